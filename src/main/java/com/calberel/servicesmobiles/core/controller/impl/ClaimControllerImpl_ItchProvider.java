/*
 * Creates a new ClaimControllerImpl on every get(), resolving its MenusService from the injection
 * scope by type with empty qualifiers. This also starts the menus subscription made in the
 * constructor.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.service.MenusService;

public final class ClaimControllerImpl_ItchProvider extends ItchNewInstanceProvider<ClaimControllerImpl> {
  @Override
  public ClaimControllerImpl get() {
    return new ClaimControllerImpl(
    /* menusService= */scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()));
  }
}
