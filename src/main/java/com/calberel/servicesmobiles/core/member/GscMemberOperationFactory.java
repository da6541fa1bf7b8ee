/*
 * Builds member operations on the shared HTTP plumbing inherited from SSQHTTPOperationFactory.
 * createNewGscMemberOperation returns the token-aware fetch operation, which later calls back into
 * createNewGscMemberHttpOperation for the actual request. That request uses a bearer parameter
 * whose path ends in a plan member ID and whose parameters gain "nocert". In the MOCK environment
 * a FakeOperation serves a fixed JSON body through the same mapper instead of the network.
 */
package com.calberel.servicesmobiles.core.member;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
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
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.fake.FakeOperation;
import com.calberel.servicesmobiles.core.http.SSQBaseHttpRequestParameter;
import com.calberel.servicesmobiles.core.http.SSQBearerHttpRequestParameter;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.member.entity.GscMember;
import com.calberel.servicesmobiles.core.member.entity.GscMemberMapper;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.Map;

public class GscMemberOperationFactory extends SSQHTTPOperationFactory {

    /**
     * Path segment appended after the fixed service prefix when the request path is computed.
     */
    private static final String basePath = "/membre";

    /**
     * Package-private; GscMemberOperationFactory_ItchProvider supplies every argument from its
     * scope.
     */
    GscMemberOperationFactory(
            String baseUrl,
            SCRATCHHttpHeaderProvider httpHeaderProvider,
            SCRATCHHttpRequestFactory httpRequestFactory,
            SCRATCHNetworkQueue networkQueue,
            SCRATCHOperationQueue operationQueue,
            SCRATCHDispatchQueue dispatchQueue,
            SCRATCHJsonParser jsonParser,
            SCRATCHHttpErrorMappingStrategy errorMappingStrategy,
            SCRATCHErrorHandlingStrategy errorHandlingStrategy,
            SessionManager sessionManager) {
        super(baseUrl, httpHeaderProvider, httpRequestFactory, networkQueue, operationQueue, dispatchQueue, jsonParser, errorMappingStrategy,
                errorHandlingStrategy, sessionManager);
    }

    /**
     * Callers must pass xde matching a stored token, because the path falls back to that token's
     * plan member ID when planMemberId is null.
     */
    SCRATCHOperation<GscMember> createNewGscMemberHttpOperation(OAuthTokenStorage oAuthTokenStorage, Environment environment, String planMemberId, String contract, String xde) {

        SSQBearerHttpRequestParameter requestParameter = new SSQBearerHttpRequestParameter(environment, xde, oAuthTokenStorage) {
            // Computed when the request is built, not when the operation is created; planMemberId
            // "123" gives "/assurance-collective-mobile/membre/123".
            @Override public String getRequestPath() {
                AccessTokenInfo accessTokenInfo = oAuthTokenStorage.getContent(xde);
                String targetPlanMemberId = planMemberId != null ? planMemberId : accessTokenInfo.getFormattedPlanMemberID();
                return "/assurance-collective-mobile" + basePath + "/" + targetPlanMemberId;
            }

            @Override public Map<String, Object> getParameters() {
                // Keeps the base bearer parameters and adds "nocert", derived from the contract
                // argument through AuthenticationProfile.
                Map<String, Object> params = super.getParameters();
                params.put("nocert", AuthenticationProfile.getCertificate(contract));
                return params;
            }
        };
        // Only the MOCK environment skips the network; every other environment goes through
        // buildOperation.
        if (environment == Environment.MOCK) {
            String content = "{" +
                    "\"compteSante\":true," +
                    "\"numero\":\"00\"," +
                    "\"pacs\":[" +
                    "{\"nom\":\"DUVAL\",\"numero\":\"01\",\"prenom\":\"CLAIRE\"}," +
                    "{\"nom\":\"DUVAL\",\"numero\":\"02\",\"prenom\":\"MARC\"}" +
                    "]," +
                    "\"produits\": " +
                    "[" +
                    "{\"codeTypeProduit\": \"01\", \"nomProduit\": \"Health Care Spending Account\"}" +
                    "]" +
                    "}";
            // The canned body is parsed once, when the operation is created.
            SCRATCHJsonRootNode jsonContent = jsonParser.parse(content);
            // The fake receives the same request parameter and a GscMemberMapper, so mock
            // responses pass through the same mapping as real ones.
            return new FakeOperation<>(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, requestParameter, new GscMemberMapper(), jsonContent);
        }

        // Casts to the base request and mapper types expected by the inherited buildOperation.
        return buildOperation((SSQBaseHttpRequestParameter) requestParameter, (SCRATCHHttpJsonResponseMapper) new GscMemberMapper());
    }

    /**
     * Public entry point; the returned operation must be started by the caller, and it uses this
     * factory for its HTTP step.
     */
    public SCRATCHOperation<GscMember> createNewGscMemberOperation(MenusService menusService, OAuthTokenStorage oAuthTokenStorage, OAuthTokenWatchman oAuthTokenWatchman, Environment environment, String certificateNumber, String xde,
            String contract) {
        return new FetchGscMemberOperation(operationQueue, dispatchQueue, menusService, oAuthTokenStorage, oAuthTokenWatchman, environment, this, certificateNumber, xde, contract);
    }
}
