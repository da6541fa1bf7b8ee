/*
 * Gets an access token through three requests run in order as one sequential operation, and
 * returns every response along the way in one result. The constructor chains four continuations.
 * The first sends the ECP request built from certificate and xde. The second posts that ECP string
 * as a SAML assertion request, with tokenId as the cookie value. The third trades the SAML string
 * and xde for an AccessTokenInfo. The last packs everything into an OAuthTokenFlowResultImpl. Each
 * request comes from the shared OAuthTokenOperationFactory, and the two middle strings are saved
 * with captureValue so the final step can read them back.
 */
package com.calberel.servicesmobiles.core.oauthToken;

import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;

class ForgeRockOAuthTokenFlowOperation extends SCRATCHSequentialOperation<OAuthTokenFlowResult> {

    /**
     * Keys shared by the captureValue calls in the middle steps and the getCapturedValue reads in
     * createResult; both sides use these constants, so the names always match.
     */
    private static final String ECP_RESULT = "ECPResult";
    private static final String SAML_RESULT = "SAMLResult";
    private final OAuthTokenOperationFactory operationFactory;
    private final String certificate;
    private final String xde;
    private final String tokenId;

    ForgeRockOAuthTokenFlowOperation(SCRATCHOperationQueue operationQueue,
                                     SCRATCHDispatchQueue dispatchQueue,
                                     final OAuthTokenOperationFactory operationFactory,
                                     final String certificate,
                                     final String xde,
                                     final String tokenId) {
        super(OAuthTokenFlowResult.class, operationQueue, dispatchQueue);
        this.operationFactory = operationFactory;
        this.certificate = certificate;
        this.xde = xde;
        this.tokenId = tokenId;
        // The chain order is the data order: each continuation's input type is the previous one's
        // output type (Void, String, String, AccessTokenInfo), so steps cannot be reordered
        // without changing their signatures.
        beginWith(createRequestECPSoapOperation())
                .continueWithSuccess(createSAMLItg1SoapOperation())
                .continueWithSuccess(createGenerateAccessTokenOperation())
                .continueWithSuccess(createResult());
    }

    private SCRATCHContinuation<Void, String> createRequestECPSoapOperation() {
        return new SCRATCHContinuation<Void, String>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result,
                             ResultDispatcher<String> dispatcher) {
                // The Void input is ignored; this first request depends only on the certificate
                // and xde given to the constructor.
                startOperationAndDispatchResult(operationFactory.createNewOAuthECPRequestOperation(certificate, xde), dispatcher);
            }
        };
    }

    private SCRATCHContinuation<String, String> createSAMLItg1SoapOperation() {
        return new SCRATCHContinuation<String, String>() {
            @Override
            public void then(SCRATCHOperationResult<String> result,
                             ResultDispatcher<String> dispatcher) {
                // Saved before the next request starts because createResult, two steps later,
                // receives only an AccessTokenInfo and would otherwise have no way to reach this
                // string.
                captureValue(ECP_RESULT, result.getSuccessValue());
                startOperationAndDispatchResult(operationFactory.createNewSAMLItg1AssertionOperation(result.getSuccessValue(), tokenId), dispatcher);
            }
        };
    }

    private SCRATCHContinuation<String, AccessTokenInfo> createGenerateAccessTokenOperation() {
        return new SCRATCHContinuation<String, AccessTokenInfo>() {
            @Override
            public void then(SCRATCHOperationResult<String> result,
                             ResultDispatcher<AccessTokenInfo> dispatcher) {
                // Saved for the same reason as the ECP string; the final step's own input carries
                // only the token info.
                captureValue(SAML_RESULT, result.getSuccessValue());
                startOperationAndDispatchResult(operationFactory.createNewAccessTokenRetrievalOperation(xde, result.getSuccessValue()), dispatcher);
            }
        };
    }

    private SCRATCHContinuation<AccessTokenInfo, OAuthTokenFlowResult> createResult() {
        return new SCRATCHContinuation<AccessTokenInfo, OAuthTokenFlowResult>() {
            @Override
            public void then(SCRATCHOperationResult<AccessTokenInfo> result, ResultDispatcher<OAuthTokenFlowResult> dispatcher) {
                final String ECPResult = (String) ForgeRockOAuthTokenFlowOperation.this.getCapturedValue(ECP_RESULT);
                final String SAMLResult = (String) ForgeRockOAuthTokenFlowOperation.this.getCapturedValue(SAML_RESULT);
                // The session value given as tokenId, which the SAML step sent as its cookie, is
                // returned unchanged as forgeRockResult.
                final String forgeRockResult = tokenId;
                final AccessTokenInfo accessTokenInfo = result.getSuccessValue();
                // The four-argument constructor is used, so the SAML string also fills the field
                // returned by getSAMLResult.
                dispatcher.dispatchSuccess(new OAuthTokenFlowResultImpl(ECPResult, SAMLResult, forgeRockResult, accessTokenInfo));
            }
        };
    }
}
