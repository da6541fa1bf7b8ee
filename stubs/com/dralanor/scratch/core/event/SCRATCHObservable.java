// Stand-in for the maker's SCRATCH framework (not served): observable values and their operators.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.event.transformer.SCRATCHShareOperatorTransformer;
import com.dralanor.scratch.core.filter.SCRATCHFilter;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.operation.Priority;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;
import com.dralanor.scratch.core.timer.JVMScratchTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;

/**
 * A source of events. Subscribers receive every event sent after they subscribed (and, for the
 * subjects that keep it, the last one sent before), until their {@link Token} is cancelled.
 * The operators ({@link #map}, {@link #filter}, {@link #first}, ...) give new observables that
 * subscribe to this one for each of their own subscribers.
 *
 * @param <T> type of the events
 */
public abstract class SCRATCHObservable<T> {
    /**
     * Set by SCRATCHConfiguration.configure(): the platform pieces the operators rely on.
     */
    public static SCRATCHShareOperatorTransformer<?> shareTransformer;
    public static SCRATCHJsonFactory jsonFactory;
    public static SCRATCHTimer.Factory timerFactory;
    public static SCRATCHDateProvider dateProvider;

    /**
     * Subscribes the callback; the returned token cancels the subscription.
     */
    public abstract Token subscribe(Callback<T> callback);

    /**
     * Subscribes with no callback, only to keep the source running until the manager is cancelled.
     */
    public void subscribe(SCRATCHSubscriptionManager subscriptionManager) {
        subscriptionManager.add(subscribe(new Callback<T>() {
            @Override
            public void onEvent(Token token, T data) {
                // Nothing to do: the subscription only keeps the source alive.
            }
        }));
    }

    public void subscribe(SCRATCHSubscriptionManager subscriptionManager, final SCRATCHConsumer<? super T> consumer) {
        subscriptionManager.add(subscribe(new Callback<T>() {
            @Override
            public void onEvent(Token token, T data) {
                consumer.accept(data);
            }
        }));
    }

    /**
     * Subscribes a consumer that receives each event along with the given parent object.
     */
    @SuppressWarnings("unchecked")
    public <P> void subscribe(SCRATCHSubscriptionManager subscriptionManager, final P parent, final SCRATCHConsumer2<? extends T, ? super P> consumer) {
        final SCRATCHConsumer2<T, ? super P> typedConsumer = (SCRATCHConsumer2<T, ? super P>) consumer;
        subscriptionManager.add(subscribe(new Callback<T>() {
            @Override
            public void onEvent(Token token, T data) {
                typedConsumer.accept(data, parent);
            }
        }));
    }

    /**
     * For each event, cancels the child manager given with the previous event and hands a new one
     * to the consumer, so whatever the consumer started for the previous event is stopped.
     */
    public <P> void subscribeWithChildSubscriptionManager(final SCRATCHSubscriptionManager subscriptionManager, final P parent,
                                                          final SCRATCHConsumer3<? super T, SCRATCHSubscriptionManager, ? super P> consumer) {
        final SCRATCHSubscriptionManager[] child = new SCRATCHSubscriptionManager[1];
        subscriptionManager.add(new SCRATCHCancelable() {
            @Override
            public void cancel() {
                synchronized (child) {
                    SCRATCHCancelableUtil.safeCancel(child[0]);
                }
            }
        });
        subscriptionManager.add(subscribe(new Callback<T>() {
            @Override
            public void onEvent(Token token, T data) {
                SCRATCHSubscriptionManager newChild = new SCRATCHSubscriptionManager();
                synchronized (child) {
                    SCRATCHCancelableUtil.safeCancel(child[0]);
                    child[0] = newChild;
                }
                consumer.accept(data, newChild, parent);
            }
        }));
    }

    public SCRATCHObservable<T> first() {
        return new Operator<T, T>(this) {
            @Override
            protected Callback<T> createUpstreamCallback(final Token token, final Callback<T> downstream) {
                final AtomicBoolean delivered = new AtomicBoolean(false);
                return new Callback<T>() {
                    @Override
                    public void onEvent(Token upstreamToken, T data) {
                        if (delivered.compareAndSet(false, true)) {
                            downstream.onEvent(token, data);
                        }
                        token.cancel();
                        upstreamToken.cancel();
                    }
                };
            }
        };
    }

