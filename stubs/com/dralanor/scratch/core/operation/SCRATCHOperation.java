// Stand-in for the maker's SCRATCH framework (not served): asynchronous operation.
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

/**
 * Work run on a queue that ends with one {@link SCRATCHOperationResult}, delivered through
 * {@link #didFinishEvent()}.
 *
 * @param <T> type of the success value
 */
public interface SCRATCHOperation<T> extends SCRATCHCancelable {
    void start();

    SCRATCHObservable<SCRATCHOperationResult<T>> didFinishEvent();

    void setErrorHandlingStrategy(SCRATCHErrorHandlingStrategy errorHandlingStrategy);

    void setDispatchQueue(SCRATCHDispatchQueue dispatchQueue);

    /**
     * Drops the subscribers of {@link #didFinishEvent()}, then cancels.
     */
    void cleanupEventsAndCancel();
}
