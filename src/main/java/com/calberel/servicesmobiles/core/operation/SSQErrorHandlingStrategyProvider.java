/*
 * Supplies the error-handling strategy through the Itch scope: each get call builds a new
 * SSQErrorHandlingStrategy from the scope's timer factory and connectivity service. setScope must
 * run before get, because get reads the scope field.
 */
package com.calberel.servicesmobiles.core.operation;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.ItchScopeAwareProvider;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.timer.SCRATCHTimer;

public class SSQErrorHandlingStrategyProvider implements ItchScopeAwareProvider<SCRATCHErrorHandlingStrategy> {

    private ItchScope scope;

    @Override
    public SCRATCHErrorHandlingStrategy get() {
        SCRATCHTimer.Factory scratchTimerFactory = scope.get(SCRATCHTimer.Factory.class);
        SCRATCHConnectivityService scratchConnectivityService = scope.get(SCRATCHConnectivityService.class);
        return new SSQErrorHandlingStrategy(scratchTimerFactory, scratchConnectivityService);
    }

    @Override
    public void setScope(ItchScope itchScope) {
        scope = itchScope;
    }
}
