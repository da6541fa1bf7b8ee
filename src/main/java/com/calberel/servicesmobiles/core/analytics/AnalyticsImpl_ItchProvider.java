/*
 * Builds a new AnalyticsImpl on each get call. It resolves AnalyticsService, CardController and
 * SCRATCHConnectivityService from the provider's scope with empty qualifiers, in the order the
 * constructor takes them.
 */
package com.calberel.servicesmobiles.core.analytics;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.calberel.servicesmobiles.core.controller.CardController;

public final class AnalyticsImpl_ItchProvider extends ItchNewInstanceProvider<AnalyticsImpl> {
  @Override
  public AnalyticsImpl get() {
    return new AnalyticsImpl(this.scope.get(ItchType.of(AnalyticsService.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(CardController.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()));
  }
}