    public <R> SCRATCHObservable<R> map(final SCRATCHFunction<? super T, ? extends R> function) {
        return new Operator<T, R>(this) {
            @Override
            protected Callback<T> createUpstreamCallback(final Token token, final Callback<R> downstream) {
                return new Callback<T>() {
                    @Override
                    public void onEvent(Token upstreamToken, T data) {
                        downstream.onEvent(token, function.apply(data));
                    }
                };
            }
        };
    }

    public SCRATCHObservable<T> filter(final SCRATCHFilter<? super T> filter) {
        return new Operator<T, T>(this) {
            @Override
            protected Callback<T> createUpstreamCallback(final Token token, final Callback<T> downstream) {
                return new Callback<T>() {
                    @Override
                    public void onEvent(Token upstreamToken, T data) {
                        if (filter.passesFilter(data)) {
                            downstream.onEvent(token, data);
                        }
                    }
                };
            }
        };
    }

    /**
     * Skips an event equal to the one delivered just before it.
     */
    public SCRATCHObservable<T> distinctUntilChanged() {
        return new Operator<T, T>(this) {
            @Override
            protected Callback<T> createUpstreamCallback(final Token token, final Callback<T> downstream) {
                return new Callback<T>() {
                    private boolean hasPrevious;
                    private T previous;

                    @Override
                    public void onEvent(Token upstreamToken, T data) {
                        synchronized (this) {
                            if (hasPrevious && (previous == null ? data == null : previous.equals(data))) {
                                return;
                            }
                            hasPrevious = true;
                            previous = data;
                        }
                        downstream.onEvent(token, data);
                    }
                };
            }
        };
    }

    /**
     * Delivers the events one at a time, even when the source sends them from several threads.
     */
    public SCRATCHObservable<T> serialize() {
        return new Operator<T, T>(this) {
            @Override
            protected Callback<T> createUpstreamCallback(final Token token, final Callback<T> downstream) {
                return new Callback<T>() {
                    @Override
                    public synchronized void onEvent(Token upstreamToken, T data) {
                        downstream.onEvent(token, data);
                    }
                };
            }
        };
    }

    /**
     * Gives the default value to a subscriber that gets no event while subscribing.
     */
    public SCRATCHObservable<T> defaultValueOnSubscription(final T defaultValue) {
        final SCRATCHObservable<T> source = this;
        return new SCRATCHObservable<T>() {
            @Override
            public Token subscribe(final Callback<T> callback) {
                final Token token = new Token();
                final AtomicBoolean received = new AtomicBoolean(false);
                Token upstream = source.subscribe(new Callback<T>() {
                    @Override
                    public void onEvent(Token upstreamToken, T data) {
                        received.set(true);
                        if (token.isCancelled()) {
                            upstreamToken.cancel();
                        } else {
                            callback.onEvent(token, data);
                        }
                    }
                });
                token.attach(upstream);
                if (!received.get() && !token.isCancelled()) {
                    callback.onEvent(token, defaultValue);
                }
                return token;
            }
        };
    }

    /**
     * Delivers each event through the given queue.
     */
    public SCRATCHObservable<T> observeOn(final SCRATCHDispatchQueue dispatchQueue) {
        return new Operator<T, T>(this) {
            @Override
            protected Callback<T> createUpstreamCallback(final Token token, final Callback<T> downstream) {
                return new Callback<T>() {
                    @Override
                    public void onEvent(Token upstreamToken, final T data) {
                        dispatchQueue.add(new SCRATCHQueueTask() {
                            @Override
                            public void run() {
                                if (!token.isCancelled()) {
                                    downstream.onEvent(token, data);
                                }
                            }

                            @Override
                            public Priority getPriority() {
                                return Priority.NORMAL;
                            }
                        });
                    }
                };
            }
        };
    }

