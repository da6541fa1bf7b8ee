// Stand-in for the maker's SCRATCH framework (not served): receiver of the result of a step.
package com.dralanor.scratch.core.operation;

import java.util.List;

/**
 * Holds {@link ResultDispatcher}, so that the steps ({@link SCRATCHContinuation}) and the
 * sequential operations that run them both name it plainly.
 */
public interface SCRATCHResultDispatching {
    /**
     * Receives the result of a step.
     */
    interface ResultDispatcher<O> {
        void dispatchSuccess(O value);

        void dispatchError(SCRATCHOperationError error);

        void dispatchErrors(List<SCRATCHOperationError> errors);

        void dispatchResult(SCRATCHOperationResult<O> result);
    }
}
