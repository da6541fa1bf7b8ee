/*
 * Builds the operation that fetches the auto-coordination state of one service type for the plan
 * member tied to a stored OAuth token. The request parameter is an anonymous
 * SSQBearerHttpRequestParameter that adds the member id and sets a path ending in the service type
 * id. In the MOCK environment a canned JSON response is parsed and wrapped in a FakeOperation.
 * Otherwise the base class's buildOperation produces the real operation. Both paths map the result
 * with AutoCoordinationMapper.
 */
package com.calberel.servicesmobiles.core.autocoordination;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.fake.FakeOperation;
import com.calberel.servicesmobiles.core.http.SSQBearerHttpRequestParameter;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.jsonmapping.AutoCoordinationMapper;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.Map;

public class AutoCoordinationOperationFactory extends SSQHTTPOperationFactory {

    /**
     * Package-private; AutoCoordinationOperationFactory_ItchProvider creates it with arguments
     * resolved from the injection scope and hands all of them to the superclass.
     */
    AutoCoordinationOperationFactory(final String baseUrl, final SCRATCHHttpHeaderProvider httpHeaderProvider, final SCRATCHHttpRequestFactory httpRequestFactory,
                                     final SCRATCHNetworkQueue networkQueue, final SCRATCHOperationQueue operationQueue, final SCRATCHDispatchQueue dispatchQueue,
                                     final SCRATCHJsonParser jsonParser, final SCRATCHHttpErrorMappingStrategy errorMappingStrategy, final SCRATCHErrorHandlingStrategy errorHandlingStrategy,
                                     final SessionManager sessionManager) {
        super(baseUrl, httpHeaderProvider, httpRequestFactory, networkQueue, operationQueue, dispatchQueue, jsonParser, errorMappingStrategy, errorHandlingStrategy, sessionManager);
    }

    //region Operations creation methods

    public SCRATCHOperation<AutoCoordination> createNewFetchAutoCoordinationOperation(final OAuthTokenStorage oAuthTokenStorage, final Environment environment, final String xde, final String serviceTypeId) {
        // The overrides read oAuthTokenStorage, xde and serviceTypeId only when the parameter is
        // asked for them, not when the operation is created, so the token content for xde must
        // exist at request time.
        SSQBearerHttpRequestParameter httpRequestParameter = new SSQBearerHttpRequestParameter(environment, xde, oAuthTokenStorage) {
            @Override
            public Map<String, Object> getParameters() {
                // The superclass's parameters are extended rather than replaced, so planMemberId
                // is sent alongside whatever the base bearer parameter supplies.
                Map<String, Object> parameters = super.getParameters();
                parameters.put("planMemberId", oAuthTokenStorage.getContent(xde).getFormattedPlanMemberID());
                return parameters;
            }

            @Override
            public String getRequestPath() {
                // For example, serviceTypeId "12" gives the path
                // /assurance-collective-mobile/autocoordination/12; a null id would be appended as
                // the text null.
                return "/assurance-collective-mobile/autocoordination/" + serviceTypeId;
            }
        };

        if (environment == Environment.MOCK) {
            // With serviceTypeId "12" this builds {"autoCoordonne":false,"typeSoin":"12"}, so mock
            // mode always reports the type as not auto-coordinated.
            String autoCoordinationResponse = "{\"autoCoordonne\":false,\"typeSoin\":\"" + serviceTypeId + "\"}";
            SCRATCHJsonRootNode jsonRootNode = jsonParser.parse(autoCoordinationResponse);
            // The fake receives the same request parameter and mapper as the real path, plus the
            // pre-parsed root node.
            return new FakeOperation<>(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, httpRequestParameter, new AutoCoordinationMapper(), jsonRootNode);
        } else {
            return buildOperation(httpRequestParameter, new AutoCoordinationMapper());
        }
    }

    //endregion
}
