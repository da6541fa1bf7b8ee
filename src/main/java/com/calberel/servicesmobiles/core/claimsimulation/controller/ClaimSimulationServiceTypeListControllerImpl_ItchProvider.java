/*
 * Creates a new ClaimSimulationServiceTypeListControllerImpl on every get() call, taking the
 * ClaimSimulationHttpService and the MenusService from the scope by type, with no qualifiers.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationHttpService;
import com.calberel.servicesmobiles.core.service.MenusService;

public final class ClaimSimulationServiceTypeListControllerImpl_ItchProvider extends ItchNewInstanceProvider<com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationServiceTypeListControllerImpl> {
	/**
	 * The controller's constructor has no access modifier, so this provider must stay in the
	 * controller's package.
	 */
	@Override public com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationServiceTypeListControllerImpl get() { return new com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationServiceTypeListControllerImpl(
		scope.get(ItchType.of(ClaimSimulationHttpService.class), ItchQualifierValues.empty()),
		scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty())
		); }
}
