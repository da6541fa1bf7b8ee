/*
 * Builds the operation that fetches the list of service-type categories from the menuassurance
 * path. When the environment is MOCK, it builds instead an operation fed from
 * ServiceTypeOperationMockHelper.payload(). A bearer request parameter with two added headers and
 * a constant path is built once and shared by both branches, and both decode through a list mapper
 * from ServiceTypeCategoryInfoMapper. Queues, request factory, header provider, parser and base
 * URL are inherited from SSQHTTPOperationFactory and are only read here.
 */
package com.calberel.servicesmobiles.core.servicetype;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.fake.FakeOperation;
import com.calberel.servicesmobiles.core.http.SSQBearerHttpRequestParameter;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.jsonmapping.ServiceTypeCategoryInfoMapper;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeCategoryInfo;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.List;
import java.util.Map;

public class ServiceTypeOperationFactory extends SSQHTTPOperationFactory {

    /**
     * The constructor is package-private, and all ten arguments go to the base class unchanged.
     */
    ServiceTypeOperationFactory(String baseUrl,
                                SCRATCHHttpHeaderProvider httpHeaderProvider,
                                SCRATCHHttpRequestFactory httpRequestFactory,
                                SCRATCHNetworkQueue networkQueue,
                                SCRATCHOperationQueue operationQueue,
                                SCRATCHDispatchQueue dispatchQueue,
                                SCRATCHJsonParser jsonParser,
                                SCRATCHHttpErrorMappingStrategy errorMappingStrategy,
                                SCRATCHErrorHandlingStrategy errorHandlingStrategy,
                                SessionManager sessionManager) {

        super(baseUrl, httpHeaderProvider, httpRequestFactory, networkQueue, operationQueue, dispatchQueue, jsonParser, errorMappingStrategy, errorHandlingStrategy, sessionManager);
    }

    public SCRATCHOperation<List<ServiceTypeCategoryInfo>> createNewServiceTypesOperation(final OAuthTokenStorage token, Environment environment, String sessionId) {
        // The parameter is built before the branch, so the mock operation gets the same headers
        // and path as a real request. The token, environment and session id go to the base
        // parameter's constructor.
        SSQBearerHttpRequestParameter serviceTypeHttpRequestParameter = new SSQBearerHttpRequestParameter(environment, sessionId, token) {
            @Override
            public Map<String, String> getHeaders() {
                // The two entries are added to the map from super.getHeaders in place. Base
                // entries are kept, and any base entry under either key is replaced.
                Map<String, String> headers = super.getHeaders();
                headers.put("Content-Type", "text/plain");
                headers.put("X-Requested-With", "XMLHttpRequest");
                return headers;
            }

            @Override
            public String getRequestPath() {
                return "/assurance-collective-mobile/menuassurance";
            }
        };
        // Any environment other than MOCK falls through to the network operation.
        if (environment == Environment.MOCK) {
            // The helper's payload string is parsed on each MOCK call, when the operation is
            // created, so each mock operation gets its own root node.
            return new FakeOperation<>(this.baseUrl,
                    this.networkQueue,
                    this.operationQueue,
                    this.dispatchQueue,
                    this.httpRequestFactory,
                    this.httpHeaderProvider,
                    serviceTypeHttpRequestParameter,
                    new ServiceTypeCategoryInfoMapper().createListMapper(),
                    jsonParser.parse(ServiceTypeOperationMockHelper.payload()));
        } else {
            // On the network path, the inherited buildOperation pairs the same request parameter
            // with a new ServiceTypeCategoryInfoMapper list mapper.
            return buildOperation(serviceTypeHttpRequestParameter, new ServiceTypeCategoryInfoMapper().createListMapper());
        }
    }

}
