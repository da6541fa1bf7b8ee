/*
 * Supplies DependentControllerImpl instances, resolving SCRATCHKeyValueStorage, MenusService and
 * CredentialStorage from the injection scope by type with empty qualifiers. Each get() builds a
 * new controller whose constructor subscribes to menus at once. setDelegate and
 * setPreviousAuthenticatedUsername can therefore only be called after that subscription is in
 * place.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;
import com.calberel.servicesmobiles.core.service.MenusService;

public final class DependentControllerImpl_ItchProvider extends ItchNewInstanceProvider<DependentControllerImpl> {
  @Override
  public DependentControllerImpl get() {
    return new DependentControllerImpl(
    /* keyValueStorage= */scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
    /* menusService= */scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()),
    /* credentialStorage= */scope.get(ItchType.of(CredentialStorage.class), ItchQualifierValues.empty()));
  }
}
