/*
 * Decides whether a failed operation is retried: only when the first error is an SSQHttpError with
 * HTTP 401 and a body exactly equal to a fixed invalid-token message. Waiting, connectivity
 * handling and retry counting are left to the superclass, which receives the limit, the timer
 * factory and the connection-type observable.
 */
package com.calberel.servicesmobiles.core.operation;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHRetryAfterDelayWithConnectivityErrorHandlingStrategy;
import com.dralanor.scratch.core.timer.SCRATCHTimer;

import java.util.List;

public class SSQErrorHandlingStrategy extends SCRATCHRetryAfterDelayWithConnectivityErrorHandlingStrategy {
    /**
     * Handed to the superclass as its retry limit; the retry check in this class never reads it.
     */
    private static final int MAX_RETRY_COUNT = 2;

    SSQErrorHandlingStrategy(SCRATCHTimer.Factory scratchTimerFactory, SCRATCHConnectivityService scratchConnectivityService) {
        super(MAX_RETRY_COUNT, scratchTimerFactory, scratchConnectivityService.getConnectionTypeObservable());
    }

    @Override
    protected boolean shouldRetryForErrors(List<SCRATCHOperationError> errors) {
        return shouldRetryForInvalidToken(errors);
    }

    private boolean shouldRetryForInvalidToken(List<SCRATCHOperationError> errors) {
        SCRATCHOperationError firstError = SCRATCHCollectionUtils.firstOrNull(errors);
        // Only the first error is inspected, and a null first error fails the instanceof test, so
        // the result is false.
        if (firstError instanceof SSQHttpError && firstError.getCode() == 401) {
            SSQHttpError ssqHttpError = (SSQHttpError) firstError;
            // The match is exact and case-sensitive, and a null body never matches; for example,
            // code 401 with any other body text returns false.
            return SCRATCHObjectUtils.nullSafeObjectEquals(ssqHttpError.getBody(), "Le token fourni est invalide");
        }
        return false;
    }
}
