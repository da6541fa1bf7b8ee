// Stand-in for the maker's SCRATCH framework (not served): operation run again by its error-handling strategy.
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

/**
 * Runs a fresh operation from the factory for each attempt; when an attempt fails, the
 * error-handling strategy decides whether another attempt is made.
 *
 * @param <T> type of the success value
 */
public class SCRATCHOperationErrorHandling<T> extends SCRATCHBaseOperation<T> {
    private final OperationFactory<T> operationFactory;
    private SCRATCHOperation<T> currentOperation;

    public SCRATCHOperationErrorHandling(OperationFactory<T> operationFactory, SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
        super(SCRATCHSynchronousQueue.getInstance(), SCRATCHSynchronousQueue.getInstance());
        this.operationFactory = operationFactory;
        setErrorHandlingStrategy(errorHandlingStrategy);
    }

    @Override
    protected void internalRun() {
        SCRATCHOperation<T> operation = operationFactory.createNewOperation();
        operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<T>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<T> result) {
                dispatchResult(result);
            }
        });
        synchronized (this) {
            currentOperation = operation;
        }
        operation.start();
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (this) {
            SCRATCHCancelableUtil.safeCancel(currentOperation);
        }
    }

    /**
     * Builds the operation of one attempt.
     */
    public interface OperationFactory<T> {
        SCRATCHOperation<T> createNewOperation();
    }
}
