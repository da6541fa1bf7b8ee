/*
 * Supplies the forbidden-aware error-handling strategy. Each get call pulls the
 * InvalidRefreshTokenObservable, the timer factory and the connectivity service from the scope,
 * then builds a new SSQErrorHandlingWithForbiddenErrorStrategy that reports 403 errors to the
 * observable the scope returned.
 */
package com.calberel.servicesmobiles.core.operation;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.ItchScopeAwareProvider;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.calberel.servicesmobiles.core.authentication.InvalidRefreshTokenObservable;

public class SSQErrorHandlingWithForbiddenErrorStrategyProvider implements ItchScopeAwareProvider<SCRATCHErrorHandlingStrategy> {

    private ItchScope scope;

    @Override
    public SCRATCHErrorHandlingStrategy get() {
        InvalidRefreshTokenObservable invalidRefreshTokenObservable = scope.get(InvalidRefreshTokenObservable.class);
        SCRATCHTimer.Factory scratchTimerFactory = scope.get(SCRATCHTimer.Factory.class);
        SCRATCHConnectivityService scratchConnectivityService = scope.get(SCRATCHConnectivityService.class);
        return new SSQErrorHandlingWithForbiddenErrorStrategy(invalidRefreshTokenObservable, scratchTimerFactory, scratchConnectivityService);
    }

    @Override
    public void setScope(ItchScope itchScope) {
        // get reads this field, so the scope must be set before the first get call.
        scope = itchScope;
    }

}
