/*
 * Builds the HTTP operation that requests the server path "/paiement/" for a session and maps the
 * response into lists of PaymentInfo keyed by string. The session and environment travel in the
 * request parameter. The base URL, the queues, the request factory and the header provider are
 * fields inherited from SSQHTTPOperationFactory.
 */
package com.calberel.servicesmobiles.core.payment;

import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.http.SSQHTTPRequestParameterV1;
import com.calberel.servicesmobiles.core.jsonmapping.PaymentInfoListByContractMapper;
import com.calberel.servicesmobiles.core.operation.SSQHttpOperation;
import com.calberel.servicesmobiles.core.payment.entity.PaymentInfo;

import java.util.List;
import java.util.Map;

public class PaymentOperationFactory extends SSQHTTPOperationFactory {

    public SCRATCHHttpOperation<Map<String, List<PaymentInfo>>> createNewFetchPaymentsOperation(final SessionInfo sessionInfo, final Environment environment) {
        // Runs first, before any of the inherited fields are passed to the new operation.
        validateMandatoryParameters();
        SCRATCHHttpRequestParameter httpRequestParameter = new SSQHTTPRequestParameterV1(sessionInfo, environment) {
            @Override
            public String getRequestPath() {
                return "/paiement/";
            }
        };
        // PaymentInfoListByContractMapper decides how the response body becomes the returned map
        // of lists.
        return new SSQHttpOperation<Map<String, List<PaymentInfo>>>(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, httpRequestParameter, new PaymentInfoListByContractMapper());
    }

}
