/*
 * Navigation and state operations that step fragments ask of the hosting activity, reached through
 * getStepManager.
 */
package com.calberel.appservicesmobiles.android.claimsimulation

import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationResult
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationServiceType
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationStep
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchResultDrug

/**
 * All common behaviors that needs to be handled by the ClaimSimulationStepsCoordinator
 */

interface ClaimSimulationStepsCoordinator {
    fun selectServiceType(selectedType: ClaimSimulationServiceType)

    fun selectDrug(drug: DrugSearchResultDrug)

    fun setCurrentStep(step: ClaimSimulationStep)

    fun clearSearchAndGoBack()

    /**
     * Step fragments call this with their controller's canNavigateBack values, or with true when
     * they have no controller.
     */
    fun setCanGoBack(canGoBack: Boolean)

    fun displayClaimResult(result: ClaimSimulationResult)

    fun showContractLimitations(result: ClaimSimulationResult)

    /**
     * The service-type step passes the URL it receives in navigateToMedicationCubicHealth.
     */
    fun navigateToWebBrowser(url: String)
}
