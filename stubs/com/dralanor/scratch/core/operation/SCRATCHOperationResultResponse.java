// Stand-in for the maker's SCRATCH framework (not served): result carrying a response.
package com.dralanor.scratch.core.operation;

import java.util.List;

/**
 * An operation result whose success value is the operation's response.
 */
public class SCRATCHOperationResultResponse<T> extends SCRATCHOperationResult<T> {
    public SCRATCHOperationResultResponse() {
    }

    public SCRATCHOperationResultResponse(T response) {
        super(response);
    }

    /**
     * A failed result with the given errors.
     */
    public SCRATCHOperationResultResponse(List<SCRATCHOperationError> errors) {
        initializeWithErrors(errors);
    }

    /**
     * @return an empty result, to be initialized with errors or as cancelled
     */
    public static <T> SCRATCHOperationResultResponse<T> createEmpty() {
        return new SCRATCHOperationResultResponse<>();
    }
}
