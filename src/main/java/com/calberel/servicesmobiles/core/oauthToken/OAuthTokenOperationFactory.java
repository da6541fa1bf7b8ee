/*
 * Builds the HTTP operations of the token flow and the operations that wrap them. Each HTTP method
 * overrides an SSQBaseHttpRequestParameter to set headers, body and path, then pairs it with a
 * response mapper through buildOperation. The three request methods are called in turn by
 * ForgeRockOAuthTokenFlowOperation, which this factory also creates from the stored session. Paths
 * are built from the Environment. The OAuthTokenStorage is only handed on to the valid-token and
 * refresh operations.
 */
package com.calberel.servicesmobiles.core.oauthToken;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHCancelledError;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHShallowOperation;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.controller.OAuthRefreshTokenOperation;
import com.calberel.servicesmobiles.core.http.HeadersUtils;
import com.calberel.servicesmobiles.core.http.SSQBaseHttpRequestParameter;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.jsonmapping.AccessTokenInfoResponseMapper;
import com.calberel.servicesmobiles.core.jsonmapping.IDPSAMLMapper;
import com.calberel.servicesmobiles.core.jsonmapping.OAuthECPMapper;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.Map;

public class OAuthTokenOperationFactory extends SSQHTTPOperationFactory {

    private final Environment environment;
    private final OAuthTokenStorage oAuthTokenStorage;
    /**
     * Read only to get the session info whose ssqAuthId starts the flow.
     */
    private final AuthenticationStorage authenticationStorage;

    OAuthTokenOperationFactory(String baseUrl,
                               SCRATCHHttpHeaderProvider SCRATCHHttpHeaderProvider,
                               SCRATCHHttpRequestFactory SCRATCHHttpRequestFactory,
                               SCRATCHNetworkQueue networkQueue,
                               SCRATCHOperationQueue operationQueue,
                               SCRATCHDispatchQueue dispatchQueue,
                               SCRATCHJsonParser jsonParser,
                               SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy,
                               SCRATCHErrorHandlingStrategy errorHandlingStrategy,
                               SessionManager sessionManager,
                               Environment environment,
                               OAuthTokenStorage oAuthTokenStorage,
                               AuthenticationStorage authenticationStorage) {
        super(baseUrl, SCRATCHHttpHeaderProvider, SCRATCHHttpRequestFactory, networkQueue, operationQueue, dispatchQueue, jsonParser, httpErrorMappingStrategy, errorHandlingStrategy, sessionManager);
        this.environment = environment;
        this.oAuthTokenStorage = oAuthTokenStorage;
        this.authenticationStorage = authenticationStorage;
    }

    SCRATCHOperation<String> createNewOAuthECPRequestOperation(final String certificateNumber,
                                                               final String xdValue) {
        // Each HTTP method here runs this inherited check before building its request parameter.
        validateMandatoryParameters();
        SSQBaseHttpRequestParameter forgeRockRequestParameter = new SSQBaseHttpRequestParameter(xdValue) {
            @Override
            public Map<String, String> getHeaders() {
                // The base headers are fetched first and then extended, so these put calls replace
                // any same-named base entries.
                final Map<String, String> headers = super.getHeaders();
                headers.put("Content-Type", "text/plain");
                headers.put("X-Requested-With", "XMLHttpRequest");
                return headers;
            }

            @Override
            public String getRequestPath() {
                // With an identity OAuth base B and certificate 123, the path becomes
                // B/requeteoauth/requeteecpsoap/123; the certificate is appended as given.
                return OAuthTokenOperationFactory.this.environment.getIdentiteOAuthUrl() + "/requeteoauth/requeteecpsoap/" + certificateNumber;
            }
        };
        // The String this mapper yields is the body that the flow then passes to
        // createNewSAMLItg1AssertionOperation.
        return buildOperation(forgeRockRequestParameter, new OAuthECPMapper());
    }

    SCRATCHOperation<String> createNewSAMLItg1AssertionOperation(final String body,
                                                                 final String forgeRockToken) {
        validateMandatoryParameters();
        // Passes null to the base constructor where the other requests pass the xd value; the
        // request is described entirely by the overrides below.
        SSQBaseHttpRequestParameter samlItg1RequestParameter = new SSQBaseHttpRequestParameter(null) {
            @Override
            public SCRATCHHttpMethod getHttpMethod() {
                return SCRATCHHttpMethod.POST;
            }

            @Override
            public Map<String, String> getHeaders() {
                // A token "abc" gives the cookie "SSQAUTHID=abc", appended to the base headers by
                // HeadersUtils.
                String forgeRockAuthCookie = "SSQAUTHID=" + forgeRockToken;
                final Map<String, String> headers = super.getHeaders();
                return HeadersUtils.appendCookieInHeaders(headers, forgeRockAuthCookie);
            }

            @Override
            public SCRATCHHttpRequestBody getRequestBody() {
                // The ECP response string is posted unchanged as an XML body.
                return new SCRATCHHttpRequestBody.Builder()
                        .setRequestBody(body)
                        .setRequestContentType("text/xml")
                        .build();
            }

            @Override
            public String getRequestPath() {
                // Unlike the other paths, this one is a complete endpoint taken from the
                // environment, with nothing appended.
                return OAuthTokenOperationFactory.this.environment.getIdpECPEndpointURL();
            }
        };

        return buildOperation(samlItg1RequestParameter, new IDPSAMLMapper());
    }

