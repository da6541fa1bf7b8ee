// Stand-in for the maker's SCRATCH framework (not served): result of an operation that returns nothing.
package com.dralanor.scratch.core.operation;

import java.util.Collections;

/**
 * Result of an operation that has nothing to return.
 */
public class SCRATCHOperationResultNoContent extends SCRATCHOperationResult<SCRATCHNoContent> {
    public SCRATCHOperationResultNoContent() {
    }

    private SCRATCHOperationResultNoContent(SCRATCHNoContent noContent) {
        super(noContent);
    }

    public static SCRATCHOperationResultNoContent success() {
        return new SCRATCHOperationResultNoContent(SCRATCHNoContent.sharedInstance());
    }

    public static SCRATCHOperationResultNoContent error(int code, String message) {
        SCRATCHOperationResultNoContent result = new SCRATCHOperationResultNoContent();
        result.initializeWithErrors(Collections.<SCRATCHOperationError>singletonList(new SCRATCHError(code, message)));
        return result;
    }

    /**
     * @return an empty result with no value, to be initialized with errors or as cancelled
     */
    public static <T> SCRATCHOperationResult<T> createEmpty() {
        return new SCRATCHOperationResult<>();
    }
}
