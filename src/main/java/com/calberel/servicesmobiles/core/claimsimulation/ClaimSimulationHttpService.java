/*
 * Declares the two remote calls, each taking xd: fetching the list of simulation categories, and
 * posting a simulation request for a result.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import com.dralanor.scratch.core.operation.SCRATCHOperation;

import java.util.List;

public interface ClaimSimulationHttpService {

    SCRATCHOperation<List<ClaimSimulationCategory>> getSimulationInfo(String xd);

    SCRATCHOperation<ClaimSimulationResult> postSimulation(String xd, ClaimSimulationRequest simulationRequest);

}
