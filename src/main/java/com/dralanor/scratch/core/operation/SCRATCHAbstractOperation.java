/*
 * Base for queued operations. start puts the operation on the operation queue, and run either
 * reports cancellation or calls the subclass's internalRun, which finishes by calling
 * dispatchSuccess or one of the error dispatchers. All of these paths meet in dispatchResult. It
 * lets only the first result through per run and passes errors to the error handling strategy.
 * That strategy either triggers a retry or lets a task be posted on the dispatch queue, which
 * emits the result on didFinishEvent and then completes it. The cancellation flag, the once-only
 * dispatch flag and the pending retry outcome are shared by these steps, and restart clears the
 * dispatch flag so a new run can report again.
 */
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategyImplDispatchAllErrors;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHRestartable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract implementation of the {@link SCRATCHOperation} interface.
 * <p>
 * In order for it to be usable, the
 * {@link SCRATCHAbstractOperation#internalRun()} method must be implemented in subclasses.
 * <p>
 * The {@link SCRATCHOperationResult} type must respect a specific requirement for the abstract
 * operation to function properly. The function {@link SCRATCHAbstractOperation#createEmptyOperationResult()}
 * needs to return a non-null instance  that will be re-used in the abstract operation
 * during the dispatching of the result in order for calls
 * to the {@link SCRATCHOperationResult#initializeWithErrors(List)}
 * and to {@link SCRATCHOperationResult#initializeAsCancelled()} methods to run properly.
 *
 * @param <T> Type of the response returned by the {@link SCRATCHOperationResult}.
 */
public abstract class SCRATCHAbstractOperation<T> implements SCRATCHOperation<T>, SCRATCHQueueTask, SCRATCHRestartable {
    private static final SCRATCHOperationError OPERATION_CANCELLED_ERROR = new SCRATCHError(0, "The operation has been cancelled.");

    protected final SCRATCHOperationQueue operationQueue;
    protected SCRATCHDispatchQueue dispatchQueue;
    protected SCRATCHBehaviorSubject<SCRATCHOperationResult<T>> didFinishEvent = SCRATCHObservables.behaviorSubject();
    protected SCRATCHErrorHandlingStrategy errorHandlingStrategy;
    /**
     * Holds the outcome of a retry in progress, so that cancel and the next dispatchResult can
     * cancel it; it is null when no retry is pending.
     */
    protected SCRATCHErrorHandlingStrategy.Outcome pendingInRetryOutcome;
    protected AtomicBoolean isCancelledField = new AtomicBoolean(false);
    /**
     * Set by the first dispatchResult of a run; while true, later results are ignored.
     */
    protected AtomicBoolean resultDispatched = new AtomicBoolean(false);
    protected Priority priority = Priority.NORMAL;

    // MARK: - Constructors
    public SCRATCHAbstractOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue) {
        Validate.notNull(operationQueue);
        Validate.notNull(dispatchQueue);

        this.operationQueue = operationQueue;
        this.dispatchQueue = dispatchQueue;
        // Both queues are required; the error strategy defaults to the shared dispatch-all-errors
        // instance until setErrorHandlingStrategy replaces it.
        this.errorHandlingStrategy = SCRATCHErrorHandlingStrategyImplDispatchAllErrors.getSharedInstance();
    }

    @Override
    public void setErrorHandlingStrategy(SCRATCHErrorHandlingStrategy errorHandlingStrategy) {
        Validate.notNull(errorHandlingStrategy);
        this.errorHandlingStrategy = errorHandlingStrategy;
    }

    @Override
    public void start() {
        operationQueue.add(this);
    }

    @Override
    public void restart() {
        // Must be cleared before enqueuing again, or the getAndSet guard in dispatchResult would
        // drop the new run's result.
        resultDispatched.set(false);
        start();
    }

    @Override
    public void cancel() {
        // The flag does not interrupt an internalRun already in progress. It is checked in run
        // before internalRun starts and again in the delivery tasks, which swap in a cancelled
        // result.
        isCancelledField.set(true);
        SCRATCHCancelableUtil.safeCancel(pendingInRetryOutcome);
    }

    @Override
    public void cleanupEventsAndCancel() {
        cleanupEvents();
        cancel();
    }

    public void cleanupEvents() {
        didFinishEvent.cleanupSubscriptions();
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<T>> didFinishEvent() {
        return didFinishEvent;
    }

    @Override
    public void run() {
        // A cancelled operation still reports, through a cancelled result, instead of running its
        // work.
        if (isCancelledField.get()) {
            dispatchResult(createCancelledOperationResult());
            return;
        }

        internalRun();
    }

    // MARK: - Helper methods

    @Override
    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    @Override
    public synchronized void setDispatchQueue(SCRATCHDispatchQueue dispatchQueue) {
        // A null queue falls back to the synchronous queue, so dispatchResult always has a queue
        // to post to.
        this.dispatchQueue = dispatchQueue == null ? SCRATCHSynchronousQueue.getInstance() : dispatchQueue;
    }

    protected void dispatchOperationResultWithError(SCRATCHOperationError error) {
        dispatchOperationResultWithErrors(Collections.singletonList(error));
    }

    protected void dispatchOperationResultWithErrors(List<SCRATCHOperationError> errors) {
        dispatchResult(createOperationResultWithErrors(errors));
    }

    /**
     * createEmptyOperationResult must return a non-null instance, since it is initialized directly
     * here and in createCancelledOperationResult.
     */
    protected SCRATCHOperationResult<T> createOperationResultWithErrors(List<SCRATCHOperationError> errors) {
        SCRATCHOperationResult<T> operationResult = createEmptyOperationResult();
        operationResult.initializeWithErrors(errors);
        return operationResult;
    }

    protected SCRATCHOperationResult<T> createCancelledOperationResult() {
        SCRATCHOperationResult<T> operationResult = createEmptyOperationResult();
        operationResult.initializeAsCancelled();
        return operationResult;
    }

    protected void dispatchCancelledOperationResult() {
        dispatchResult(createCancelledOperationResult());
    }

    protected void dispatchResult(SCRATCHOperationResult<T> operationResult) {
        // getAndSet makes the first caller win. If internalRun dispatches a success and then an
        // error, only the success is handled, until restart resets the flag.
        if (!resultDispatched.getAndSet(true)) {
            // Any earlier retry is cancelled before this result is judged, so at most one retry
            // outcome is kept.
            SCRATCHErrorHandlingStrategy.Outcome previousOutcome = pendingInRetryOutcome;
            if (previousOutcome != null) {
                previousOutcome.cancel();
            }
            pendingInRetryOutcome = null;

            if (operationResult.hasErrors()) {
                SCRATCHErrorHandlingStrategy.Outcome outcome = errorHandlingStrategy.generateOutcome(this, operationResult.getErrors());
                // The strategy's translated errors overwrite the original ones inside the same
                // result object.
                operationResult.initializeWithErrors(outcome.getTranslatedErrors());

                // On retry nothing reaches listeners now. The flag stays set, so this run's later
                // dispatches are ignored until restart clears it.
                if (outcome.shouldRetryExecution()) {
                    pendingInRetryOutcome = outcome;
                    outcome.retry();
                } else {
                    SCRATCHAbstractOperation<T> parentOperation = this;
                    dispatchQueue.add(new SCRATCHQueueTask() {
                        @Override
                        public void run() {
                            // Cancellation is checked again when the task runs, so a cancel that
                            // arrives after dispatchResult but before delivery still yields a
                            // cancelled result.
                            SCRATCHOperationResult<T> resultToDispatch = isCancelledField.get() ? createCancelledOperationResult() : operationResult;
                            callDidFinishCallback(resultToDispatch);
                        }

                        @Override
                        public Priority getPriority() {
                            // Reads the operation's priority field when asked, so the delivery
                            // task follows the current priority.
                            return priority;
                        }

                        @Override
                        public String toString() {
                            return "DispatchResultTask@" + parentOperation.getClass().toString() + "{" + parentOperation.toString() + "}";
                        }
                    });
                }
            } else {
                // Results without errors skip the strategy and go straight to the dispatch queue.
                SCRATCHAbstractOperation<T> parentOperation = this;
                dispatchQueue.add(new SCRATCHQueueTask() {
                    @Override
                    public void run() {
                        SCRATCHOperationResult<T> resultToDispatch = isCancelledField.get() ? createCancelledOperationResult() : operationResult;
                        callDidFinishCallback(resultToDispatch);
                    }

                    @Override
                    public Priority getPriority() {
                        return priority;
                    }

                    @Override
                    public String toString() {
                        return "DispatchResultTask@" + parentOperation.toString();
                    }
                });
            }
        }
    }

    protected void dispatchSuccess(T response) {
        dispatchResult(new SCRATCHOperationResultResponse<T>(response));
    }

    protected boolean isCancelled() {
        return isCancelledField.get();
    }

    private void callDidFinishCallback(SCRATCHOperationResult<T> operationResult) {
        // The result is emitted before the completion signal, so subscribers receive the value
        // before they see the event complete.
        didFinishEvent.notifyEvent(operationResult);
        didFinishEvent.dispatchOnCompleted();
    }

    protected abstract SCRATCHOperationResult<T> createEmptyOperationResult();

    protected abstract void internalRun();

}
