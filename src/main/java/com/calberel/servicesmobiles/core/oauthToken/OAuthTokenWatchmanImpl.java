/*
 * Makes sure at most one token-validation operation runs at a time for each certificate and xde
 * pair, and shares its outcome with every caller through one behavior subject per pair.
 * makeSureTokenIsValid creates the pair's flag and subject on first use. It starts an operation
 * only when the flag goes from false to true, and the operation's finish listener resets the flag
 * and publishes success or errors. clear cancels subscriptions and operations, empties the three
 * maps and the token storage. Both public methods hold one static lock.
 */
package com.calberel.servicesmobiles.core.oauthToken;

import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class OAuthTokenWatchmanImpl implements OAuthTokenWatchman {
    /**
     * Static, so the lock is shared by every instance, not just this one.
     */
    private static final Object LOCK = new Object();

    /**
     * One flag per pair, true while a validation operation for that pair is running.
     */
    private final ConcurrentHashMap<CertificateXdePair, AtomicBoolean> validatingMap = new ConcurrentHashMap<>();
    /**
     * The subject each caller receives for a pair; it lives until clear, so later callers see the
     * last state published.
     */
    private final ConcurrentHashMap<CertificateXdePair, SCRATCHBehaviorSubject<SCRATCHStateData<AccessTokenInfo>>> observableMap = new ConcurrentHashMap<>();
    /**
     * Holds the latest operation per pair only so that clear can cancel it.
     */
    private final ConcurrentHashMap<CertificateXdePair, SCRATCHOperation<AccessTokenInfo>> operationMap = new ConcurrentHashMap<>();

    private final OAuthTokenOperationFactory tokenOperationFactory;
    private final OAuthTokenStorage oAuthTokenStorage;
    /**
     * Not final because clear swaps in a new manager after cancelling this one.
     */
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    public OAuthTokenWatchmanImpl(OAuthTokenOperationFactory tokenOperationFactory, OAuthTokenStorage oAuthTokenStorage) {
        this.tokenOperationFactory = tokenOperationFactory;
        this.oAuthTokenStorage = oAuthTokenStorage;
    }

    @Override
    public SCRATCHObservable<SCRATCHStateData<AccessTokenInfo>> makeSureTokenIsValid(String certificate, String xde) {
        synchronized (LOCK) {
            final CertificateXdePair pair = new CertificateXdePair(certificate, xde);
            if (!validatingMap.containsKey(pair)) {
                validatingMap.put(pair, new AtomicBoolean(false));
            }
            final AtomicBoolean validating = validatingMap.get(pair);

            if (!observableMap.containsKey(pair)) {
                observableMap.put(pair, SCRATCHObservables.behaviorSubject());
            }
            final SCRATCHBehaviorSubject<SCRATCHStateData<AccessTokenInfo>> subject = observableMap.get(pair);

            // Only the caller that flips the flag starts work; callers arriving while it is set
            // just get the same subject and wait for its next event.
            if (validating.compareAndSet(false, true)) {
                // Only notified if changed, so a subject already pending does not emit it again.
                subject.notifyEventIfChanged(SCRATCHStateData.createPending());

                SCRATCHOperation<AccessTokenInfo> operation = tokenOperationFactory.createValidOAuthTokenOperation(certificate, xde);
                // The listener is attached before start, so it is in place from the moment the
                // operation runs; it resets the flag before notifying, so a caller reacting to the
                // result can trigger a new validation.
                operation.didFinishEvent().subscribe(subscriptionManager, this, (operationResult, observer) -> {
                    validating.set(false);

                    if (operationResult.isSuccess()) {
                        subject.notifyEvent(SCRATCHStateData.createSuccess(operationResult.getSuccessValue()));
                    } else {
                        subject.notifyEvent(SCRATCHStateData.<AccessTokenInfo>createWithErrors(operationResult.getErrors(), null));
                    }
                });
                operation.start();
                operationMap.put(pair, operation);
            }
            return subject;
        }
    }

    @Override
    public void clear() {
        synchronized (LOCK) {
            // Cancelling the old manager detaches the finish listeners of every operation started
            // so far, so those operations no longer update any subject; the fresh manager serves
            // later calls.
            subscriptionManager.cancel();
            subscriptionManager = new SCRATCHSubscriptionManager();
            for (SCRATCHOperation<AccessTokenInfo> operation : operationMap.values()) {
                operation.cancel();
            }
            operationMap.clear();
            validatingMap.clear();
            // Subjects handed out earlier are dropped here; the next call for a pair creates a new
            // subject, and the old ones get no further events from this class.
            observableMap.clear();
            oAuthTokenStorage.clear();
        }
    }

    /**
     * Map key compared by value; Objects.equals and Objects.hash accept null parts, so a null
     * certificate or xde still forms a valid key.
     */
    private static class CertificateXdePair {
        private final String certificate;
        private final String xde;

        public CertificateXdePair(String certificate, String xde) {
            this.certificate = certificate;
            this.xde = xde;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CertificateXdePair)) return false;
            CertificateXdePair that = (CertificateXdePair) o;
            return Objects.equals(certificate, that.certificate) && Objects.equals(xde, that.xde);
        }

        @Override
        public int hashCode() {
            return Objects.hash(certificate, xde);
        }
    }
}
