/*
 * Fetches audits for a list of claim certificates one after another and merges the results into
 * one list. The certificates are queued at construction. internalRun polls the first one, and each
 * FetchAuditOperation's finish handler stores its audits or errors and then polls the next
 * certificate. Once the queue is empty, the combined list is dispatched, or the collected errors
 * if no audits came back at all. Only one child operation runs at a time, held in a field so
 * cancel can stop it.
 */
package com.calberel.servicesmobiles.core.audit;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHBaseOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.audit.entity.AuditViewData;
import com.calberel.servicesmobiles.core.controller.GscMemberController;
import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.entity.ClaimCertificate;
import com.calberel.servicesmobiles.core.storage.entity.SubmittedAuditStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FetchAuditsOperation extends SCRATCHBaseOperation<List<AuditViewData>> {

    private final GscMemberController gscMemberController;
    private final AuditHttpOperationFactory operationFactory;
    private final OAuthTokenWatchman oAuthTokenWatchman;
    private final DefaultDateFormatter auditShortDateFormatter;
    private final Environment environment;

    private final SubmittedAuditStorage submittedAuditStorage;

    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    /**
     * Certificates not yet fetched. poll returns null once the queue is empty, and that null ends
     * the chain.
     */
    private final ConcurrentLinkedQueue<ClaimCertificate> certificatesToFetch = new ConcurrentLinkedQueue<ClaimCertificate>();

    /**
     * Audits from every certificate that succeeded, in the order the certificates were polled.
     */
    private final List<AuditViewData> auditViewDataList = new ArrayList<>();
    /**
     * Errors from every certificate that failed. They are dispatched only if no audits were
     * collected.
     */
    private final List<SCRATCHOperationError> errors = new ArrayList<>();

    /**
     * The child operation currently running, replaced at each step of the chain.
     */
    private SCRATCHOperation<List<AuditViewData>> operation = null;

    public FetchAuditsOperation(SCRATCHOperationQueue queue,
                                SCRATCHDispatchQueue dispatchQueue,
                                GscMemberController gscMemberController,
                                OAuthTokenWatchman oAuthTokenWatchman,
                                AuditHttpOperationFactory operationFactory,
                                DefaultDateFormatter auditShortDateFormatter,
                                SubmittedAuditStorage submittedAuditStorage,
                                Environment environment,
                                List<ClaimCertificate> claimCertificateList) {
        super(queue, dispatchQueue);
        this.gscMemberController = gscMemberController;
        this.operationFactory = operationFactory;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
        this.auditShortDateFormatter = auditShortDateFormatter;
        this.submittedAuditStorage = submittedAuditStorage;
        this.environment = environment;
        this.certificatesToFetch.addAll(SCRATCHCollectionUtils.nullSafe(claimCertificateList));
    }

    @Override
    public void cancel() {
        super.cancel();
        subscriptionManager.cancel();
        SCRATCHCancelableUtil.safeCancel(operation);
    }

    @Override
    protected void internalRun() {
        // With an empty list, this first poll returns null and the operation succeeds at once with
        // an empty list.
        fetchAudits(certificatesToFetch.poll());
    }

    private void fetchAudits(final ClaimCertificate certificate) {
        if (certificate == null) {
            // Errors win only when nothing succeeded. For example, if one certificate yields 3
            // audits and another fails, the result is success with 3 audits and the errors are
            // dropped; if both fail, the errors of both are dispatched.
            if (auditViewDataList.isEmpty() && !errors.isEmpty()) {
                dispatchOperationResultWithErrors(errors);
            } else {
                // The caller gets an unmodifiable view over the accumulated list.
                dispatchSuccess(Collections.unmodifiableList(auditViewDataList));
            }
        } else {
            operation = new FetchAuditOperation(operationQueue, dispatchQueue, gscMemberController, operationFactory, oAuthTokenWatchman, auditShortDateFormatter, submittedAuditStorage, environment, certificate);
            // The handler's operation argument is this FetchAuditsOperation, not the child, so
            // fetchAudits continues on the parent.
            operation.didFinishEvent().first().subscribe(subscriptionManager, this, (result, operation) -> {
                if (result.isSuccess()) {
                    auditViewDataList.addAll(result.getSuccessValue());
                } else {
                    errors.addAll(result.getErrors());
                }
                // Polling again here chains the certificates through callbacks, so the next one
                // starts only after the previous one has finished.
                operation.fetchAudits(certificatesToFetch.poll());
            });
            operation.start();
        }
    }
}
