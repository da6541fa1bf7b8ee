/*
 * Builds a new MenusServiceImpl on each get() call, resolving the five constructor dependencies
 * from the provider's scope by type with empty qualifiers.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.applicationstate.SCRATCHApplicationState;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.timer.SCRATCHTimer;

public final class MenusServiceImpl_ItchProvider extends ItchNewInstanceProvider<MenusServiceImpl> {
    @Override
    public MenusServiceImpl get() {
        // Arguments follow the constructor order; each instance starts its own subscriptions as it
        // is built.
        return new MenusServiceImpl(
                this.scope.get(ItchType.of(ServiceHttpService.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHApplicationState.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHTimer.Factory.class), ItchQualifierValues.empty())
        );
    }
}
