/*
 * Creates a new ClaimDashboardViewModelImpl on every get() call. It looks up the localized string
 * source, the dashboard controller and the interaction handler in the enclosing scope by type,
 * with empty qualifiers.
 */
package com.calberel.servicesmobiles.core.viewmodel.claimdashboard;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.ClaimDashboardController;
import com.calberel.servicesmobiles.core.controller.InteractionHandler;

public final class ClaimDashboardViewModelImpl_ItchProvider extends ItchNewInstanceProvider<ClaimDashboardViewModelImpl> {
  @Override
  public ClaimDashboardViewModelImpl get() {
    // The arguments follow the constructor's order: strings, controller, handler.
    return new ClaimDashboardViewModelImpl(scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ClaimDashboardController.class), ItchQualifierValues.empty()), scope.get(ItchType.of(InteractionHandler.class), ItchQualifierValues.empty()));
  }
}
