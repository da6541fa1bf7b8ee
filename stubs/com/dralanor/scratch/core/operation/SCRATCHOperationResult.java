// Stand-in for the maker's SCRATCH framework (not served): result of an operation.
package com.dralanor.scratch.core.operation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Result of an operation: a success value, or errors, or cancelled.
 *
 * @param <T> type of the success value
 */
public class SCRATCHOperationResult<T> {
    private T successValue;
    private List<SCRATCHOperationError> errors = Collections.emptyList();
    private boolean cancelled;

    public SCRATCHOperationResult() {
    }

    protected SCRATCHOperationResult(T successValue) {
        this.successValue = successValue;
    }

    public T getSuccessValue() {
        return successValue;
    }

    protected void setSuccessValue(T successValue) {
        this.successValue = successValue;
    }

    /**
     * @return the errors, empty (never null) on success
     */
    public List<SCRATCHOperationError> getErrors() {
        return errors;
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    public boolean isSuccess() {
        return !cancelled && errors.isEmpty();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Turns this result into a failure with the given errors.
     */
    public void initializeWithErrors(List<SCRATCHOperationError> errors) {
        this.errors = errors == null ? Collections.<SCRATCHOperationError>emptyList() : Collections.unmodifiableList(new ArrayList<>(errors));
    }

    /**
     * Turns this result into the result of a cancelled operation.
     */
    public void initializeAsCancelled() {
        this.cancelled = true;
        this.errors = Collections.<SCRATCHOperationError>singletonList(SCRATCHCancelledError.sharedInstance());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + (cancelled ? "cancelled" : isSuccess() ? "success=" + successValue : "errors=" + errors) + "}";
    }
}
