/*
 * Builds the HTTP operations for a four-step sign-in. The steps are a bare JSON authenticate call,
 * a second JSON authenticate call that sends back the returned payload with the credentials filled
 * in, a mobile menu request that carries the payload's token as a cookie, and a form POST of the
 * SAML fields to an action path taken from the payload. createNewAuthenticationOperation chains
 * these steps through AuthenticationSequentialOperation, which feeds each step's
 * AuthenticationPayload into the next. Environment supplies the auth URL and the language. In the
 * MOCK environment the last step is built as a FakeOperation fed a parsed mock menu payload.
 */
package com.calberel.servicesmobiles.core.authentication;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationContent;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationPayload;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationPayloadMapper;
import com.calberel.servicesmobiles.core.authentication.entity.MellonInformation;
import com.calberel.servicesmobiles.core.authentication.mapper.MellonMapper;
import com.calberel.servicesmobiles.core.authentication.mapper.PreMellonMapper;
import com.calberel.servicesmobiles.core.fake.FakeOperation;
import com.calberel.servicesmobiles.core.http.HTTPCookies;
import com.calberel.servicesmobiles.core.http.HeadersUtils;
import com.calberel.servicesmobiles.core.http.SSQBaseHttpRequestParameter;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.service.MenusOperationMockHelper;
import com.calberel.servicesmobiles.core.session.MellonProvider;
import com.calberel.servicesmobiles.core.session.SessionManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class AuthenticationOperationFactory extends SSQHTTPOperationFactory {

    /**
     * Supplies the auth URL and language used in request paths and cookies, and decides whether
     * the final step takes the mock path.
     */
    private final Environment environment;
    /**
     * Shared cookie store; it is cleared when a sign-in sequence is built and is then handed to
     * MellonMapper in the final step.
     */
    private final HTTPCookies cookieManager;
    private final MellonProvider mellonProvider;

    /**
     * Package-private, so instances come from the provider class in this package. The first ten
     * arguments go unchanged to the base factory, whose fields buildOperation and
     * buildFakeHttpOperation read.
     */
    AuthenticationOperationFactory(String baseUrl,
                                   SCRATCHHttpHeaderProvider httpHeaderProvider,
                                   SCRATCHHttpRequestFactory httpRequestFactory,
                                   SCRATCHNetworkQueue networkQueue,
                                   SCRATCHOperationQueue operationQueue,
                                   SCRATCHDispatchQueue dispatchQueue,
                                   SCRATCHJsonParser jsonParser,
                                   SCRATCHHttpErrorMappingStrategy errorMappingStrategy,
                                   SCRATCHErrorHandlingStrategy errorHandlingStrategy,
                                   SessionManager sessionManager,
                                   Environment environment,
                                   HTTPCookies cookieManager,
                                   MellonProvider mellonProvider) {
        super(baseUrl, httpHeaderProvider, httpRequestFactory, networkQueue, operationQueue,
                dispatchQueue, jsonParser, errorMappingStrategy, errorHandlingStrategy, sessionManager);

        this.environment = environment;
        this.cookieManager = cookieManager;
        this.mellonProvider = mellonProvider;
    }

    /**
     * Entry point for a sign-in: returns the whole sequence as one operation that yields
     * AuthenticationContent. Building it clears the cookie store at once, before the operation is
     * started.
     */
    public SCRATCHOperation<AuthenticationContent> createNewAuthenticationOperation(String username, String password) {
        return new AuthenticationSequentialOperation(operationQueue, dispatchQueue, this, cookieManager, username, password);
    }

    /**
     * First step: POSTs to the authenticate endpoint with whatever body the base parameter
     * supplies. The mapped AuthenticationPayload is the object that the next overload fills in.
     */
    SCRATCHOperation<AuthenticationPayload> createNewJsonAuthenticateOperation() {
        validateMandatoryParameters();
        return buildOperation(new AuthenticateRequestParameter(environment), new AuthenticationPayloadMapper());
    }

    /**
     * Second step: writes the credentials into the payload from the first step, changing that
     * object in place, then POSTs it back as JSON to the same endpoint.
     */
    SCRATCHOperation<AuthenticationPayload> createNewJsonAuthenticateOperation(AuthenticationPayload authenticationPayload, String username, String password) {
        validateMandatoryParameters();
        authenticationPayload.setUsername(username);
        authenticationPayload.setPassword(password);
        return buildOperation(new AuthenticateRequestParameter(environment, authenticationPayload), new AuthenticationPayloadMapper());
    }

    /**
     * Third step: requests the mobile menu path with the payload's token in a cookie.
     * PreMellonMapper receives the incoming payload so it can build the next step's payload from
     * it.
     */
    SCRATCHOperation<AuthenticationPayload> createNewPreMellonAuthenticateOperation(final AuthenticationPayload authenticationPayload) {
        validateMandatoryParameters();
        SSQBaseHttpRequestParameter preMellonRequestParameter = new SSQBaseHttpRequestParameter(null) {
            @Override
            public String getRequestPath() {
                return "/systems/espaceClient/v1/mobile/menu";
            }

            @Override
            public Map<String, String> getHeaders() {
                // With a token id "abc" and language "fr", the cookie is
                // SSQAUTHID=abc;langueSSQ=fr, which is appended to the base headers instead of
                // replacing them.
                String cookie = "SSQAUTHID=" + authenticationPayload.tokenId() + ";langueSSQ=" + AuthenticationOperationFactory.this.environment.getLanguage();
                return HeadersUtils.appendCookieInHeaders(super.getHeaders(), cookie);
            }
        };

        return buildOperation(preMellonRequestParameter, new PreMellonMapper(authenticationPayload));
    }

    /**
     * Final step: POSTs the SAML form fields from the payload's MellonInformation to the action
     * path it names. The response is mapped to AuthenticationContent using the cookie store, the
     * environment and the MellonProvider.
     */
    SCRATCHOperation<AuthenticationContent> createNewMellonAuthenticateOperation(final AuthenticationPayload authenticationPayload) {
        validateMandatoryParameters();

        SSQBaseHttpRequestParameter mellonRequestParameter = new SSQBaseHttpRequestParameter(null) {
            @Override
            public SCRATCHHttpMethod getHttpMethod() {
                return SCRATCHHttpMethod.POST;
            }

            @Override
            public String getRequestPath() {
                // A null payload or missing MellonInformation gives an empty path, and
                // defaultString also turns a null action into an empty string.
                if (authenticationPayload != null && authenticationPayload.mellonInformation() != null) {
                    return SCRATCHStringUtils.defaultString(authenticationPayload.mellonInformation().action());
                }
                return "";
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = super.getHeaders();
                // Overrides any content type in the base headers so that it matches the
                // form-encoded body below.
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }

            @Override
            public SCRATCHHttpRequestBody getRequestBody() {
                try {
                    // Requires a non-null payload with MellonInformation whose SAMLResponse and
                    // relayState are non-null, because each one is passed straight to
                    // URLEncoder.encode.
                    MellonInformation mellonInformation = authenticationPayload.mellonInformation();
                    // Each name and value is percent-encoded as UTF-8. For example, a RelayState
                    // of a/b=c becomes a%2Fb%3Dc, giving a body of the form
                    // SAMLResponse=...&RelayState=a%2Fb%3Dc.
                    String postParameters = URLEncoder.encode("SAMLResponse", "UTF-8") + "=" + URLEncoder.encode(mellonInformation.SAMLResponse(), "UTF-8") + "&" + URLEncoder.encode("RelayState", "UTF-8") + "=" + URLEncoder.encode(mellonInformation.relayState(), "UTF-8");

                    return new SCRATCHHttpRequestBody.Builder()
                            .setRequestBody(postParameters)
                            .setRequestContentType("application/x-www-form-urlencoded")
                            .build();
                }
                catch (UnsupportedEncodingException e) {
                    return null;
                }
            }
        };

        // In MOCK the same request parameter and mapper are used, so mapping behaves the same and
        // only the source of the response data changes.
        if (environment == Environment.MOCK) {
            return buildFakeHttpOperation(mellonRequestParameter, new MellonMapper(authenticationPayload, cookieManager, environment, mellonProvider));
        }

        return buildOperation(mellonRequestParameter, new MellonMapper(authenticationPayload, cookieManager, environment, mellonProvider));
    }

    /**
     * Passes the base-factory dependencies to a FakeOperation and parses the mock menu JSON up
     * front with jsonParser.
     */
    private <T> SCRATCHOperation<T> buildFakeHttpOperation(SCRATCHHttpRequestParameter itchHttpRequestParameter, SCRATCHHttpResponseMapper<T> itchHttpResponseMapper) {
        return new FakeOperation<>(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, itchHttpResponseMapper, itchHttpRequestParameter, jsonParser.parse(MenusOperationMockHelper.payload()));
    }

    /**
     * Request parameter for both JSON authenticate steps: without a payload it sends the base
     * body, and with a payload it sends that payload serialized.
     */
    private static class AuthenticateRequestParameter extends SSQBaseHttpRequestParameter {
        private final Environment environment;
        private final AuthenticationPayload authenticationPayload;

        AuthenticateRequestParameter(Environment environment, AuthenticationPayload authenticationPayload) {
            super(null);
            this.environment = environment;
            this.authenticationPayload = authenticationPayload;
        }

        AuthenticateRequestParameter(Environment environment) {
            super(null);
            this.environment = environment;
            this.authenticationPayload = null;
        }

        @Override
        public String getRequestPath() {
            // With auth URL X and language en, the path is X/auth/json/authenticate?locale=en;
            // both authenticate steps use the same path.
            return environment.getAuthUrl() + "/auth/json/authenticate?locale=" + environment.getLanguage();
        }

        @Override
        public Map<String, String> getHeaders() {
            Map<String, String> headers = super.getHeaders();
            // Pins the API version header and marks the request as JSON on both authenticate
            // calls.
            headers.put("Accept-API-Version", "protocol=1.0,resource=2.0");
            headers.put("Content-Type", "application/json");

            return headers;
        }

        @Override
        public SCRATCHHttpMethod getHttpMethod() {
            return SCRATCHHttpMethod.POST;
        }

        @Override
        public SCRATCHHttpRequestBody getRequestBody() {
            // Only the second step has a payload, and it is serialized back to JSON through the
            // same mapper class that parses the responses.
            if (authenticationPayload != null) {
                return new SCRATCHHttpRequestBody.Builder()
                        .setRequestBody(AuthenticationPayloadMapper.fromObject(authenticationPayload).toString())
                        .setRequestContentType("application/json")
                        .build();
            }
            else {
                return super.getRequestBody();
            }
        }
    }
}
