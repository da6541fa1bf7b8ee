/*
 * Obtains an OAuth access token in four chained steps: an ECP request built from the profile,
 * certificate and environment, then a SAML assertion built from the ECP response, then an access
 * token retrieved with that assertion, then a result that bundles all three. The chain is built in
 * the constructor. Each step passes its output to the next through previousResult and also stores
 * intermediate strings with captureValue, so the final step can return them next to the token. The
 * token's expiration date is computed from the fixed time now, not from the time the token
 * arrives.
 */
package com.calberel.servicesmobiles.core.oauthToken;

import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;

import java.util.Date;

/**
 * Generates an Access Token for a given AuthenticationProfile using a sequence of operations.
 */
public class OAuthTokenFlowOperation extends SCRATCHSequentialOperation<OAuthTokenFlowResult> {

    /**
     * These are keys into the captured-value store. ECP_RESULT is written at the start of the SAML
     * step, SAML_RESULT at the start of the token step, and both are read back in createResult.
     */
    public static final String ECP_RESULT = "ECPResult";
    public static final String SAML_RESULT = "SAMLResult";

    private final OAuthTokenOperationFactory operationFactory;
    private final Environment environment;
    private final String certificate;
    private final AuthenticationProfile profile;
    /**
     * This is the reference time for the expiration calculation. It is set once, at construction,
     * so time spent on the three requests does not push the computed expiration later.
     */
    private final Date now;

    public OAuthTokenFlowOperation(
            SCRATCHOperationQueue operationQueue,
            SCRATCHDispatchQueue dispatchQueue,
            OAuthTokenOperationFactory operationFactory,
            Environment environment,
            String certificate,
            AuthenticationProfile profile
    ) {
        // Uses the time at construction as the reference for the token's expiration date.
        this(operationQueue, dispatchQueue, operationFactory, environment, certificate, profile, new Date());
    }

    public OAuthTokenFlowOperation(
            SCRATCHOperationQueue operationQueue,
            SCRATCHDispatchQueue dispatchQueue,
            OAuthTokenOperationFactory operationFactory,
            Environment environment,
            String certificate,
            AuthenticationProfile profile,
            Date now
    ) {
        super(OAuthTokenFlowResult.class, operationQueue, dispatchQueue);

        this.operationFactory = operationFactory;
        this.environment = environment;
        this.certificate = certificate;
        this.profile = profile;
        this.now = now;

        // @formatter:off
        beginWith(createRequestECPSoapOperation())
                .continueWithSuccess(createSAMLSoapOperation())
                .continueWithSuccess(createGenerateAccessTokenOperation())
                .continueWithSuccess(createResult());
        // @formatter:on
    }

    private SCRATCHContinuation<Void, String> createRequestECPSoapOperation() {
        return new SCRATCHContinuation<Void, String>() {
            @Override
            public void then(SCRATCHOperationResult<Void> previousResult, SCRATCHContinuation.ResultDispatcher<String> resultDispatcher) {
                SCRATCHOperation<String> op = operationFactory.createNewOAuthECPRequestOperation(profile, certificate, environment);
                startOperationAndDispatchResult(op, resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<String, String> createSAMLSoapOperation() {
        return new SCRATCHContinuation<String, String>() {
            @Override
            public void then(SCRATCHOperationResult<String> previousResult, SCRATCHContinuation.ResultDispatcher<String> resultDispatcher) {
                // The ECP response is stored before it is used, because the final step can no
                // longer reach it through previousResult.
                captureValue(ECP_RESULT, previousResult.getSuccessValue());

                // The SAML step reads getSuccessValue without checking isSuccess. It depends on
                // continueWithSuccess in the chain for the previous result's state.
                SCRATCHOperation<String> op = operationFactory.createNewSAMLAssertionOperation(profile, environment, previousResult.getSuccessValue());
                startOperationAndDispatchResult(op, resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<String, AccessTokenInfo> createGenerateAccessTokenOperation() {
        return new SCRATCHContinuation<String, AccessTokenInfo>() {
            @Override
            public void then(SCRATCHOperationResult<String> previousResult, SCRATCHContinuation.ResultDispatcher<AccessTokenInfo> resultDispatcher) {
                // The SAML assertion is stored for the final result, while the same value also
                // feeds the token request.
                captureValue(SAML_RESULT, previousResult.getSuccessValue());

                SCRATCHOperation<AccessTokenInfo> op = operationFactory.createNewAccessTokenRetrievalOperation(profile, environment, previousResult.getSuccessValue());
                startOperationAndDispatchResult(op, resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<AccessTokenInfo, OAuthTokenFlowResult> createResult() {
        return new SCRATCHContinuation<AccessTokenInfo, OAuthTokenFlowResult>() {
            @Override
            public void then(SCRATCHOperationResult<AccessTokenInfo> previousResult, SCRATCHContinuation.ResultDispatcher<OAuthTokenFlowResult> resultDispatcher) {
                final String ECPResult = (String) getCapturedValue(ECP_RESULT);
                final String SAMLResult = (String) getCapturedValue(SAML_RESULT);
                final AccessTokenInfo accessTokenInfo = previousResult.getSuccessValue();
                // Changes the AccessTokenInfo returned by the retrieval operation in place, so the
                // dispatched object carries its expiration date.
                accessTokenInfo.setExpirationDate(generateExpirationDate(accessTokenInfo.getExpiresInSeconds()));

                resultDispatcher.dispatchSuccess(new OAuthTokenFlowResultImpl(ECPResult, SAMLResult, accessTokenInfo));
            }
        };
    }

    /**
     * Calculates an estimated expiration date for the access token.
     * <p/>
     * It removes an estimated request latency of 10 seconds from the expiration time.
     */
    private Date generateExpirationDate(Long expiresInSeconds) {
        final int estimatedRequestsLatencyInSeconds = 10;
        // For example, with expiresInSeconds 3600 the result is now plus 3,600,000 ms minus 10,000
        // ms, which is 3590 seconds after the reference time.
        return new Date(now.getTime() + SCRATCHDateUtils.secondsToMs(expiresInSeconds) - SCRATCHDateUtils.secondsToMs(estimatedRequestsLatencyInSeconds));
    }
}
