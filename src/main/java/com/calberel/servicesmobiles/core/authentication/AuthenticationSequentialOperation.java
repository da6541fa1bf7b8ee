/*
 * Runs sign-in as a chain of four continuations on the shared operation and dispatch queues. Each
 * continuation asks the factory for one HTTP step and starts it, and that step's result becomes
 * the input of the next. Between the second and third steps the payload's stage is checked: the
 * account-migration stage ends the sequence early with an ACCOUNT_MIGRATION route. The cookie
 * store is cleared and the whole chain is assembled in the constructor.
 */
package com.calberel.servicesmobiles.core.authentication;

import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationContent;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationContentImpl;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationPayload;
import com.calberel.servicesmobiles.core.http.HTTPCookies;

class AuthenticationSequentialOperation extends SCRATCHSequentialOperation<AuthenticationContent> {

    /**
     * Stage value that cuts the flow short; it is compared with equals against the payload's
     * stage, so case and exact spelling matter.
     */
    private final String ACCOUNT_MIGRATION_STAGE = "AccountImportationAuth7";
    /**
     * Source of every step's HTTP operation; each continuation asks it for a new operation when
     * that continuation runs.
     */
    private final AuthenticationOperationFactory operationFactory;

    AuthenticationSequentialOperation(SCRATCHOperationQueue operationQueue,
                                      SCRATCHDispatchQueue dispatchQueue,
                                      AuthenticationOperationFactory operationFactory,
                                      HTTPCookies cookieManager,
                                      String username,
                                      String password) {

        super(AuthenticationContent.class, operationQueue, dispatchQueue);

        this.operationFactory = operationFactory;

        // Clearing here drops earlier cookies as soon as the sequence is built, even if it is
        // never started.
        cookieManager.clear();

        // The credentials are captured by the second continuation here; nothing else in this class
        // keeps them.
        setSequentialOperation(username, password);
    }

    private void setSequentialOperation(final String username, final String password) {

        // Order matters: step two fills credentials into step one's payload, step three needs the
        // token from step two's payload, and step four reads the MellonInformation carried by step
        // three's payload.
        beginWith(createNewJsonAuthenticateContinuationOperation())
                 .continueWithSuccess(createNewJsonAuthenticateContinuationOperation(username, password))
                 .continueWithSuccess(createNewPreMellonAuthenticateContinuationOperation())
                 .continueWithSuccess(createNewMellonAuthenticateContinuationOperation());
    }

    private SCRATCHContinuation<Void, AuthenticationPayload> createNewJsonAuthenticateContinuationOperation() {

        return new SCRATCHContinuation<Void, AuthenticationPayload>() {
            @Override
            public void then(SCRATCHOperationResult<Void> operationResult, ResultDispatcher<AuthenticationPayload> resultDispatcher) {
                // The first step has no input, so its Void result is ignored.
                SCRATCHOperation<AuthenticationPayload> operation = operationFactory.createNewJsonAuthenticateOperation();
                startOperationAndDispatchResult(operation, resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<AuthenticationPayload, AuthenticationPayload> createNewJsonAuthenticateContinuationOperation(final String username, final String password) {

        return new SCRATCHContinuation<AuthenticationPayload, AuthenticationPayload>() {
            @Override
            public void then(SCRATCHOperationResult<AuthenticationPayload> operationResult, ResultDispatcher<AuthenticationPayload> resultDispatcher) {
                // The payload from the first call is filled with the credentials in place and sent
                // back.
                SCRATCHOperation<AuthenticationPayload> operation = operationFactory.createNewJsonAuthenticateOperation(operationResult.getSuccessValue(), username, password);
                startOperationAndDispatchResult(operation, resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<AuthenticationPayload, AuthenticationPayload> createNewPreMellonAuthenticateContinuationOperation() {
        return new SCRATCHContinuation<AuthenticationPayload, AuthenticationPayload>() {
            @Override
            public void then(SCRATCHOperationResult<AuthenticationPayload> operationResult, ResultDispatcher<AuthenticationPayload> resultDispatcher) {
                //User is in account migration stage: cut the authentication flow here.
                if (operationResult.getSuccessValue().stage() != null && operationResult.getSuccessValue().stage().equals(ACCOUNT_MIGRATION_STAGE)){
                    // A matching stage produces content with only the route set; no token or
                    // session data is added.
                    AuthenticationContent resultContent = AuthenticationContentImpl.builder()
                            .route(AuthenticationContent.Route.ACCOUNT_MIGRATION)
                            .build();
                    // Success is dispatched on the outer sequence rather than through
                    // resultDispatcher, which ends the operation with the migration route; the
                    // menu and SAML calls for this sign-in are not started here.
                    AuthenticationSequentialOperation.this.dispatchSuccess(resultContent);
                }
                else {
                    // Any other stage, including null, moves on to the menu request, using the
                    // payload returned by the second step.
                    SCRATCHOperation<AuthenticationPayload> operation = operationFactory.createNewPreMellonAuthenticateOperation(operationResult.getSuccessValue());
                    startOperationAndDispatchResult(operation, resultDispatcher);
                }
            }
        };
    }

    private SCRATCHContinuation<AuthenticationPayload, AuthenticationContent> createNewMellonAuthenticateContinuationOperation() {

        return new SCRATCHContinuation<AuthenticationPayload, AuthenticationContent>() {
            @Override
            public void then(SCRATCHOperationResult<AuthenticationPayload> operationResult, ResultDispatcher<AuthenticationContent> resultDispatcher) {
                // This operation's AuthenticationContent becomes the result of the whole sequence.
                SCRATCHOperation<AuthenticationContent> operation = operationFactory.createNewMellonAuthenticateOperation(operationResult.getSuccessValue());
                startOperationAndDispatchResult(operation, resultDispatcher);
            }
        };
    }
}
