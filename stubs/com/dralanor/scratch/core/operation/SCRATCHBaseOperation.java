// Stand-in for the maker's SCRATCH framework (not served): base class of operations returning a response.
package com.dralanor.scratch.core.operation;

/**
 * A {@link SCRATCHAbstractOperation} whose results are {@link SCRATCHOperationResultResponse}s;
 * subclasses only implement {@link #internalRun()}.
 */
public abstract class SCRATCHBaseOperation<T> extends SCRATCHAbstractOperation<T> {
    public SCRATCHBaseOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue) {
        super(operationQueue, dispatchQueue);
    }

    @Override
    protected SCRATCHOperationResult<T> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }
}
