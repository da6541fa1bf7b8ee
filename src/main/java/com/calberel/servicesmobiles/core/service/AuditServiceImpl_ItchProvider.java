/*
 * Builds a new AuditServiceImpl on each get() call, looking up its five dependencies in the
 * provider's scope by type with empty qualifier values. The lookups follow the constructor's
 * parameter order: menus service, application state, connectivity service, audit operation
 * factory, then performance service, so reordering either side breaks the mapping.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.applicationstate.SCRATCHApplicationState;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.calberel.servicesmobiles.core.audit.AuditOperationFactory;
import com.calberel.servicesmobiles.core.performance.PerformanceService;

public final class AuditServiceImpl_ItchProvider extends ItchNewInstanceProvider<AuditServiceImpl> {
    @Override
    public AuditServiceImpl get() {
        return new AuditServiceImpl(scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHApplicationState.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AuditOperationFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(PerformanceService.class), ItchQualifierValues.empty()));
    }
}