    /**
     * Third flow step: posts the SAML assertion and maps the JSON answer into an AccessTokenInfo.
     */
    SCRATCHOperation<AccessTokenInfo> createNewAccessTokenRetrievalOperation(final String xdValue,
                                                                             final String SAMLItg1Assertion) {
        validateMandatoryParameters();
        SSQBaseHttpRequestParameter accessTokenRequestParameter = new SSQBaseHttpRequestParameter(xdValue) {
            @Override
            public SCRATCHHttpMethod getHttpMethod() {
                return SCRATCHHttpMethod.POST;
            }

            @Override
            public Map<String, String> getHeaders() {
                final Map<String, String> headers = super.getHeaders();
                // Declares an XML body but asks for a JSON reply, which
                // AccessTokenInfoResponseMapper then reads.
                headers.put("Content-Type", "text/xml");
                headers.put("Accept", "application/json");
                headers.put("X-Requested-With", "XMLHttpRequest");
                return headers;
            }

            @Override
            public SCRATCHHttpRequestBody getRequestBody() {
                return new SCRATCHHttpRequestBody.Builder()
                        .setRequestBody(SAMLItg1Assertion)
                        .setRequestContentType("text/xml")
                        .build();
            }

            @Override
            public String getRequestPath() {
                return OAuthTokenOperationFactory.this.environment.getIdentiteOAuthUrl() + "/requeteoauth/accesstoken";
            }
        };
        return buildOperation(accessTokenRequestParameter, new AccessTokenInfoResponseMapper());
    }

    /**
     * Public, unlike the flow steps, so code outside this package can request a refresh; the
     * answer uses the same mapper as the first token request.
     */
    public SCRATCHOperation<AccessTokenInfo>  createNewOAuthRefreshAccessToken(final AccessTokenInfo accessTokenInfo,
                                                                               final String xdValue) {
        validateMandatoryParameters();

        SSQBaseHttpRequestParameter oAuthRefreshRequestParameter = new SSQBaseHttpRequestParameter(xdValue) {
            @Override
            public SCRATCHHttpMethod getHttpMethod() {
                return SCRATCHHttpMethod.POST;
            }

            @Override
            public Map<String, String> getHeaders() {
                final Map<String, String> headers = super.getHeaders();
                headers.put("Content-Type", "plain/text");
                headers.put("Accept", "application/json");
                headers.put("X-Requested-With", "XMLHttpRequest");
                return headers;
            }

            @Override
            public SCRATCHHttpRequestBody getRequestBody() {
                return new SCRATCHHttpRequestBody.Builder()
                        .setRequestBody(accessTokenInfo.refreshToken())
                        .setRequestContentType("plain/text")
                        .build();
            }

            @Override
            public String getRequestPath() {
                return OAuthTokenOperationFactory.this.environment.getIdentiteOAuthUrl() + "/requeteoauth/accesstoken/refresh";
            }
        };

        return buildOperation(oAuthRefreshRequestParameter, new AccessTokenInfoResponseMapper());
    }

    public SCRATCHOperation<OAuthTokenFlowResult> createForgeRockOAuthTokenFlowOperation(final String certificate,
                                                                                         final String xde) {
        // The session info is read from storage on every call, so the flow uses whichever session
        // is stored at that moment.
        final SessionInfo sessionInfo = authenticationStorage.getContent().sessionInfo();
        if (sessionInfo != null) {
            // The session's ssqAuthId becomes the flow's tokenId: it is sent as the SSQAUTHID
            // cookie and returned as forgeRockResult.
            return new ForgeRockOAuthTokenFlowOperation(operationQueue, dispatchQueue, this, certificate, xde, sessionInfo.ssqAuthId());
        } else {
            // Without a session no request is made: the caller gets an operation on which a
            // cancelled error has already been dispatched.
            SCRATCHShallowOperation<OAuthTokenFlowResult> newOperation = new SCRATCHShallowOperation<>();
            newOperation.dispatchError(SCRATCHCancelledError.sharedInstance());

            return newOperation;
        }
    }

    public SCRATCHOperation<AccessTokenInfo> createValidOAuthTokenOperation(final String certificate, final String xde) {
        // Hands over this factory and the token storage so the returned operation can build its
        // own requests and reach stored tokens.
        return new ValidOAuthTokenOperation(operationQueue, dispatchQueue, this, oAuthTokenStorage, certificate, xde);
    }

    public SCRATCHOperation<AccessTokenInfo> createOAuthRefreshTokenOperation(AccessTokenInfo accessTokenInfo, String xde) {
        return new OAuthRefreshTokenOperation(operationQueue, dispatchQueue, this, oAuthTokenStorage, accessTokenInfo, xde);
    }
}
