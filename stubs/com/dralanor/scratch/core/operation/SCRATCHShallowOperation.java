// Stand-in for the maker's SCRATCH framework (not served): operation whose result is given from outside.
package com.dralanor.scratch.core.operation;

import java.util.List;

/**
 * An operation with no work of its own: its result is whatever is dispatched to it, and it is
 * delivered at once. One that is never given a result never finishes.
 */
public class SCRATCHShallowOperation<T> extends SCRATCHBaseOperation<T> {
    public SCRATCHShallowOperation() {
        super(SCRATCHSynchronousQueue.getInstance(), SCRATCHSynchronousQueue.getInstance());
    }

    @Override
    protected void internalRun() {
        // The result comes from the dispatch methods.
    }

    @Override
    public void dispatchSuccess(T response) {
        super.dispatchSuccess(response);
    }

    public void dispatchError(SCRATCHOperationError error) {
        dispatchOperationResultWithError(error);
    }

    public void dispatchErrors(List<SCRATCHOperationError> errors) {
        dispatchOperationResultWithErrors(errors);
    }

    @Override
    public void dispatchResult(SCRATCHOperationResult<T> operationResult) {
        super.dispatchResult(operationResult);
    }
}
