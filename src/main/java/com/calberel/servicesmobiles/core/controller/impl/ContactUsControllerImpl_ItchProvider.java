/*
 * Supplies ContactUsControllerImpl instances, resolving the localized string source, MenusService
 * and ContactUsMenuStorage from the injection scope by type with empty qualifiers. Each get()
 * builds a new controller, and its constructor reads storage and subscribes to menus immediately.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.storage.entity.ContactUsMenuStorage;

public final class ContactUsControllerImpl_ItchProvider extends ItchNewInstanceProvider<ContactUsControllerImpl> {
  @Override
  public ContactUsControllerImpl get() {
    return new ContactUsControllerImpl(
    /* localizedStringSource= */scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
    /* menusService= */scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()),
    /* contactUsMenuStorage= */scope.get(ItchType.of(ContactUsMenuStorage.class), ItchQualifierValues.empty()));
  }
}
