/*
 * Builds a new ServicesControllerImpl on every get(), passing it the MenusService found in the
 * injection scope by type with empty qualifiers.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.service.MenusService;

public final class ServicesControllerImpl_ItchProvider extends ItchNewInstanceProvider<ServicesControllerImpl> {
  @Override
  public ServicesControllerImpl get() {
    return new ServicesControllerImpl(
    /* menusService= */scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()));
  }
}
