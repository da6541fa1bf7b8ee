/*
 * Creates a new ClaimSimulationFormControllerImpl each time it is asked. It fetches the
 * ClaimSimulationHttpService from the Itch scope, with no qualifier, and passes it to the
 * package-private constructor.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationHttpService;

public final class ClaimSimulationFormControllerImpl_ItchProvider extends ItchNewInstanceProvider<ClaimSimulationFormControllerImpl> {
    @Override
    public ClaimSimulationFormControllerImpl get() {
        return new ClaimSimulationFormControllerImpl((ClaimSimulationHttpService) scope.get(ItchType.of(ClaimSimulationHttpService.class), ItchQualifierValues.empty()));
    }
}
