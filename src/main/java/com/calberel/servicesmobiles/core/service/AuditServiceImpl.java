/*
 * Loads audit view data for the claim certificates found in the menus and publishes each result as
 * a pending, success or error state on one shared behavior subject. After initialize(), every
 * combined change of certificate list, application state and connection type starts a fetch when
 * the app is in the foreground and has internet. refreshAuditsStateObservable() fetches once with
 * the current certificate list and returns a separate subject that receives the next settled
 * shared state. Both paths go through fetchAuditsOperation, which cancels the previously stored
 * operation before starting a new one, so the two paths share the operation field and the shared
 * subject.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.scratch.core.applicationstate.SCRATCHApplicationState;
import com.dralanor.scratch.core.applicationstate.SCRATCHApplicationState.State;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService.ConnectionType;
import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombineTriple;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.audit.AuditOperationFactory;
import com.calberel.servicesmobiles.core.audit.entity.AuditViewData;
import com.calberel.servicesmobiles.core.performance.PerformanceService;
import com.calberel.servicesmobiles.core.performance.Trace;
import com.calberel.servicesmobiles.core.performance.TraceType;
import com.calberel.servicesmobiles.core.service.entity.ClaimCertificate;

import java.util.Collections;
import java.util.List;

public class AuditServiceImpl implements AuditService {

    private final MenusService menusService;
    private final AuditOperationFactory auditOperationFactory;
    /**
     * Starts pending, so a subscriber sees pending until the first fetch settles; as a behavior
     * subject it hands late subscribers the latest state.
     */
    private final SCRATCHBehaviorSubject<SCRATCHStateData<List<AuditViewData>>> auditsViewDataObservable =
            SCRATCHObservables.behaviorSubject(SCRATCHStateData.createPending());
    /**
     * Emits the certificate list, the application state and the connection type together, but
     * drives fetches only once initialize() subscribes to it.
     */
    private final SCRATCHObservableCombineTriple<List<ClaimCertificate>, State, ConnectionType> fetchObservable;
    private final PerformanceService performanceService;

    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * Replaced on every refresh call, so it only ever holds the newest refresh's subscriptions.
     */
    private SCRATCHSubscriptionManager refreshSubscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * Latest operation from either path; it stays null until the first fetch.
     */
    private SCRATCHOperation<List<AuditViewData>> fetchAuditsOperation = null;

    public AuditServiceImpl(MenusService menusService,
                            SCRATCHApplicationState applicationState,
                            SCRATCHConnectivityService connectivityService,
                            AuditOperationFactory auditOperationFactory,
                            PerformanceService performanceService) {
        this.menusService = menusService;
        this.auditOperationFactory = auditOperationFactory;
        this.performanceService = performanceService;
        // Built here, but nothing subscribes to it before initialize().
        this.fetchObservable = new SCRATCHObservableCombineTriple<>(
                getClaimCertificateListObservable(),
                applicationState.getStateChangedObservable(),
                connectivityService.getConnectionTypeObservable());
    }

    @Override
    public void initialize() {
        fetchObservable
                .serialize()
                .subscribeWithChildSubscriptionManager(subscriptionManager, this, (event, childSubscriptionManager, dependency) -> {
                    SCRATCHApplicationState.State applicationState = event.second();
                    SCRATCHConnectivityService.ConnectionType connectionType = event.third();
                    // Example: FOREGROUND with any connection type other than NO_INTERNET fetches;
                    // a background state, or NO_INTERNET in any state, skips the event and leaves
                    // the last shared state in place.
                    if (applicationState == State.FOREGROUND && connectionType != ConnectionType.NO_INTERNET ) {
                        // The returned finish stream is not used here; results reach subscribers
                        // only through the shared subject.
                        dependency.fetchAuditsOperation(event.first(), childSubscriptionManager);
                    }
                });
    }

    @Override
    public SCRATCHObservable<SCRATCHStateData<List<AuditViewData>>> getAuditsViewDataObservable() {
        return auditsViewDataObservable;
    }

    @Override
    public SCRATCHObservable<SCRATCHStateData<List<AuditViewData>>> refreshAuditsStateObservable() {
        // Cancelling the refresh manager ends only the previous refresh's subscriptions; the new
        // manager holds only this refresh's subscriptions.
        SCRATCHCancelableUtil.safeCancel(refreshSubscriptionManager);
        refreshSubscriptionManager = new SCRATCHSubscriptionManager();
        final SCRATCHBehaviorSubject<SCRATCHStateData<List<AuditViewData>>> refreshAuditsStateBehaviorSubject = SCRATCHObservables.behaviorSubject(SCRATCHStateData.createPending());

        // first() takes only the current certificate list, so later menu changes do not start
        // another fetch for this refresh.
        getClaimCertificateListObservable()
                .first()
                .subscribe(refreshSubscriptionManager, this, (claimCertificateList, dependency) -> {
                    // Uses the refresh manager, so the next refresh call also cancels this fetch's
                    // finish subscription.
                    dependency.fetchAuditsOperation(claimCertificateList, refreshSubscriptionManager);
                    // The next settled shared state ends this refresh, also when a fetch started by
                    // initialize() cancels this refresh's operation (which then never finishes).
                    dependency.auditsViewDataObservable
                            .filter(stateData -> !stateData.isPending())
                            .first()
                            .subscribe(refreshSubscriptionManager, refreshAuditsStateBehaviorSubject::notifyEvent);
                });

        // Returned before the fetch settles, so a caller first sees pending.
        return refreshAuditsStateBehaviorSubject;
    }

    private SCRATCHObservable<SCRATCHOperationResult<List<AuditViewData>>> fetchAuditsOperation(List<ClaimCertificate> claimCertificateList,
                                                                                                SCRATCHSubscriptionManager childSubscriptionManager) {
        // The trace is stopped in the finish handler for both success and error.
        Trace performanceTrace = performanceService.startTrace(TraceType.AUDITS);
        SCRATCHCancelableUtil.safeCancel(fetchAuditsOperation);

        // Pending is published before the new operation starts, so a refresh waiting for a
        // non-pending state skips this fetch's start and waits for its result.
        auditsViewDataObservable.notifyEventIfChanged(SCRATCHStateData.createPending());
        fetchAuditsOperation = auditOperationFactory.fetchAuditsOperation(claimCertificateList);
        // Subscribing before start() keeps a finish that fires during start() from being lost.
        fetchAuditsOperation.didFinishEvent()
                .subscribe(childSubscriptionManager, this, (result, dependency) -> {
                    if (result.isSuccess()) {
                        dependency.auditsViewDataObservable.notifyEventIfChanged(SCRATCHStateData.createSuccess(result.getSuccessValue()));
                    } else {
                        // The error state carries null data, so subscribers get no earlier list
                        // alongside the errors.
                        dependency.auditsViewDataObservable.notifyEventIfChanged(SCRATCHStateData.createWithErrors(result.getErrors(), null));
                    }
                    performanceTrace.stop();
                });
        fetchAuditsOperation.start();

        return fetchAuditsOperation.didFinishEvent();
    }

    /**
     * Example: null menus map to an empty list, and distinctUntilChanged drops an emission equal
     * to the previous list, so a menus update with the same certificates starts no new fetch.
     */
    private SCRATCHObservable<List<ClaimCertificate>> getClaimCertificateListObservable() {
        return menusService
                .menusObservable()
                .<List<ClaimCertificate>>map(menus -> {
                    if (menus != null) {
                        return menus.claimCertificates();
                    }
                    return Collections.emptyList();
                })
                .distinctUntilChanged();
    }
}
