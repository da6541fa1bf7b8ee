/*
 * Declares the drug step of the claim-simulation wizard. A caller starts an admissibility check
 * with verifyAdmissible, then reads the outcome from observables that carry the raw simulation
 * state and the derived page-visible, covered, generic and special flags.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSimulationRequest;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSimulationResult;

import javax.annotation.Nonnull;

public interface ClaimSimulationDrugController extends ClaimSimulationWizardStepController {
    /**
     * Starts a new check; the implementation shown drops any earlier check that is still pending.
     */
    void verifyAdmissible(@Nonnull String transactionId, @Nonnull DrugSimulationRequest request);

    @Nonnull
    SCRATCHObservable<SCRATCHStateData<DrugSimulationResult>> drugSimulationResult();

    @Nonnull
    SCRATCHObservable<Boolean> isPageVisible();

    @Nonnull
    SCRATCHObservable<Boolean> isCovered();

    @Nonnull
    SCRATCHObservable<Boolean> isGeneric();

    @Nonnull
    SCRATCHObservable<Boolean> isSpecial();
}
