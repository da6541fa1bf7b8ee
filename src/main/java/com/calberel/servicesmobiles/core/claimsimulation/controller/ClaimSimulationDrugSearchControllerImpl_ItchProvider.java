/*
 * Supplies the drug search controller to the dependency scope. Each get call constructs a new
 * ClaimSimulationDrugSearchControllerImpl with the DrugSearchHttpService resolved from the scope
 * under empty qualifier values.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchHttpService;

public final class ClaimSimulationDrugSearchControllerImpl_ItchProvider extends ItchNewInstanceProvider<ClaimSimulationDrugSearchControllerImpl> {
    @Override
    public ClaimSimulationDrugSearchControllerImpl get() {
        return new ClaimSimulationDrugSearchControllerImpl(
                scope.<DrugSearchHttpService>get(ItchType.of(DrugSearchHttpService.class), ItchQualifierValues.empty())
        );
    }
}
