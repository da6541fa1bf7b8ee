/*
 * Creates a new ClaimSimulationResultControllerImpl on each request, taking the
 * ClaimSimulationResultFormBuilder from the Itch scope with no qualifier.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class ClaimSimulationResultControllerImpl_ItchProvider extends ItchNewInstanceProvider<ClaimSimulationResultControllerImpl> {
    @Override
    public ClaimSimulationResultControllerImpl get() {
        return new ClaimSimulationResultControllerImpl((ClaimSimulationResultFormBuilder) scope.get(ItchType.of(ClaimSimulationResultFormBuilder.class), ItchQualifierValues.empty()));
    }
}
