/*
 * Runs a drug simulation request and turns its outcome into observables for the wizard's drug
 * page. verifyAdmissible hides the page, publishes a pending state and then posts the request. The
 * finish callback publishes the result and, on success, derives the covered, generic and special
 * flags from it before showing the page. Each call replaces the subscription manager, so only the
 * latest request's result reaches the observables.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSimulationHttpService;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSimulationRequest;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSimulationResult;

import javax.annotation.Nonnull;

public class ClaimSimulationDrugControllerImpl extends ClaimSimulationWizardStepControllerImpl implements ClaimSimulationDrugController {

    private final DrugSimulationHttpService drugSimulationService;
    /**
     * Replaced on every verifyAdmissible call; cancelling it stops delivery of the previous
     * request's result.
     */
    private SCRATCHSubscriptionManager subscriptionManager;
    /**
     * The initial state is a success holding a null result, until the first check runs.
     */
    private final SCRATCHStateData<DrugSimulationResult> simulationResultStateData = SCRATCHStateData.createSuccess(null);
    private final SCRATCHObservableImpl<SCRATCHStateData<DrugSimulationResult>> simulationResultObservable = new SCRATCHObservableImpl<>(true, simulationResultStateData);
    private final SCRATCHObservableImpl<Boolean> isPageVisible = new SCRATCHObservableImpl<>(true, false);
    private final SCRATCHObservableImpl<Boolean> isCoveredObservable = new SCRATCHObservableImpl<>(true, false);
    private final SCRATCHObservableImpl<Boolean> isGenericObservable = new SCRATCHObservableImpl<>(true, false);
    private final SCRATCHObservableImpl<Boolean> isSpecialObservable = new SCRATCHObservableImpl<>(true, false);


    /**
     * Package-private, so instances are built through the provider in this package.
     */
    ClaimSimulationDrugControllerImpl(DrugSimulationHttpService drugSimulationService) {
        this.drugSimulationService = drugSimulationService;
    }

    @Override
    public void verifyAdmissible(@Nonnull String transactionId, @Nonnull DrugSimulationRequest request) {
        setIsPageVisible(false);
        simulationResultObservable.notifyEvent(SCRATCHStateData.createPending());
        // Cancel before replacing the manager, so that a late answer from an earlier request
        // cannot overwrite this request's pending state.
        SCRATCHCancelableUtil.safeCancel(subscriptionManager);
        subscriptionManager = new SCRATCHSubscriptionManager();
        SCRATCHOperation<DrugSimulationResult> operation = drugSimulationService.postSimulation(transactionId, request);
        // Subscribe before start so the finish event cannot be missed; the controller itself is
        // handed to the callback as its second argument.
        operation.didFinishEvent().subscribe(subscriptionManager, this, new SCRATCHConsumer2<SCRATCHOperationResult<DrugSimulationResult>, ClaimSimulationDrugControllerImpl>() {
            @Override
            public void accept(SCRATCHOperationResult<DrugSimulationResult> result, ClaimSimulationDrugControllerImpl controller) {
                if (result.isSuccess()) {
                    controller.simulationResultObservable.notifyEvent(SCRATCHStateData.createSuccess(result.getSuccessValue()));
                    DrugSimulationResult drugSimulationResult = result.getSuccessValue();
                    setIsCovered(drugSimulationResult);
                    setIsGeneric(drugSimulationResult);
                    setIsSpecial(drugSimulationResult);
                    // Shown last, so listeners that react to visibility already see the result and
                    // all three flags for this response.
                    setIsPageVisible(true);
                } else {
                    // On failure the covered, generic and special flags keep their previous
                    // values; only visibility and the error state change.
                    setIsPageVisible(false);
                    controller.simulationResultObservable.notifyEvent(SCRATCHStateData.createWithErrors(result.getErrors(), result.getSuccessValue()));
                }
            }
        });
        operation.start();
    }

    @Override
    @Nonnull
    public SCRATCHObservable<SCRATCHStateData<DrugSimulationResult>> drugSimulationResult() {
        return simulationResultObservable;
    }

    @Override
    @Nonnull
    public SCRATCHObservable<Boolean> isPageVisible() {
        return isPageVisible;
    }

    @Override
    @Nonnull
    public SCRATCHObservable<Boolean> isCovered() {
        return isCoveredObservable;
    }

    @Override
    @Nonnull
    public SCRATCHObservable<Boolean> isGeneric() {
        return isGenericObservable;
    }

    @Override
    @Nonnull
    public SCRATCHObservable<Boolean> isSpecial() {
        return isSpecialObservable;
    }

    private void setIsPageVisible(boolean visible) {
        isPageVisible.notifyEvent(visible);
    }

    /**
     * True only for the COVERED and COVERED_APPROVED_PHARMACY codes; comparing from the constant
     * side makes a null eligibility give false.
     */
    private void setIsCovered(DrugSimulationResult simulationResult) {
        String eligibility = simulationResult.eligibilityString();
        boolean isCovered = ClaimSimulationDrugControllerEligibility.COVERED.getText().equals(eligibility) || ClaimSimulationDrugControllerEligibility.COVERED_APPROVED_PHARMACY.getText().equals(eligibility);
        isCoveredObservable.notifyEvent(isCovered);
    }

    private void setIsGeneric(DrugSimulationResult simulationResult) {
        Boolean replacedByGeneric = simulationResult.replacedByGeneric();
        // A null replacedByGeneric counts as false.
        boolean isGeneric = replacedByGeneric != null && replacedByGeneric;
        isGenericObservable.notifyEvent(isGeneric);
    }

    private void setIsSpecial(DrugSimulationResult simulationResult) {
        String eligibility = simulationResult.eligibilityString();
        // True for every code except COVERED, so COVERED_APPROVED_PHARMACY, NOT_COVERED, both
        // authorization codes, UNKNOWN and a null eligibility all count as special.
        boolean isSpecial = !(ClaimSimulationDrugControllerEligibility.COVERED.getText().equals(eligibility));
        isSpecialObservable.notifyEvent(isSpecial);
    }
}
