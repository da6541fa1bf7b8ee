/*
 * Builds a VisionCareTreatmentFormController for the Itch dependency scope. Each of the five
 * constructor arguments is looked up in the scope by its type with empty qualifiers, in the
 * constructor's parameter order.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class VisionCareTreatmentFormController_ItchProvider extends ItchNewInstanceProvider<VisionCareTreatmentFormController> {

	@Override
	public VisionCareTreatmentFormController get() {
		// A new controller is built on every call, so each form gets its own fields, and each
		// reads the current claim's dependent when get is called.
		return new VisionCareTreatmentFormController(
				scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()),
				scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty()),
				scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()),
				scope.get(ItchType.of(ClaimStorage.class), ItchQualifierValues.empty()),
				scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
	}
}
