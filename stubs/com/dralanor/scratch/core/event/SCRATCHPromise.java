// Stand-in for the maker's SCRATCH framework (not served): one value or one error, to come.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * A value or an error that comes once. As an observable it gives its value (not its error) to
 * each subscriber, at once when it is already resolved.
 *
 * @param <T> type of the value
 */
public class SCRATCHPromise<T> extends SCRATCHObservable<T> {
    private final SCRATCHBehaviorSubject<T> value = new SCRATCHBehaviorSubject<>();
    private final List<SCRATCHConsumer<SCRATCHOperationError>> errorConsumers = new ArrayList<>();
    private boolean settled;
    private SCRATCHOperationError error;

    public static <T> SCRATCHPromise<T> resolved(T value) {
        SCRATCHPromise<T> promise = new SCRATCHPromise<>();
        promise.resolve(value);
        return promise;
    }

    public static <T> SCRATCHPromise<T> rejected(SCRATCHOperationError error) {
        SCRATCHPromise<T> promise = new SCRATCHPromise<>();
        promise.reject(error);
        return promise;
    }

    /**
     * @return a promise resolved with the first value of the observable
     */
    public static <T> SCRATCHPromise<T> fromSingle(SCRATCHObservable<T> single) {
        final SCRATCHPromise<T> promise = new SCRATCHPromise<>();
        single.first().subscribe(new Callback<T>() {
            @Override
            public void onEvent(Token token, T data) {
                promise.resolve(data);
            }
        });
        return promise;
    }

    /**
     * Resolves the promise, unless it is already settled.
     */
    public void resolve(T resolvedValue) {
        synchronized (this) {
            if (settled) {
                return;
            }
            settled = true;
            errorConsumers.clear();
        }
        value.notifyEvent(resolvedValue);
        value.dispatchOnCompleted();
    }

    /**
     * Rejects the promise, unless it is already settled.
     */
    public void reject(SCRATCHOperationError rejectionError) {
        List<SCRATCHConsumer<SCRATCHOperationError>> consumers;
        synchronized (this) {
            if (settled) {
                return;
            }
            settled = true;
            error = rejectionError;
            consumers = new ArrayList<>(errorConsumers);
            errorConsumers.clear();
        }
        value.cleanupSubscriptions();
        for (SCRATCHConsumer<SCRATCHOperationError> consumer : consumers) {
            consumer.accept(rejectionError);
        }
    }

    @Override
    public Token subscribe(Callback<T> callback) {
        return value.subscribe(callback);
    }

    public SCRATCHPromise<T> onSuccess(final SCRATCHConsumer<? super T> consumer) {
        value.subscribe(new Callback<T>() {
            @Override
            public void onEvent(Token token, T data) {
                consumer.accept(data);
            }
        });
        return this;
    }

    public SCRATCHPromise<T> onError(SCRATCHConsumer<SCRATCHOperationError> consumer) {
        SCRATCHOperationError rejection;
        synchronized (this) {
            if (!settled) {
                errorConsumers.add(consumer);
                return this;
            }
            rejection = error;
        }
        if (rejection != null) {
            consumer.accept(rejection);
        }
        return this;
    }

    /**
     * @return a promise settled like this one when it resolves, and like the promise the
     * function gives when this one is rejected
     */
    public SCRATCHPromise<T> onErrorReturn(final SCRATCHFunction<SCRATCHOperationError, SCRATCHPromise<T>> function) {
        final SCRATCHPromise<T> next = new SCRATCHPromise<>();
        onSuccess(new SCRATCHConsumer<T>() {
            @Override
            public void accept(T data) {
                next.resolve(data);
            }
        });
        onError(new SCRATCHConsumer<SCRATCHOperationError>() {
            @Override
            public void accept(SCRATCHOperationError rejection) {
                SCRATCHPromise<T> replacement = function.apply(rejection);
                if (replacement == null) {
                    next.reject(rejection);
                    return;
                }
                replacement.onSuccess(new SCRATCHConsumer<T>() {
                    @Override
                    public void accept(T data) {
                        next.resolve(data);
                    }
                });
                replacement.onError(new SCRATCHConsumer<SCRATCHOperationError>() {
                    @Override
                    public void accept(SCRATCHOperationError replacementError) {
                        next.reject(replacementError);
                    }
                });
            }
        });
        return next;
    }

    /**
     * @return a promise settled like this one, through the given queue
     */
    @Override
    public SCRATCHPromise<T> observeOn(final SCRATCHDispatchQueue dispatchQueue) {
        final SCRATCHPromise<T> next = new SCRATCHPromise<>();
        super.observeOn(dispatchQueue).subscribe(new Callback<T>() {
            @Override
            public void onEvent(Token token, T data) {
                next.resolve(data);
            }
        });
        onError(new SCRATCHConsumer<SCRATCHOperationError>() {
            @Override
            public void accept(final SCRATCHOperationError rejection) {
                dispatchQueue.add(new com.dralanor.scratch.core.operation.SCRATCHQueueTask() {
                    @Override
                    public void run() {
                        next.reject(rejection);
                    }

                    @Override
                    public com.dralanor.scratch.core.operation.Priority getPriority() {
                        return com.dralanor.scratch.core.operation.Priority.NORMAL;
                    }
                });
            }
        });
        return next;
    }
}
