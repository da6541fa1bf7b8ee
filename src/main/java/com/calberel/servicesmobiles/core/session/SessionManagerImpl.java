/*
 * Keeps authentication responses per xde, fetching them through SessionOperationFactory operations
 * and keeping sessions alive with periodic ping operations. fetchSessionInfo starts or shares a
 * fetch under a static lock; on success it stores the result and republishes the list of cached
 * xde keys. That list, debounced and combined with application state changes, drives a recurring
 * four-minute ping timer that runs while the app is not in the background. The keep-alive chain is
 * started only by clear(). clear() is also triggered by a null menus event; it cancels
 * subscriptions, logs out cached sessions and resets state.
 */
package com.calberel.servicesmobiles.core.session;

import com.dralanor.scratch.core.applicationstate.SCRATCHApplicationState;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombinePair;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.timer.SCRATCHRecurringTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimerCallbackWithWeakParent;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.analytics.UserProperty;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationResponse;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.Menus;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SessionManagerImpl implements SessionManager {
    /**
     * Both locks are static, so they serialize timer and operation changes across every instance
     * of this class, not just within one.
     */
    private static final Object TIMER_LOCK = new Object();
    private static final Object OPERATION_LOCK = new Object();

    /**
     * Completed authentication responses keyed by xde. Only non-null xde values are stored, and
     * the key set feeds the published xde list.
     */
    private final Map<String, AuthenticationResponse> sessionCache = new ConcurrentHashMap<>();
    /**
     * Fetch operations still running, keyed by xde. An entry is added when a fetch starts and
     * removed when it finishes, whatever the result, so concurrent callers can share one fetch.
     */
    private final Map<String, SCRATCHOperation<AuthenticationResponse>> sessionOperationMap = new ConcurrentHashMap<>();
    /**
     * Publishes snapshots of the cached xde keys; the keep-alive chain listens to it.
     */
    private final SCRATCHBehaviorSubject<List<String>> currentXdeListBehaviorSubject = SCRATCHObservables.behaviorSubject();
    private final SessionOperationFactory sessionOperationFactory;
    private final SCRATCHTimer.Factory timerFactory;
    private final SCRATCHDateProvider dateProvider;
    private final SCRATCHApplicationState applicationState;
    private final SCRATCHDispatchQueue dispatchQueue;
    /**
     * Not final because clear() cancels and replaces it; completion handlers and the keep-alive
     * chain register here.
     */
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * Current ping timer, or null before the first keep-alive emission; replaced only under
     * TIMER_LOCK.
     */
    private SCRATCHTimer sessionAliveTimer = null;

    SessionManagerImpl(final SessionOperationFactory sessionOperationFactory, final MenusService menusService, final Analytics analytics, final SCRATCHTimer.Factory timerFactory, final SCRATCHDateProvider dateProvider, final SCRATCHApplicationState applicationState, final SCRATCHDispatchQueue dispatchQueue) {
        this.sessionOperationFactory = sessionOperationFactory;
        this.timerFactory = timerFactory;
        this.dateProvider = dateProvider;
        this.applicationState = applicationState;
        this.dispatchQueue = dispatchQueue;

        // A null menus event clears every session; see MenusCallback.
        menusService.menusObservable().subscribe(new MenusCallback(this, analytics));
    }

    /**
     * Removes the cached response without a logout request, so fetchSessionInfo finds no cache. If
     * a fetch for this xde is already running, its result is shared; otherwise a new fetch starts
     * with a null cached response. With a null xde, a new untracked fetch starts.
     */
    @Override
    public SCRATCHObservable<SCRATCHOperationResult<AuthenticationResponse>> cleanExistingAndFetchNewSessionInfo(@Nullable final String xde) {
        closeSession(xde);
        return fetchSessionInfo(xde);
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<AuthenticationResponse>> fetchSessionInfo(@Nullable final String xde) {
        // Holding the lock makes the check of sessionOperationMap and the put atomic, so two
        // callers with the same uncached xde cannot both start a fetch.
        synchronized (OPERATION_LOCK) {
            AuthenticationResponse cachedAuthentication = null;
            if (xde != null) {
                cachedAuthentication = sessionCache.get(xde);
            }
            // A cached session is refreshed; otherwise an already running fetch for a non-null xde is shared.
            if (xde == null || cachedAuthentication != null || !sessionOperationMap.containsKey(xde)) {
                // The cached response, possibly null, is handed to the factory. A null xde yields
                // an operation that is neither tracked nor cached.
                final SCRATCHOperation<AuthenticationResponse> operation = sessionOperationFactory.createFetchSessionOperation(cachedAuthentication, xde);
                if (xde != null) {
                    // When a cached session is being refreshed, this replaces any running entry
                    // for the same xde.
                    sessionOperationMap.put(xde, operation);
                }
                operation.start();
                // The completion handler runs on the dispatch queue and is registered with the
                // current subscription manager. Cancelling that manager in clear() stops a late
                // result from refilling the cache.
                operation
                    .didFinishEvent()
                    .observeOn(dispatchQueue)
                    .subscribe(subscriptionManager, this, (result, sessionManager) -> {
                        synchronized (OPERATION_LOCK) {
                            // A failure leaves the cache untouched, so any previous response for
                            // this xde stays.
                            if (result.isSuccess() && xde != null) {
                                sessionManager.sessionCache.put(xde, result.getSuccessValue());
                                sessionManager.updateCurrentXdeList();
                            }
                            // Removed on success and on failure alike, so the next uncached call
                            // for this xde starts a new fetch.
                            if (xde != null) {
                                sessionManager.sessionOperationMap.remove(xde);
                            }
                        }
                    });
                // Callers observe the same finish event that the cache handler listens to.
                return operation.didFinishEvent();
            }
            // Reached only for a non-null xde that has no cached response and a fetch already
            // running.
            return sessionOperationMap.get(xde).didFinishEvent();
        }
    }

    @Nullable
    @Override
    public SessionInfo getSessionInfo(@Nullable final String xde) {
        // Reads only the cache and never starts a fetch, so it returns null until a fetch for this
        // xde has succeeded.
        final AuthenticationResponse auth = xde == null ? null : sessionCache.get(xde);
        return auth == null ? null : auth.sessionInfo();
    }

    @Nullable
    @Override
    public AuthenticationProfile getAuthenticationProfile(@Nullable final String xde) {
        final AuthenticationResponse auth = xde == null ? null : sessionCache.get(xde);
        return auth == null ? null : auth.authenticationProfile();
    }

    /**
     * Removes the cached response without any network call and republishes the key list. Returns
     * the removed response, or null when xde is null or nothing was cached.
     */
    private AuthenticationResponse closeSession(@Nullable final String xde) {
        if (xde == null) {
            return null;
        }
        final AuthenticationResponse removed = sessionCache.remove(xde);
        updateCurrentXdeList();
        return removed;
    }

    /**
     * A logout request is sent only when a cached response existed and carried session info; its
     * result is not observed.
     */
    private void closeSessionWithLogout(@Nullable final String xde) {
        final AuthenticationResponse closedSessionResponse = closeSession(xde);
        if (closedSessionResponse != null && closedSessionResponse.sessionInfo() != null) {
            sessionOperationFactory.createLogoutOperation(xde).start();
        }
    }


    /**
     * Emits whenever the application state changes or the xde list settles for ten seconds and
     * differs from its last value. Each emission rebuilds the ping timer with a fresh child
     * subscription manager.
     */
    private void keepSessionsAlive() {
        new SCRATCHObservableCombinePair<>(applicationState.getStateChangedObservable(), getSessionXdeList()
            .debounce(10L, TimeUnit.SECONDS)
            .distinctUntilChanged())
            .subscribeWithChildSubscriptionManager(subscriptionManager, this, (value, subscriptionManager, sessionManager) -> sessionManager.createPingOperationsTimer(value.second(), value.first(), subscriptionManager));
    }

    private void createPingOperationsTimer(final List<String> xdeList, final SCRATCHApplicationState.State state, final SCRATCHSubscriptionManager subscriptionManager) {
        synchronized (TIMER_LOCK) {

            // The previous timer is cancelled first so that at most one ping schedule is active;
            // in the background, none is left running.
            SCRATCHCancelableUtil.safeCancel(sessionAliveTimer);
            if (state == SCRATCHApplicationState.State.BACKGROUND) {
                return;
            }

            // A new timer is created even for an empty list, but nothing is scheduled on it.
            sessionAliveTimer = new SCRATCHRecurringTimer(timerFactory, dateProvider);

            if (!xdeList.isEmpty()) {
                // 4 * 60 * 1000 = 240000 milliseconds, so pings go out every four minutes.
                long SESSION_TTL = 4 * 60 * 1000L;
                sessionAliveTimer.schedule(new SCRATCHTimerCallbackWithWeakParent<SessionManagerImpl>(this) {
                    @Override
                    protected void onTimeCompletion(SessionManagerImpl parent) {
                        // Pings the list captured when the timer was scheduled, not the live
                        // cache; a later list change rebuilds the timer instead.
                        for (String xde : xdeList) {
                            final SCRATCHOperation<String> pingOperation = parent.sessionOperationFactory.createPingOperation(xde);
                            // Each ping's finish subscription is tied to the child subscription
                            // manager passed in for this emission.
                            pingOperation.didFinishEvent().subscribe(subscriptionManager);
                            pingOperation.start();
                        }
                    }
                }, SESSION_TTL);
            }
        }
    }

    @Override
    public void clear() {
        subscriptionManager.cancel();
        subscriptionManager = new SCRATCHSubscriptionManager();
        // The keys are copied because closeSessionWithLogout removes entries from sessionCache
        // while this loop runs.
        final Set<String> xdes = new HashSet<>(sessionCache.keySet());
        // Running fetches are forgotten here, not cancelled; their completion handlers were
        // dropped with the old subscription manager above.
        sessionOperationMap.clear();
        for (String xde : xdes) {
            closeSessionWithLogout(xde);
        }
        sessionCache.clear();
        updateCurrentXdeList();
        // The keep-alive chain that created this timer was cancelled with the old subscription
        // manager, so the timer is stopped here.
        SCRATCHCancelableUtil.safeCancel(sessionAliveTimer);
        // Restarts the keep-alive chain on the new subscription manager; this is the only place it
        // is started.
        keepSessionsAlive();
    }

    private void updateCurrentXdeList() {
        final Set<String> currentXdeList = sessionCache.keySet();
        // Publishes a copied, unmodifiable snapshot so later cache changes cannot alter lists
        // already emitted; a list equal to the previous one is not re-emitted.
        currentXdeListBehaviorSubject.notifyEventIfChanged(Collections.unmodifiableList(new ArrayList<>(currentXdeList)));
    }

    private SCRATCHObservable<List<String>> getSessionXdeList() {
        return currentXdeListBehaviorSubject;
    }

    /**
     * Receives each menus emission together with the session manager it was created for, which
     * onEvent gets as its parent argument.
     */
    private static class MenusCallback extends SCRATCHObservable.CallbackWithWeakParent<Menus, SessionManagerImpl> {

        private final Analytics analytics;

        MenusCallback(SessionManagerImpl sessionManager, final Analytics analytics) {
            super(sessionManager);
            this.analytics = analytics;
        }

        @Override
        protected void onEvent(@Nonnull SCRATCHObservable.Token token,
                               Menus menus,
                               @Nonnull SessionManagerImpl sessionManager) {
            // A null menus value clears all sessions, and the analytics property below is then set
            // to "false".
            if (menus == null) {
                sessionManager.clear();
            }

            analytics.setUserProperty(UserProperty.TAX_REPORT_ACCESSIBLE, Boolean.toString(isTaxReportAccessible(menus)));
        }

        private boolean isTaxReportAccessible(final Menus menus) {
            // Searches the text of menus.toString(), so the result depends on that method
            // including the entry's name.
            return menus != null && menus.toString().contains("GIRequestDocumentsForTaxPurposes");
        }
    }
}
