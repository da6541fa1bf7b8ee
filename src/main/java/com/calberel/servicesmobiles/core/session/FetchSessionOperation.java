/*
 * Produces an AuthenticationResponse in one of three ways. With no credential it wraps the session
 * stored in AuthenticationStorage. With a credential it reuses the supplied response if its
 * session has not expired. Otherwise it runs a login operation from SessionOperationFactory and
 * forwards that operation's result. The child login operation is tracked in a field and cancelled
 * both on cancel and before any result is dispatched, so it does not outlive this operation.
 */
package com.calberel.servicesmobiles.core.session;

import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationResponse;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationResponseImpl;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * This operation fetch an existing session or uses the authentication service to log in, depending on the supplied
 * login credentials and on the existing time-out date.
 */
public class FetchSessionOperation extends SCRATCHAbstractOperation<AuthenticationResponse> {

    /**
     * The child login operation while one is running; set only on the login path and reset to null
     * by cancelLoginOperation.
     */
    @Nullable
    private SCRATCHOperation<AuthenticationResponse> loginOperation = null;

    private final AuthenticationStorage authenticationStorage;
    private final SessionOperationFactory sessionOperationFactory;

    @Nullable
    private final AuthenticationResponse authenticationResponse;

    @Nullable
    private final String loginCredential;
    /**
     * Owns the subscription to the login operation's finish event, so cancel can drop it in one
     * call.
     */
    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    FetchSessionOperation(SCRATCHOperationQueue operationQueue,
                          SCRATCHDispatchQueue dispatchQueue,
                          AuthenticationStorage authenticationStorage,
                          SessionOperationFactory sessionOperationFactory,
                          @Nullable AuthenticationResponse authenticationResponse,
                          @Nullable String loginCredential) {
        super(operationQueue, dispatchQueue);
        this.authenticationStorage = authenticationStorage;
        this.sessionOperationFactory = sessionOperationFactory;
        this.authenticationResponse = authenticationResponse;
        this.loginCredential = loginCredential;
    }

    /**
     * Unsubscribes first so a login result arriving during cancellation is not forwarded, then
     * stops the child, then cancels this operation.
     */
    @Override
    public void cancel() {
        subscriptionManager.cancel();
        cancelLoginOperation();
        super.cancel();
    }

    /**
     * Every result, including one forwarded from the login operation, passes through here, so the
     * child is cancelled and cleared before listeners see the result.
     */
    @Override
    protected void dispatchResult(SCRATCHOperationResult<AuthenticationResponse> result) {
        cancelLoginOperation();
        super.dispatchResult(result);
    }

    private void cancelLoginOperation() {
        SCRATCHCancelableUtil.safeCancel(loginOperation);
        loginOperation = null;
    }

    @Override
    protected void internalRun() {
        // No credential: the stored session is returned as is, without checking whether it has
        // expired.
        if (loginCredential == null) {
            SessionInfo sessionInfo = authenticationStorage.getSessionInfo();
            AuthenticationResponse response = AuthenticationResponseImpl.builder()
                    .sessionInfo(sessionInfo)
                    .build();

            dispatchSuccess(response);
        } else {
            if (shouldUseAuthenticationResponse(authenticationResponse)) {
                dispatchSuccess(authenticationResponse);
            } else {
                // Cancels any earlier login operation before the field is overwritten.
                SCRATCHCancelableUtil.safeCancel(loginOperation);

                loginOperation = sessionOperationFactory.createLoginOperation(loginCredential);
                // The consumer gets this operation as its second argument and forwards the login
                // result, success or failure, unchanged through dispatchResult.
                loginOperation.didFinishEvent().subscribe(subscriptionManager, this, new SCRATCHConsumer2<SCRATCHOperationResult<AuthenticationResponse>, FetchSessionOperation>() {
                    @Override
                    public void accept(SCRATCHOperationResult<AuthenticationResponse> result, FetchSessionOperation fetchSessionOperation) {
                        fetchSessionOperation.dispatchResult(result);
                    }
                });

                // Started only after subscribing, so the finish event cannot fire before the
                // listener is attached.
                loginOperation.start();
            }
        }
    }

    /**
     * True only when the response and its session are present and the session is not expired at
     * the current time; a null response or session forces a new login.
     */
    private boolean shouldUseAuthenticationResponse(@Nullable AuthenticationResponse response) {
        if (response != null && response.sessionInfo() != null) {
            return !response.sessionInfo().isExpired(new Date());
        }
        return false;
    }

    @Override
    protected SCRATCHOperationResult<AuthenticationResponse> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }
}
