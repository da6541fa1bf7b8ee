// Stand-in for the maker's SCRATCH framework (not served): callback tied to a subscription manager.
package com.dralanor.scratch.core.event;

/**
 * A callback that lives as long as the given manager: once the manager is cancelled, events are
 * dropped and the subscription is cancelled.
 *
 * @param <T> type of the events
 */
public abstract class SCRATCHObservableCallback<T> implements SCRATCHObservable.Callback<T> {
    private final SCRATCHSubscriptionManager subscriptionManager;
    private boolean added;

    public SCRATCHObservableCallback(SCRATCHSubscriptionManager subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public final void onEvent(SCRATCHObservable.Token token, T data) {
        if (subscriptionManager.isCancelled()) {
            token.cancel();
            return;
        }
        synchronized (this) {
            if (!added) {
                added = true;
                subscriptionManager.add(token);
            }
        }
        if (!token.isCancelled()) {
            onEvent(data);
        }
    }

    protected abstract void onEvent(T data);
}
