/*
 * Provider that creates a new MoreControllerImpl on each get() call, looking up MenusService and
 * CardController in the scope by type.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.service.MenusService;

public final class MoreControllerImpl_ItchProvider extends ItchNewInstanceProvider<MoreControllerImpl> {
    @Override
    public MoreControllerImpl get() {
        return new MoreControllerImpl(
                this.scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(CardController.class), ItchQualifierValues.empty())
        );
    }
}
