// Stand-in for the maker's SCRATCH framework (not served): state of a value being loaded.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A value being loaded: pending, or loaded with its data (success), or failed with errors (and
 * possibly some data).
 *
 * @param <T> type of the data
 */
public class SCRATCHStateData<T> {
    private final boolean pending;
    private final T data;
    private final List<SCRATCHOperationError> errors;

    protected SCRATCHStateData(boolean pending, T data, List<SCRATCHOperationError> errors) {
        this.pending = pending;
        this.data = data;
        this.errors = errors == null ? Collections.<SCRATCHOperationError>emptyList() : Collections.unmodifiableList(new ArrayList<>(errors));
    }

    public static <T> SCRATCHStateData<T> createPending() {
        return new SCRATCHStateData<>(true, null, null);
    }

    public static <T> SCRATCHStateData<T> createSuccess(T data) {
        return new SCRATCHStateData<>(false, data, null);
    }

    /**
     * @return a failed state, or a success with the data when the errors are empty
     */
    public static <T> SCRATCHStateData<T> createWithErrors(List<SCRATCHOperationError> errors, T data) {
        return new SCRATCHStateData<>(false, data, errors);
    }

    public boolean isPending() {
        return pending;
    }

    public boolean isSuccess() {
        return !pending && errors.isEmpty();
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    public T getData() {
        return data;
    }

    /**
     * @return the errors, empty (never null) unless the state failed
     */
    public List<SCRATCHOperationError> getErrors() {
        return errors;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SCRATCHStateData)) {
            return false;
        }
        SCRATCHStateData<?> that = (SCRATCHStateData<?>) other;
        return pending == that.pending
                && (data == null ? that.data == null : data.equals(that.data))
                && errors.equals(that.errors);
    }

    @Override
    public int hashCode() {
        int result = pending ? 1 : 0;
        result = 31 * result + (data == null ? 0 : data.hashCode());
        return 31 * result + errors.hashCode();
    }

    @Override
    public String toString() {
        return "SCRATCHStateData{" + (pending ? "pending" : isSuccess() ? "success=" + data : "errors=" + errors) + "}";
    }
}
