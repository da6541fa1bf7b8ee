// Stand-in for the maker's SCRATCH framework (not served): one source subscription shared by all subscribers.
package com.dralanor.scratch.core.event.transformer;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableTransformer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gives an observable that subscribes once to its source while it has subscribers, passes each
 * event to all of them and replays the last event to new ones. The source subscription ends with
 * the last subscriber.
 */
public class SCRATCHShareOperatorTransformer<T> implements SCRATCHObservableTransformer<T, T> {
    @Override
    public SCRATCHObservable<T> apply(final SCRATCHObservable<T> source) {
        return new Shared<>(source);
    }

    private static final class Shared<T> extends SCRATCHObservable<T> {
        private final SCRATCHObservable<T> source;
        private final Map<Token, Callback<T>> subscribers = new LinkedHashMap<>();
        private Token sourceToken;
        private boolean hasLast;
        private T last;

        Shared(SCRATCHObservable<T> source) {
            this.source = source;
        }

        @Override
        public Token subscribe(final Callback<T> callback) {
            final Token token = new Token();
            boolean connect;
            boolean replay;
            T replayed;
            synchronized (this) {
                subscribers.put(token, callback);
                connect = sourceToken == null;
                replay = hasLast;
                replayed = last;
            }
            token.attach(() -> {
                Token toCancel = null;
                synchronized (Shared.this) {
                    subscribers.remove(token);
                    if (subscribers.isEmpty()) {
                        toCancel = sourceToken;
                        sourceToken = null;
                        hasLast = false;
                        last = null;
                    }
                }
                if (toCancel != null) {
                    toCancel.cancel();
                }
            });
            if (replay) {
                callback.onEvent(token, replayed);
            }
            if (connect) {
                Token newSourceToken = source.subscribe((upstreamToken, data) -> {
                    Map<Token, Callback<T>> targets;
                    synchronized (Shared.this) {
                        hasLast = true;
                        last = data;
                        targets = new LinkedHashMap<>(subscribers);
                    }
                    for (Map.Entry<Token, Callback<T>> entry : targets.entrySet()) {
                        if (!entry.getKey().isCancelled()) {
                            entry.getValue().onEvent(entry.getKey(), data);
                        }
                    }
                });
                boolean cancelNow;
                synchronized (this) {
                    cancelNow = subscribers.isEmpty() || sourceToken != null;
                    if (!cancelNow) {
                        sourceToken = newSourceToken;
                    }
                }
                if (cancelNow) {
                    newSourceToken.cancel();
                }
            }
            return token;
        }
    }
}
