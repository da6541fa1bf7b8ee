/*
 * Builds HTTP operations for card data: a list of CardInfo, and a card logo as raw bytes. Each
 * method first runs validateMandatoryParameters, then subclasses SSQHTTPRequestParameterV1 to
 * supply the request path. It then wires that parameter to the inherited base URL, queues, request
 * factory and header provider, plus a response mapper.
 */
package com.calberel.servicesmobiles.core.card;

import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.card.entity.CardInfo;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.http.SSQHTTPRequestParameterV1;
import com.calberel.servicesmobiles.core.jsonmapping.CardInfoMapper;
import com.calberel.servicesmobiles.core.jsonmapping.CardLogoMapper;
import com.calberel.servicesmobiles.core.operation.SSQHttpOperation;

import java.util.List;

public class CardOperationFactory extends SSQHTTPOperationFactory {

  public SCRATCHHttpOperation<List<CardInfo>> createNewFetchCardsOperation(final SessionInfo sessionInfo, final Environment environment) {
    validateMandatoryParameters();

    SCRATCHHttpRequestParameter httpRequestParameter = new SSQHTTPRequestParameterV1(sessionInfo, environment) {
      @Override
      public String getRequestPath() {
        // The path depends on the environment's language; a language of fr gives /carte/fr.
        return "/carte/"+environment.getLanguage();
      }
    };
    SCRATCHHttpOperation<List<CardInfo>> operation = new SSQHttpOperation<List<CardInfo>>(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, httpRequestParameter, new CardInfoMapper().createListMapper());
    return operation;
  }
  public SCRATCHHttpOperation<byte[]> createNewFetCardLogoOperation(final SessionInfo sessionInfo, final Environment environment, final String policyNo) {
    validateMandatoryParameters();

    SCRATCHHttpRequestParameter httpRequestParameter = new SSQHTTPRequestParameterV1(sessionInfo, environment) {
      @Override
      public String getRequestPath() {
        // policyNo is appended as is, so fr and 123 give /carte/fr/logo/123, and a null policyNo
        // becomes the text null.
        return "/carte/"+environment.getLanguage()+"/logo/" + policyNo;
      }
    };
    SCRATCHHttpOperation<byte[]> operation = new SSQHttpOperation<byte[]>(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, httpRequestParameter, new CardLogoMapper());
    return operation;
  }
}
