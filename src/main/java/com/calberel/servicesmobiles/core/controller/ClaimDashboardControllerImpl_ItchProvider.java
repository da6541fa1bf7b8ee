/*
 * Builds a new ClaimDashboardControllerImpl on each get call, taking the menus and audit services
 * from the provider's scope by type, with no qualifier.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.service.AuditService;
import com.calberel.servicesmobiles.core.service.MenusService;

/**
 * Provider for {@link ClaimDashboardControllerImpl} that <b>provides new instances</b>
 */
public final class ClaimDashboardControllerImpl_ItchProvider extends ItchNewInstanceProvider<ClaimDashboardControllerImpl> {

    @Override
    public ClaimDashboardControllerImpl get() {
        // Arguments follow the constructor order: menus service first, then audit service.
        return new ClaimDashboardControllerImpl(
                this.scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(AuditService.class), ItchQualifierValues.empty()));
    }
}
