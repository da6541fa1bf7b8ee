// Stand-in for the maker's SCRATCH framework (not served): latest values of several observables combined.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.Priority;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;

import java.util.Arrays;

import javax.annotation.Nullable;

/**
 * Combines several observables: once each source has given a value, every new value of any
 * source gives the combination of the latest values of all sources.
 *
 * @param <T> type of the combination
 */
public abstract class SCRATCHObservableCombineTuple<T> extends SCRATCHObservable<T> {
    @Nullable
    private final SCRATCHDispatchQueue callbackDispatchQueue;
    private final SCRATCHObservable<?>[] sources;

    /**
     * @param inheritReloadPolicy   whether the combination follows the sources' reload policy;
     *                              these observables have none, so it changes nothing
     * @param callbackDispatchQueue the queue the combinations are delivered through, or null to
     *                              deliver them on the thread of the source that changed
     * @param sources               the observables to combine
     */
    protected SCRATCHObservableCombineTuple(boolean inheritReloadPolicy, @Nullable SCRATCHDispatchQueue callbackDispatchQueue, SCRATCHObservable<?>... sources) {
        this.callbackDispatchQueue = callbackDispatchQueue;
        this.sources = sources.clone();
    }

    /**
     * @param values the latest value of each source, in the order of the sources
     */
    protected abstract T createCombinedResultFromArray(Object[] values);

    @Override
    public Token subscribe(final Callback<T> callback) {
        final Token token = new Token();
        final Object[] values = new Object[sources.length];
        final boolean[] received = new boolean[sources.length];
        for (int i = 0; i < sources.length; i++) {
            final int index = i;
            @SuppressWarnings("unchecked")
            SCRATCHObservable<Object> source = (SCRATCHObservable<Object>) sources[i];
            token.attach(source.subscribe(new Callback<Object>() {
                @Override
                public void onEvent(Token sourceToken, Object value) {
                    Object[] snapshot = null;
                    synchronized (values) {
                        values[index] = value;
                        received[index] = true;
                        if (allReceived(received)) {
                            snapshot = Arrays.copyOf(values, values.length);
                        }
                    }
                    if (snapshot != null && !token.isCancelled()) {
                        deliver(token, callback, createCombinedResultFromArray(snapshot));
                    }
                }
            }));
        }
        return token;
    }

    private void deliver(final Token token, final Callback<T> callback, final T combined) {
        if (callbackDispatchQueue == null) {
            callback.onEvent(token, combined);
            return;
        }
        callbackDispatchQueue.add(new SCRATCHQueueTask() {
            @Override
            public void run() {
                if (!token.isCancelled()) {
                    callback.onEvent(token, combined);
                }
            }

            @Override
            public Priority getPriority() {
                return Priority.NORMAL;
            }
        });
    }

    private static boolean allReceived(boolean[] received) {
        for (boolean sourceReceived : received) {
            if (!sourceReceived) {
                return false;
            }
        }
        return true;
    }
}
