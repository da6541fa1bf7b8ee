/*
 * Shows the claim simulation result step, built from the ClaimSimulationResult and the optional
 * dependent name in the fragment arguments. onCreate injects the controller, registers it with the
 * base step fragment and then calls configureController.
 */
package com.calberel.appservicesmobiles.android.claimsimulation

import android.os.Bundle
import com.dralanor.itch.core.ItchInjectable
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationResult
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationResultController
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationWizardStepController

@ItchInjectable
open class ClaimSimulationResultFragment : ClaimSimulationStepFragment() {

    /**
     * Set by the injection in onCreate, which must run before configureController reads it.
     */
    lateinit var controller: ClaimSimulationResultController

    companion object {
        const val RESULT = "Result"
        const val DEPENDENT_NAME = "DependentName"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidScope.get().inject(this)
        setFormController(controller)
        configureController()
    }

    override fun getStepController(): ClaimSimulationWizardStepController? {
        return controller
    }

    override fun onNextFragment() {
        /* no next here */
    }

    /**
     * Only the limitations button is handled, and other identifiers are ignored. It passes the
     * same RESULT argument to the step manager, and nothing happens when no step manager is
     * available.
     */
    override fun onButtonEvent(identifier: String, parameter: Any?) {
        when (identifier) {
            "claim_simulation_limitations_button_identifier" -> {
                getStepManager()?.showContractLimitations(arguments?.get(RESULT) as ClaimSimulationResult)
            }
        }
    }

    /**
     * Open so a subclass can configure the controller differently. RESULT must be present because
     * it is cast to a non-null type.
     */
    protected open fun configureController() {
        controller.configureForSimulationResult(
            arguments?.get(RESULT) as ClaimSimulationResult,
            arguments?.getString(DEPENDENT_NAME)
        )
    }

    override fun getTitleResource(): Int {
        return R.string.claim_simulation_result_title
    }
}
