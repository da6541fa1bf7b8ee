// Stand-in for the maker's SCRATCH framework (not served): observable of a loading state.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.Collections;
import java.util.List;

/**
 * An observable of {@link SCRATCHStateData} that keeps its last state, with shortcuts to send
 * each kind of state.
 *
 * @param <T> type of the data
 */
public class SCRATCHObservableStateImpl<T> extends SCRATCHObservableImpl<SCRATCHStateData<T>> {
    public SCRATCHObservableStateImpl() {
        super(true);
    }

    public void notifyPending() {
        notifyEvent(SCRATCHStateData.<T>createPending());
    }

    public void notifySuccess(T data) {
        notifyEvent(SCRATCHStateData.createSuccess(data));
    }

    public void notifyErrors(List<SCRATCHOperationError> errors) {
        notifyEvent(SCRATCHStateData.<T>createWithErrors(errors, null));
    }

    public void notifyError(SCRATCHOperationError error) {
        notifyErrors(Collections.singletonList(error));
    }
}
