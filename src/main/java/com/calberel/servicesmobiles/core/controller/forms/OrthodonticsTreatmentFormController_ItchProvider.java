/*
 * Creates a new OrthodonticsTreatmentFormController on each get() call, resolving its four
 * collaborators from the Itch scope by class with no qualifier values.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class OrthodonticsTreatmentFormController_ItchProvider extends ItchNewInstanceProvider<OrthodonticsTreatmentFormController> {
  @Override
  public OrthodonticsTreatmentFormController get() {
    // Argument order must match the constructor: token operation factory, date formatter factory,
    // token storage, then claim storage.
    return new OrthodonticsTreatmentFormController(this.scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(ClaimStorage.class), ItchQualifierValues.empty()));
  }
}
