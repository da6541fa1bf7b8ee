/*
 * Fetches the audits for one claim certificate and turns them into view data, leaving out any
 * already recorded as submitted. internalRun logs in and fetches the member, then fetchAuditList
 * waits for a valid token, starts the HTTP list operation and maps its result through
 * AuditInfoListMap before dispatching. One subscription manager holds every subscription, and each
 * child operation is kept in a field so cancel can stop whichever stage is running. A null
 * certificate, a null member or a lone 404 error all end in an empty success list rather than a
 * failure.
 */
package com.calberel.servicesmobiles.core.audit;

import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHFunctionWithWeakParent;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHBaseOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.audit.entity.AuditInfo;
import com.calberel.servicesmobiles.core.audit.entity.AuditViewData;
import com.calberel.servicesmobiles.core.audit.entity.SubmittedAuditInfo;
import com.calberel.servicesmobiles.core.controller.GscMemberController;
import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;
import com.calberel.servicesmobiles.core.member.entity.GscMember;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.entity.ClaimCertificate;
import com.calberel.servicesmobiles.core.storage.entity.SubmittedAuditStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class FetchAuditOperation extends SCRATCHBaseOperation<List<AuditViewData>> {

    private final ClaimCertificate claimCertificate;
    private final GscMemberController gscMemberController;
    private final AuditHttpOperationFactory operationFactory;
    private final OAuthTokenWatchman oAuthTokenWatchman;
    private final DefaultDateFormatter auditShortDateFormatter;
    private final Environment environment;

    private final SubmittedAuditStorage submittedAuditStorage;

    /**
     * Set only in internalRun, so it is still null if cancel runs before the operation has
     * started.
     */
    private SCRATCHOperation<GscMember> gscMemberOperation = null;
    /**
     * Assigned only once a valid token has arrived, so it stays null when login or the token check
     * fails.
     */
    private SCRATCHOperation<List<AuditInfo>> fetchAuditListOperation;

    /**
     * Shared by the member, token and list subscriptions, so a single cancel drops every pending
     * callback together.
     */
    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();


    public FetchAuditOperation(SCRATCHOperationQueue queue,
                               SCRATCHDispatchQueue dispatchQueue,
                               GscMemberController gscMemberController,
                               AuditHttpOperationFactory operationFactory,
                               OAuthTokenWatchman oAuthTokenWatchman,
                               DefaultDateFormatter auditShortDateFormatter,
                               SubmittedAuditStorage submittedAuditStorage,
                               Environment environment,
                               ClaimCertificate claimCertificate) {
        super(queue, dispatchQueue);
        this.gscMemberController = gscMemberController;
        this.operationFactory = operationFactory;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
        this.auditShortDateFormatter = auditShortDateFormatter;
        this.submittedAuditStorage = submittedAuditStorage;
        this.environment = environment;
        this.claimCertificate = claimCertificate;
    }

    @Override
    public void cancel() {
        super.cancel();
        // The subscriptions are cancelled before the child operations, so their finish events can
        // no longer reach this operation's handlers.
        subscriptionManager.cancel();
        SCRATCHCancelableUtil.safeCancel(gscMemberOperation);
        SCRATCHCancelableUtil.safeCancel(fetchAuditListOperation);
    }

    @Override
    protected void internalRun() {
        // With no certificate there is nothing to fetch, so the operation succeeds with an empty
        // list and the member controller is never called.
        if (claimCertificate == null) {
            dispatchSuccess(Collections.<AuditViewData>emptyList());
            return;
        }
        gscMemberOperation = gscMemberController.loginAndFetchGscMemberOperation(claimCertificate);
        // first() keeps only the first finish event, and the handler gets this operation as its
        // second argument and acts through it.
        gscMemberOperation.didFinishEvent().first().subscribe(subscriptionManager, this, (result, operation) -> {
            final GscMember gscMember = result.getSuccessValue();
            // There are three outcomes: success with a member moves on to the token check, failure
            // forwards the member errors, and success with a null member ends with an empty list.
            if (result.isSuccess() && gscMember != null) {
                operation.fetchAuditList(gscMember, claimCertificate.userXad());
            } else if (!result.isSuccess()) {
                operation.dispatchOperationResultWithErrors(result.getErrors());
            } else {
                operation.dispatchSuccess(Collections.<AuditViewData>emptyList());
            }
        });
        // Started only after the subscription is in place, so the handler is registered when the
        // member operation finishes.
        gscMemberOperation.start();

    }

    private void fetchAuditList(final GscMember gscMember, final String userXad) {
        // The token is checked for the member's certificate number and the userXad. Pending states
        // are filtered out, so the first settled state decides between fetching and failing.
        oAuthTokenWatchman.makeSureTokenIsValid(gscMember.getCertificateNumber(), userXad)
                .filter(data -> !data.isPending()).first().subscribe(subscriptionManager, this, (stateData, operation) -> {
            if (stateData.isSuccess()) {
                // The token data from the settled state goes to the factory together with the
                // environment and the userXad.
                fetchAuditListOperation = operation.operationFactory.createNewFetchAuditListOperation(stateData.getData(), environment, userXad);
                // The raw result is mapped to view data before the handler sees it, so the handler
                // only decides between success, an empty list and errors.
                fetchAuditListOperation.didFinishEvent().first()
                        .map(new AuditInfoListMap(operation, gscMember, userXad))
                        .subscribe(subscriptionManager, operation, (result, fetchAuditsOperation) -> {
                            if (result.isSuccess()) {
                                fetchAuditsOperation.dispatchSuccess(result.getSuccessValue());
                            } else if (result.getErrors().size() == 1 && result.getErrors().get(0).getCode() == 404) {
                                fetchAuditsOperation.dispatchSuccess(Collections.<AuditViewData>emptyList());
                            } else {
                                fetchAuditsOperation.dispatchOperationResultWithErrors(result.getErrors());
                            }
                        });
                fetchAuditListOperation.start();
            } else {
                // A token failure dispatches its errors, and the list operation is never created.
                operation.dispatchOperationResultWithErrors(stateData.getErrors());
            }
        });
    }

    /**
     * Turns the audit list result into view data for one member and userXad, dropping audits
     * already in submitted storage; the parent passed to apply supplies that storage, and
     * defaultValue is an empty success list.
     */
    private static class AuditInfoListMap extends SCRATCHFunctionWithWeakParent<SCRATCHOperationResult<List<AuditInfo>>, SCRATCHOperationResult<List<AuditViewData>>, FetchAuditOperation> {

        private final GscMember gscMember;
        private final String userXad;
        private final FetchAuditOperation fetchAuditOperation;

        public AuditInfoListMap(FetchAuditOperation parent, GscMember gscMember, String userXad) {
            super(parent);
            this.fetchAuditOperation = parent;
            this.gscMember = gscMember;
            this.userXad = userXad;
        }

        @Override
        protected SCRATCHOperationResult<List<AuditViewData>> apply(SCRATCHOperationResult<List<AuditInfo>> result, @Nonnull FetchAuditOperation parent) {
            // Errors pass through unchanged, so the 404 check in the handler still sees the
            // original codes.
            if (!result.isSuccess()) {
                return new SCRATCHOperationResultResponse<>(result.getErrors());
            }
            // Submitted storage is read once per result, and every fetched audit is checked
            // against that same snapshot.
            SubmittedAuditInfo submittedAuditInfo = parent.submittedAuditStorage.getContent();
            List<AuditViewData> auditViewDataList = new ArrayList<>();
            for (AuditInfo auditInfo : result.getSuccessValue()) {
                // For example, if three audits are fetched and one of them is already recorded as
                // submitted, two view data are returned.
                if (submittedAuditInfo.isAuditAlreadySubmitted(auditInfo)) {
                    continue;
                }
                // Every view data built here shares the same member, userXad and short date
                // formatter.
                auditViewDataList.add(new AuditViewData(auditInfo, gscMember, userXad, fetchAuditOperation.auditShortDateFormatter));
            }
            return new SCRATCHOperationResultResponse<>(auditViewDataList);
        }

        @Override
        protected SCRATCHOperationResult<List<AuditViewData>> defaultValue() {
            return new SCRATCHOperationResultResponse<>(Collections.<AuditViewData>emptyList());
        }
    }

}
