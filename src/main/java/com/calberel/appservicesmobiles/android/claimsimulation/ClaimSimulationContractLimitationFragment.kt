/*
 * Reuses the result screen to show contract limitations under its own title. The controller is fed
 * the result that the activity placed under the Result argument.
 */
package com.calberel.appservicesmobiles.android.claimsimulation

import com.dralanor.itch.core.ItchInjectable
import com.calberel.appservicesmobiles.android.R
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationResult

@ItchInjectable
class ClaimSimulationContractLimitationFragment : ClaimSimulationResultFragment() {

    override fun configureController() {
        // If the arguments or the Result entry are missing, the cast to the non-null type throws.
        val result = arguments?.get("Result") as ClaimSimulationResult
        controller.configureForSimulationLimitations(result)
    }

    override fun getTitleResource(): Int = R.string.claim_simulation_limitation_title

}
