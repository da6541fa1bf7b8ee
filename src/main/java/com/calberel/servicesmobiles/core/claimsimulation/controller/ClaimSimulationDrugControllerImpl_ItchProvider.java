/*
 * Supplies the drug controller to the dependency scope. Each get call constructs a new
 * ClaimSimulationDrugControllerImpl and resolves its DrugSimulationHttpService from the scope with
 * empty qualifier values. It sits in the controller package because that constructor is
 * package-private.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSimulationHttpService;

public final class ClaimSimulationDrugControllerImpl_ItchProvider extends ItchNewInstanceProvider<ClaimSimulationDrugControllerImpl> {
    @Override
    public ClaimSimulationDrugControllerImpl get() {
        return new ClaimSimulationDrugControllerImpl(
                scope.<DrugSimulationHttpService>get(ItchType.of(DrugSimulationHttpService.class), ItchQualifierValues.empty())
        );
    }
}
