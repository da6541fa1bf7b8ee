// Stand-in for the maker's SCRATCH framework (not served): what an operation does with its errors.
package com.dralanor.scratch.core.operation.errorhandling;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

/**
 * Decides, for the errors of a finished run, whether the work runs again and which errors are
 * reported.
 */
public interface SCRATCHErrorHandlingStrategy {
    Outcome generateOutcome(SCRATCHRestartable restartable, List<SCRATCHOperationError> errors);

    /**
     * The decision for one failed run. Cancelling it stops a pending retry.
     */
    interface Outcome extends SCRATCHCancelable {
        List<SCRATCHOperationError> getTranslatedErrors();

        boolean shouldRetryExecution();

        /**
         * Runs the work again (possibly later); only called when {@link #shouldRetryExecution()}.
         */
        void retry();
    }
}
