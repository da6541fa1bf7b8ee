/*
 * Creates a new MessageMenuControllerImpl on every get(), resolving MenusService from the
 * injection scope by type with empty qualifiers. The provider is public even though the controller
 * class is package-private.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.service.MenusService;

public final class MessageMenuControllerImpl_ItchProvider extends ItchNewInstanceProvider<MessageMenuControllerImpl> {
  @Override
  public MessageMenuControllerImpl get() {
    return new MessageMenuControllerImpl(
    /* menusService= */scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()));
  }
}
