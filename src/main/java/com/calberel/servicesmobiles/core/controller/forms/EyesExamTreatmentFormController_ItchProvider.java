/*
 * Dependency provider that creates a new EyesExamTreatmentFormController on every get call. It
 * pulls each constructor argument from the injection scope instead of keeping one shared instance.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class EyesExamTreatmentFormController_ItchProvider extends ItchNewInstanceProvider<EyesExamTreatmentFormController> {
  @Override
  public EyesExamTreatmentFormController get() {
    // Resolves the five dependencies by type with empty qualifiers, in the constructor's parameter
    // order, so a reordered constructor needs the same reordering here.
    return new EyesExamTreatmentFormController(scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()),scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty()),scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()),scope.get(ItchType.of(ClaimStorage.class), ItchQualifierValues.empty()),scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()));
}
}