    /**
     * Delivers the last event once no other event came for the given time.
     */
    public SCRATCHObservable<T> debounce(final long time, final TimeUnit unit) {
        return new Operator<T, T>(this) {
            @Override
            protected Callback<T> createUpstreamCallback(final Token token, final Callback<T> downstream) {
                final SCRATCHTimer.Factory factory = timerFactory != null ? timerFactory : new JVMScratchTimer.Factory();
                final SCRATCHTimer[] pending = new SCRATCHTimer[1];
                token.attach(new SCRATCHCancelable() {
                    @Override
                    public void cancel() {
                        synchronized (pending) {
                            SCRATCHCancelableUtil.safeCancel(pending[0]);
                        }
                    }
                });
                return new Callback<T>() {
                    @Override
                    public void onEvent(Token upstreamToken, final T data) {
                        SCRATCHTimer timer = factory.createNew();
                        synchronized (pending) {
                            SCRATCHCancelableUtil.safeCancel(pending[0]);
                            pending[0] = timer;
                        }
                        timer.schedule(new SCRATCHTimer.Callback() {
                            @Override
                            public void onTimeCompletion() {
                                if (!token.isCancelled()) {
                                    downstream.onEvent(token, data);
                                }
                            }
                        }, unit.toMillis(time));
                    }
                };
            }
        };
    }

    public <R> SCRATCHObservable<R> compose(SCRATCHObservableTransformer<T, R> transformer) {
        return transformer.apply(this);
    }

    /**
     * One subscription to this observable shared by all subscribers of the result.
     */
    @SuppressWarnings("unchecked")
    public SCRATCHObservable<T> share() {
        SCRATCHShareOperatorTransformer<T> transformer = (SCRATCHShareOperatorTransformer<T>) shareTransformer;
        if (transformer == null) {
            transformer = new SCRATCHShareOperatorTransformer<>();
        }
        return transformer.apply(this);
    }

    /**
     * Receives the events of an observable.
     */
    public interface Callback<T> {
        void onEvent(Token token, T data);
    }

    /**
     * A callback that holds its parent weakly; once the parent is collected it cancels its
     * subscription.
     */
    public abstract static class CallbackWithWeakParent<T, P> implements Callback<T> {
        private final SCRATCHWeakReference<P> weakParent;

        public CallbackWithWeakParent(P parent) {
            this.weakParent = new SCRATCHWeakReference<>(parent);
        }

        @Override
        public final void onEvent(Token token, T data) {
            P parent = weakParent.get();
            if (parent == null) {
                token.cancel();
            } else {
                onEvent(token, data, parent);
            }
        }

        protected abstract void onEvent(@Nonnull Token token, T data, @Nonnull P parent);
    }

    /**
     * One subscription. Cancelling it stops the events and cancels whatever was attached to it.
     */
    public static class Token implements SCRATCHCancelable {
        private final AtomicBoolean cancelled = new AtomicBoolean(false);
        private final List<SCRATCHCancelable> attached = new ArrayList<>();

        @Override
        public void cancel() {
            if (cancelled.compareAndSet(false, true)) {
                List<SCRATCHCancelable> toCancel;
                synchronized (attached) {
                    toCancel = new ArrayList<>(attached);
                    attached.clear();
                }
                for (SCRATCHCancelable cancelable : toCancel) {
                    cancelable.cancel();
                }
            }
        }

        public boolean isCancelled() {
            return cancelled.get();
        }

        /**
         * Cancels the given cancelable with this token, or at once if this token is cancelled.
         */
        public void attach(SCRATCHCancelable cancelable) {
            if (cancelable == null) {
                return;
            }
            synchronized (attached) {
                if (!cancelled.get()) {
                    attached.add(cancelable);
                    return;
                }
            }
            cancelable.cancel();
        }
    }

    /**
     * An observable that subscribes to a source for each of its subscribers and passes the
     * events through a callback of its own.
     */
    protected abstract static class Operator<S, T> extends SCRATCHObservable<T> {
        private final SCRATCHObservable<S> source;

        protected Operator(SCRATCHObservable<S> source) {
            this.source = source;
        }

        @Override
        public Token subscribe(final Callback<T> callback) {
            final Token token = new Token();
            final Callback<S> upstreamCallback = createUpstreamCallback(token, callback);
            Token upstream = source.subscribe(new Callback<S>() {
                @Override
                public void onEvent(Token upstreamToken, S data) {
                    if (token.isCancelled()) {
                        upstreamToken.cancel();
                    } else {
                        upstreamCallback.onEvent(upstreamToken, data);
                    }
                }
            });
            token.attach(upstream);
            return token;
        }

        protected abstract Callback<S> createUpstreamCallback(Token token, Callback<T> downstream);
    }
}
