/*
 * Supplies a new HealthCareTreatmentFormController on each get call, resolving its four
 * constructor dependencies from scope by class with empty qualifier values, in the constructor's
 * parameter order. The four types differ, so a constructor change not mirrored here fails to
 * compile. Each caller gets its own controller, so a treatment set through setHealthCareTreatment
 * is never shared.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class HealthCareTreatmentFormController_ItchProvider extends ItchNewInstanceProvider<HealthCareTreatmentFormController> {
    @Override
    public HealthCareTreatmentFormController get() {
        return new HealthCareTreatmentFormController(
                scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ClaimStorage.class), ItchQualifierValues.empty())
        );
    }
}
