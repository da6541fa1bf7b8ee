/*
 * Declares one call that posts a drug simulation request and returns an operation for its result.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

import com.dralanor.scratch.core.operation.SCRATCHOperation;

public interface DrugSimulationHttpService {
    SCRATCHOperation<DrugSimulationResult> postSimulation(String xd, DrugSimulationRequest drugSimulationRequest);
}
