// Stand-in for the maker's SCRATCH framework (not served): strategy that never retries.
package com.dralanor.scratch.core.operation.errorhandling;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

/**
 * Never retries: every error is reported as it is.
 */
public final class SCRATCHErrorHandlingStrategyImplDispatchAllErrors implements SCRATCHErrorHandlingStrategy {
    private static final SCRATCHErrorHandlingStrategyImplDispatchAllErrors SHARED_INSTANCE = new SCRATCHErrorHandlingStrategyImplDispatchAllErrors();

    private SCRATCHErrorHandlingStrategyImplDispatchAllErrors() {}

    public static SCRATCHErrorHandlingStrategyImplDispatchAllErrors getSharedInstance() {
        return SHARED_INSTANCE;
    }

    @Override
    public Outcome generateOutcome(SCRATCHRestartable restartable, final List<SCRATCHOperationError> errors) {
        return new Outcome() {
            @Override
            public List<SCRATCHOperationError> getTranslatedErrors() {
                return errors;
            }

            @Override
            public boolean shouldRetryExecution() {
                return false;
            }

            @Override
            public void retry() {
                // Never asked to retry.
            }

            @Override
            public void cancel() {
                // Nothing pending.
            }
        };
    }
}
