// Stand-in for the maker's SCRATCH framework (not served): promise helpers.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

import java.util.List;

/**
 * Turns operations into promises.
 */
public final class SCRATCHPromiseHelpers {
    private SCRATCHPromiseHelpers() {}

    /**
     * Starts the operation; the promise resolves with its success value or is rejected with its
     * first error. Cancelling the manager cancels the operation.
     */
    public static <T> SCRATCHPromise<T> startOperationAndGetPromise(SCRATCHOperation<T> operation, SCRATCHSubscriptionManager subscriptionManager) {
        final SCRATCHPromise<T> promise = new SCRATCHPromise<>();
        subscriptionManager.add(operation);
        operation.didFinishEvent().first().subscribe(subscriptionManager, new SCRATCHConsumer<SCRATCHOperationResult<T>>() {
            @Override
            public void accept(SCRATCHOperationResult<T> result) {
                if (result.isSuccess()) {
                    promise.resolve(result.getSuccessValue());
                } else {
                    List<SCRATCHOperationError> errors = result.getErrors();
                    promise.reject(errors.isEmpty() ? null : errors.get(0));
                }
            }
        });
        operation.start();
        return promise;
    }
}
