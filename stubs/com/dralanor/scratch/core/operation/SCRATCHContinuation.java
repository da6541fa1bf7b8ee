// Stand-in for the maker's SCRATCH framework (not served): one step of a sequential operation.
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.event.SCRATCHObservable;

/**
 * One step of a {@link SCRATCHSequentialOperation}: it receives the result of the previous step
 * and gives its own result to the dispatcher, at once or later.
 *
 * @param <I> type of the previous step's success value
 * @param <O> type of this step's success value
 */
public abstract class SCRATCHContinuation<I, O> implements SCRATCHResultDispatching {

    public abstract void then(SCRATCHOperationResult<I> previousResult, ResultDispatcher<O> resultDispatcher);

    /**
     * Starts the operation and gives its result, when it comes, as this step's result.
     */
    protected void startOperationAndDispatchResult(SCRATCHOperation<O> operation, final ResultDispatcher<O> resultDispatcher) {
        operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<O>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<O> result) {
                resultDispatcher.dispatchResult(result);
            }
        });
        if (resultDispatcher instanceof SCRATCHSequentialOperation.StepDispatcher) {
            // Cancelling the sequence cancels the operation, whose cancelled result then ends it.
            ((SCRATCHSequentialOperation.StepDispatcher<O>) resultDispatcher).track(operation);
        }
        operation.start();
    }

    /**
     * Gives the first value of the observable, when it comes, as this step's success.
     */
    protected void dispatchObservableAsSuccess(SCRATCHObservable<O> observable, final ResultDispatcher<O> resultDispatcher) {
        observable.first().subscribe(new SCRATCHObservable.Callback<O>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, O value) {
                resultDispatcher.dispatchSuccess(value);
            }
        });
    }
}
