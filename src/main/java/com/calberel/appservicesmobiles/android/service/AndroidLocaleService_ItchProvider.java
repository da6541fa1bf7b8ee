/*
 * Supplies the container with a fresh AndroidLocaleService on every get() call, resolving the
 * Environment, string source, menus service and card controller from the inherited scope and
 * passing them to the constructor.
 */
package com.calberel.appservicesmobiles.android.service;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.controller.CardController;
import com.calberel.servicesmobiles.core.service.MenusService;

@SuppressWarnings("unused")
public final class AndroidLocaleService_ItchProvider extends ItchNewInstanceProvider<AndroidLocaleService> {
  @Override
  public AndroidLocaleService get() {
    // Arguments are positional, so their order must match the AndroidLocaleService constructor;
    // every lookup passes empty qualifier values.
    return new AndroidLocaleService(
        scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(CardController.class), ItchQualifierValues.empty())
    );
  }
}
