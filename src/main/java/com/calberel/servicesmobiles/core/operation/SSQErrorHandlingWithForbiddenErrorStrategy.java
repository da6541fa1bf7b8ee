/*
 * Extends the invalid-token retry with a side effect for forbidden responses. When the parent
 * check declines and any error in the list has HTTP code 403, it emits true on the
 * InvalidRefreshTokenObservable and still declines the retry. A 403 is therefore reported but
 * never retried.
 */
package com.calberel.servicesmobiles.core.operation;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.calberel.servicesmobiles.core.authentication.InvalidRefreshTokenObservable;

import java.util.List;

public class SSQErrorHandlingWithForbiddenErrorStrategy extends SSQErrorHandlingStrategy {

    private final InvalidRefreshTokenObservable invalidRefreshTokenObservable;

    SSQErrorHandlingWithForbiddenErrorStrategy(InvalidRefreshTokenObservable invalidRefreshTokenObservable,
                                               SCRATCHTimer.Factory scratchTimerFactory,
                                               SCRATCHConnectivityService scratchConnectivityService) {
        super(scratchTimerFactory, scratchConnectivityService);
        this.invalidRefreshTokenObservable = invalidRefreshTokenObservable;
    }

    @Override
    protected boolean shouldRetryForErrors(List<SCRATCHOperationError> errors) {
        // The parent check runs first, so errors [401 with the invalid-token body, 403] return
        // true and emit nothing.
        if (super.shouldRetryForErrors(errors)) {
            return true;
        }
        if (hasForbiddenError(errors)) {
            invalidRefreshTokenObservable.notifyEvent(true);
        }
        return false;
    }

    private boolean hasForbiddenError(List<SCRATCHOperationError> errors) {
        // Unlike the parent, which reads only the first error, this scans every error in the list.
        return Stream.of(errors)
                .anyMatch(new Predicate<SCRATCHOperationError>() {
                    @Override
                    public boolean test(SCRATCHOperationError error) {
                        return error.getCode() == 403;
                    }
                });
    }

}
