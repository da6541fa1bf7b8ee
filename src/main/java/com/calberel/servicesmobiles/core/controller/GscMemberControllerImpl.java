/*
 * Produces a two-step sequential operation. The first step fetches session information for the
 * certificate's userXad. The second step takes that AuthenticationResponse and creates the
 * GscMember fetch operation, using the certificate number and the contract the authentication
 * profile gives for it. When the menus service reports specialized group insurance, the second
 * step succeeds with a null member and fetches nothing. The controller only stores its
 * collaborators and creates a fresh operation per call. Cancelling an operation also cancels the
 * session subscription it holds.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationResponse;
import com.calberel.servicesmobiles.core.member.GscMemberOperationFactory;
import com.calberel.servicesmobiles.core.member.entity.GscMember;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.ClaimCertificate;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

/**
 * oAuthTokenStorage is inherited from OAuthTokenController and is passed on to each operation
 * along with the fields declared here.
 */
class GscMemberControllerImpl extends OAuthTokenController implements GscMemberController {
    private final SCRATCHOperationQueue operationQueue;
    private final SCRATCHDispatchQueue dispatchQueue;
    private final SessionManager sessionManager;
    private final MenusService menusService;
    private final GscMemberOperationFactory gscMemberOperationFactory;
    private final Environment environment;
    private final OAuthTokenWatchman oAuthTokenWatchman;

    GscMemberControllerImpl(SCRATCHOperationQueue operationQueue,
                            SCRATCHDispatchQueue dispatchQueue,
                            SessionManager sessionManager,
                            MenusService menusService,
                            GscMemberOperationFactory gscMemberOperationFactory,
                            OAuthTokenOperationFactory oauthTokenOperationFactory,
                            OAuthTokenStorage oAuthTokenStorage,
                            Environment environment,
                            OAuthTokenWatchman oAuthTokenWatchman) {
        // The token operation factory is kept only by the base class; this class stores none of
        // its own reference to it.
        super(oauthTokenOperationFactory, oAuthTokenStorage);
        this.operationQueue = operationQueue;
        this.dispatchQueue = dispatchQueue;
        this.sessionManager = sessionManager;
        this.menusService = menusService;
        this.gscMemberOperationFactory = gscMemberOperationFactory;
        this.environment = environment;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
    }

    @Override
    public SCRATCHOperation<GscMember> loginAndFetchGscMemberOperation(ClaimCertificate claimCertificate) {
        // Each call gets its own operation instance, so subscriptions and step state are never
        // shared between calls.
        return new LoginAndFetchGscMemberOperation(operationQueue, dispatchQueue, sessionManager, menusService, oAuthTokenStorage, gscMemberOperationFactory, environment, oAuthTokenWatchman, claimCertificate);
    }

    /**
     * Static, so it keeps no reference to the controller; every dependency arrives through the
     * constructor.
     */
    private static class LoginAndFetchGscMemberOperation extends SCRATCHSequentialOperation<GscMember> {
        /**
         * Holds the session subscription made in the first step, so that cancel can stop it.
         */
        private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

        LoginAndFetchGscMemberOperation(SCRATCHOperationQueue operationQueue,
                                        SCRATCHDispatchQueue dispatchQueue,
                                        SessionManager sessionManager,
                                        MenusService menusService,
                                        OAuthTokenStorage oAuthTokenStorage,
                                        GscMemberOperationFactory gscMemberOperationFactory,
                                        Environment environment,
                                        OAuthTokenWatchman oAuthTokenWatchman,
                                        ClaimCertificate claimCertificate) {
            super(GscMember.class, operationQueue, dispatchQueue);
            // The member step is chained with continueWithSuccess and reads the
            // AuthenticationResponse from the session step's success value.
            beginWith(createFetchSessionContinuation(sessionManager, claimCertificate))
                    .continueWithSuccess(createFetchGSCMemberContinuation(menusService, oAuthTokenStorage,
                            gscMemberOperationFactory, environment, oAuthTokenWatchman, claimCertificate));
        }

        /**
         * Cancels the sequential operation first, then the session subscription, so no late
         * session result is dispatched into a cancelled operation.
         */
        @Override
        public void cancel() {
            super.cancel();
            subscriptionManager.cancel();
        }

        private SCRATCHContinuation<Void, AuthenticationResponse> createFetchSessionContinuation(final SessionManager sessionManager,
                                                                                                 final ClaimCertificate claimCertificate) {
            return new SCRATCHContinuation<Void, AuthenticationResponse>() {
                @Override
                public void then(SCRATCHOperationResult<Void> result, ResultDispatcher<AuthenticationResponse> dispatcher) {
                    // first() takes one session result, so later session updates do not dispatch
                    // the step again.
                    sessionManager.fetchSessionInfo(claimCertificate.userXad())
                            .first()
                            .subscribe(subscriptionManager, dispatcher::dispatchResult);
                }
            };
        }

        private SCRATCHContinuation<AuthenticationResponse, GscMember> createFetchGSCMemberContinuation(final MenusService menusService,
                                                                                                        final OAuthTokenStorage oAuthTokenStorage,
                                                                                                        final GscMemberOperationFactory gscMemberOperationFactory,
                                                                                                        final Environment environment,
                                                                                                        final OAuthTokenWatchman oAuthTokenWatchman,
                                                                                                        final ClaimCertificate claimCertificate) {
            return new SCRATCHContinuation<AuthenticationResponse, GscMember>() {
                @Override
                public void then(SCRATCHOperationResult<AuthenticationResponse> result, ResultDispatcher<GscMember> dispatcher) {
                    // With specialized group insurance, the outer operation succeeds directly with
                    // null instead of going through this step's dispatcher, so callers must accept
                    // a null GscMember.
                    if (menusService.hasSpecializedGroupInsurance()) {
                        LoginAndFetchGscMemberOperation.this.dispatchSuccess(null);
                    } else {
                        // The contract comes from the profile in step one, looked up by
                        // certificate number. Example: certificate number N and userXad U build a
                        // member operation with N, U and the contract the profile maps to N; that
                        // operation's result becomes this step's result.
                        startOperationAndDispatchResult(gscMemberOperationFactory.createNewGscMemberOperation(menusService, oAuthTokenStorage, oAuthTokenWatchman, environment, claimCertificate.number(), claimCertificate.userXad(), result.getSuccessValue().authenticationProfile().getContract(claimCertificate.number())), dispatcher);
                    }
                }
            };
        }
    }
}
