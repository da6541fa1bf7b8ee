/*
 * Creates a new StructuredDentalCareTreatmentFormController on every get() call, resolving each of
 * its six constructor dependencies from the provider's scope. Each dependency is looked up by its
 * class with no qualifiers, so the scope must hold exactly one unqualified binding for each of
 * those types.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.dentalclaimvalidation.DentalClaimValidationHttpService;
import com.calberel.servicesmobiles.core.dispatchqueue.UIQueue;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

@SuppressWarnings("all")
public final class StructuredDentalCareTreatmentFormController_ItchProvider extends ItchNewInstanceProvider<StructuredDentalCareTreatmentFormController> {
    @Override
    public StructuredDentalCareTreatmentFormController get() {
        // Arguments are resolved in the controller constructor's parameter order, so that order
        // must stay in step if the constructor signature changes.
        return new StructuredDentalCareTreatmentFormController(scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ClaimStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(DentalClaimValidationHttpService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(UIQueue.class), ItchQualifierValues.empty())
        );
    }
}
