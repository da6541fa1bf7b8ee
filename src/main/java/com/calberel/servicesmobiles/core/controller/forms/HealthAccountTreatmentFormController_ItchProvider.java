/*
 * Each get call builds a new HealthAccountTreatmentFormController from four dependencies looked up
 * in scope by type with empty qualifiers, passed in the constructor's order.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

/**
 * New-instance provider, so every treatment form gets its own controller and its own
 * edited-treatment state.
 */
public final class HealthAccountTreatmentFormController_ItchProvider extends ItchNewInstanceProvider<HealthAccountTreatmentFormController>
{
  @Override
  public HealthAccountTreatmentFormController get()
  {
    return new HealthAccountTreatmentFormController(
        scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(ClaimStorage.class), ItchQualifierValues.empty()));
  }
}
