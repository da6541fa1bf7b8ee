/*
 * Builds a MedicalArticleTreatmentFormController by resolving its four dependencies from the
 * inherited scope by type with empty qualifiers, constructing a new controller on each get() call.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class MedicalArticleTreatmentFormController_ItchProvider extends ItchNewInstanceProvider<MedicalArticleTreatmentFormController> {
  @Override
  public MedicalArticleTreatmentFormController get() {
    // Arguments follow the constructor's parameter order; since the four types differ, a
    // misordered argument fails to compile.
    return new MedicalArticleTreatmentFormController(
        scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(ClaimStorage.class), ItchQualifierValues.empty()));
  }
}
