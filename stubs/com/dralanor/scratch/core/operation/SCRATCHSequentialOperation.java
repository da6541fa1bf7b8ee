// Stand-in for the maker's SCRATCH framework (not served): operation made of steps run one after the other.
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs its steps ({@link SCRATCHContinuation}s) one after the other, each one receiving the
 * result of the one before. A step chained with {@code continueWithSuccess} only runs when the
 * previous one succeeded; otherwise the operation ends with the previous errors. The result of the
 * last step is the result of the operation. Steps may also end the operation early through the
 * dispatch methods of the operation itself.
 *
 * @param <T> type of the success value of the operation
 */
public class SCRATCHSequentialOperation<T> extends SCRATCHAbstractOperation<T> implements SCRATCHResultDispatching {
    private final List<Step> steps = new ArrayList<>();
    private final Map<String, Object> capturedValues = Collections.synchronizedMap(new HashMap<String, Object>());
    private SCRATCHSubscriptionManager runSubscriptionManager = new SCRATCHSubscriptionManager();
    private int runCount;

    public SCRATCHSequentialOperation(Class<T> resultClass) {
        this(resultClass, SCRATCHSynchronousQueue.getInstance(), SCRATCHSynchronousQueue.getInstance());
    }

    public SCRATCHSequentialOperation(Class<T> resultClass, SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue) {
        super(operationQueue, dispatchQueue);
    }

    public <O> ChainedContinuation<O> beginWith(SCRATCHContinuation<Void, O> continuation) {
        synchronized (steps) {
            steps.clear();
            steps.add(new Step(continuation, false));
        }
        return new ChainedContinuation<>(this);
    }

    /**
     * Keeps a value for the later steps.
     */
    public void captureValue(String key, Object value) {
        capturedValues.put(key, value);
    }

    public Object getCapturedValue(String key) {
        return capturedValues.get(key);
    }

    @Override
    protected SCRATCHOperationResult<T> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }

    @Override
    protected void internalRun() {
        final int run;
        synchronized (this) {
            run = ++runCount;
        }
        SCRATCHOperationResult<Void> start = new SCRATCHOperationResultResponse<>();
        runStep(0, run, start);
    }

    @Override
    public void cancel() {
        super.cancel();
        SCRATCHSubscriptionManager manager;
        synchronized (this) {
            manager = runSubscriptionManager;
            runSubscriptionManager = new SCRATCHSubscriptionManager();
        }
        manager.cancel();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void runStep(int index, int run, SCRATCHOperationResult previousResult) {
        synchronized (this) {
            if (run != runCount) {
                return;
            }
        }
        if (isCancelled()) {
            dispatchCancelledOperationResult();
            return;
        }
        Step step;
        synchronized (steps) {
            if (index >= steps.size()) {
                dispatchResult((SCRATCHOperationResult<T>) previousResult);
                return;
            }
            step = steps.get(index);
        }
        if (step.onlyAfterSuccess && !previousResult.isSuccess()) {
            if (previousResult.isCancelled()) {
                dispatchCancelledOperationResult();
            } else {
                dispatchOperationResultWithErrors(previousResult.getErrors());
            }
            return;
        }
        SCRATCHSubscriptionManager manager;
        synchronized (this) {
            manager = runSubscriptionManager;
        }
        step.continuation.then(previousResult, new StepDispatcher(this, index, run, manager));
    }

    private static final class Step {
        final SCRATCHContinuation continuation;
        final boolean onlyAfterSuccess;

        Step(SCRATCHContinuation continuation, boolean onlyAfterSuccess) {
            this.continuation = continuation;
            this.onlyAfterSuccess = onlyAfterSuccess;
        }
    }

    /**
     * Gives a step's result to the next step, once.
     */
    static final class StepDispatcher<O> implements ResultDispatcher<O> {
        private final SCRATCHSequentialOperation<?> operation;
        private final int index;
        private final int run;
        private final SCRATCHSubscriptionManager manager;
        private boolean dispatched;

        StepDispatcher(SCRATCHSequentialOperation<?> operation, int index, int run, SCRATCHSubscriptionManager manager) {
            this.operation = operation;
            this.index = index;
            this.run = run;
            this.manager = manager;
        }

        void track(SCRATCHCancelable cancelable) {
            manager.add(cancelable);
        }

        @Override
        public void dispatchSuccess(O value) {
            dispatchResult(new SCRATCHOperationResultResponse<>(value));
        }

        @Override
        public void dispatchError(SCRATCHOperationError error) {
            dispatchErrors(Collections.singletonList(error));
        }

        @Override
        public void dispatchErrors(List<SCRATCHOperationError> errors) {
            SCRATCHOperationResult<O> result = new SCRATCHOperationResultResponse<>();
            result.initializeWithErrors(errors);
            dispatchResult(result);
        }

        @Override
        public void dispatchResult(SCRATCHOperationResult<O> result) {
            synchronized (this) {
                if (dispatched) {
                    return;
                }
                dispatched = true;
            }
            operation.runStep(index + 1, run, result);
        }
    }

    /**
     * The end of the chain built so far, to which the next step is added.
     *
     * @param <I> type of the success value of the last step
     */
    public static class ChainedContinuation<I> {
        private final SCRATCHSequentialOperation<?> operation;

        ChainedContinuation(SCRATCHSequentialOperation<?> operation) {
            this.operation = operation;
        }

        /**
         * Adds a step run only when the previous one succeeded.
         */
        public <O> ChainedContinuation<O> continueWithSuccess(SCRATCHContinuation<I, O> continuation) {
            return add(continuation, true);
        }

        /**
         * Adds a step run whatever the result of the previous one.
         */
        public <O> ChainedContinuation<O> continueWith(SCRATCHContinuation<I, O> continuation) {
            return add(continuation, false);
        }

        private <O> ChainedContinuation<O> add(SCRATCHContinuation<I, O> continuation, boolean onlyAfterSuccess) {
            synchronized (operation.steps) {
                operation.steps.add(new Step(continuation, onlyAfterSuccess));
            }
            return new ChainedContinuation<>(operation);
        }
    }
}
