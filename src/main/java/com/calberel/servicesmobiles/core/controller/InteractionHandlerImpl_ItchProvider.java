/*
 * Provider that creates a new InteractionHandlerImpl on each get() call. Each of its four
 * dependencies is looked up in the provider's scope by type with an empty qualifier.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.service.AuditService;

public final class InteractionHandlerImpl_ItchProvider extends ItchNewInstanceProvider<InteractionHandlerImpl> {
    @Override
    public InteractionHandlerImpl get() {
        return new InteractionHandlerImpl(
                this.scope.get(ItchType.of(ActionCalledObservable.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(AuditService.class), ItchQualifierValues.empty())
        );
    }
}
