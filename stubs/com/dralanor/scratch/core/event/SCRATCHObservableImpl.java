// Stand-in for the maker's SCRATCH framework (not served): observable that its owner sends events through.
package com.dralanor.scratch.core.event;

import java.util.ArrayList;
import java.util.List;

/**
 * An observable its owner sends events through with {@link #notifyEvent(Object)}. When it keeps
 * its last result, a new subscriber receives that result at once.
 *
 * @param <T> type of the events
 */
public class SCRATCHObservableImpl<T> extends SCRATCHObservable<T> {
    private final boolean keepLastResult;
    private final List<Subscription<T>> subscriptions = new ArrayList<>();
    private T lastResult;
    private boolean hasLastResult;

    /**
     * @param keepLastResult whether the last event is kept and replayed to new subscribers
     */
    public SCRATCHObservableImpl(boolean keepLastResult) {
        this.keepLastResult = keepLastResult;
    }

    /**
     * @param keepLastResult whether the last event is kept and replayed to new subscribers
     * @param initialValue   the event kept until the first one is sent
     */
    public SCRATCHObservableImpl(boolean keepLastResult, T initialValue) {
        this(keepLastResult);
        if (keepLastResult) {
            this.lastResult = initialValue;
            this.hasLastResult = true;
        }
    }

    @Override
    public Token subscribe(Callback<T> callback) {
        final Subscription<T> subscription = new Subscription<>(callback);
        boolean replay;
        T replayed;
        synchronized (this) {
            subscriptions.add(subscription);
            replay = hasLastResult;
            replayed = lastResult;
        }
        subscription.token.attach(new SCRATCHCancelable() {
            @Override
            public void cancel() {
                synchronized (SCRATCHObservableImpl.this) {
                    subscriptions.remove(subscription);
                }
            }
        });
        if (replay) {
            subscription.deliver(replayed);
        }
        return subscription.token;
    }

    /**
     * Sends the event to every subscriber.
     */
    public void notifyEvent(T event) {
        List<Subscription<T>> targets;
        synchronized (this) {
            if (keepLastResult) {
                lastResult = event;
                hasLastResult = true;
            }
            targets = new ArrayList<>(subscriptions);
        }
        for (Subscription<T> subscription : targets) {
            subscription.deliver(event);
        }
    }

    /**
     * Sends the event unless it equals the last one kept.
     */
    public void notifyEventIfChanged(T event) {
        synchronized (this) {
            if (hasLastResult && (lastResult == null ? event == null : lastResult.equals(event))) {
                return;
            }
        }
        notifyEvent(event);
    }

    /**
     * @return the last event kept, or null
     */
    public synchronized T getLastResult() {
        return lastResult;
    }

    /**
     * Forgets the last event, so new subscribers get nothing until the next one.
     */
    public synchronized void clearLastResult() {
        lastResult = null;
        hasLastResult = false;
    }

    /**
     * Cancels every subscription.
     */
    public void cleanupSubscriptions() {
        List<Subscription<T>> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscriptions);
            subscriptions.clear();
        }
        for (Subscription<T> subscription : targets) {
            subscription.token.cancel();
        }
    }

    /**
     * Ends the stream: the current subscriptions are cancelled. The last event stays kept for
     * later subscribers.
     */
    public void dispatchOnCompleted() {
        cleanupSubscriptions();
    }

    private static final class Subscription<T> {
        final Token token = new Token();
        final Callback<T> callback;

        Subscription(Callback<T> callback) {
            this.callback = callback;
        }

        void deliver(T event) {
            if (!token.isCancelled()) {
                callback.onEvent(token, event);
            }
        }
    }
}
