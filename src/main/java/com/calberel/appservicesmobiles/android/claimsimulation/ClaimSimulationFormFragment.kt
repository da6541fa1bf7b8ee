/*
 * Runs the claim simulation form step, configured from fragment arguments whose keys are listed in
 * the companion object. onCreate injects the controller, registers it with the base step fragment
 * and configures it. When the user moves forward, onNextFragment submits the request and shows a
 * progress dialog while the result is pending. It then either asks the step manager to display the
 * result or shows an error message.
 */
package com.calberel.appservicesmobiles.android.claimsimulation

import android.os.Bundle
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationResult
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationServiceType
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationFormController
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationWizardStepController

@ItchInjectable
class ClaimSimulationFormFragment : ClaimSimulationStepFragment() {

    /**
     * Assigned by the injection in onCreate, so nothing may read it before that call has run.
     */
    lateinit var controller: ClaimSimulationFormController

    companion object {
        /**
         * Keys the caller puts in the arguments bundle. The service type is required, while the
         * string values may be absent and then reach the controller as null.
         */
        const val SERVICE_TYPE_ARGUMENT = "ServiceType"
        const val CONTRACT_NUMBER = "ContractNumber"
        const val XAD_USER = "XadUser"
        const val PLAN_MEMBER_ID = "PlanMemberId"
        const val DEPENDENT_IDENTIFIER = "DependentIdentifier"
        const val DEFAULT_PROVINCE = "DefaultProvince"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first because the following lines read controller.
        AndroidScope.get().inject(this)
        setFormController(controller)

        // The service type is cast to a non-null type, so a missing argument makes this call
        // throw.
        controller.configure(
            arguments?.get(SERVICE_TYPE_ARGUMENT) as ClaimSimulationServiceType,
            arguments?.getString(XAD_USER),
            arguments?.getString(PLAN_MEMBER_ID),
            arguments?.getString(DEPENDENT_IDENTIFIER),
            arguments?.getString(CONTRACT_NUMBER),
            arguments?.getString(DEFAULT_PROVINCE)
        )
    }

    override fun getStepController(): ClaimSimulationWizardStepController? {
        return controller
    }

    override fun onNextFragment() {
        // Updates are observed on the UI thread because the callback opens dialogs and navigates.
        controller.submitRequest()
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe { _, data ->
                if (data.isPending) {
                    startProgressDialog()
                } else {
                    // Any non-pending update closes the dialog before the success or failure
                    // handling runs.
                    stopProgressDialog()
                    if (data.isSuccess) {
                        // If no step manager is available, the result is silently not shown.
                        getStepManager()?.displayClaimResult(data.data as ClaimSimulationResult)
                    } else {
                        showError(
                            getMadMessage(
                                if (data.hasErrors()) {
                                    // The controller builds the text when the response carries
                                    // errors; otherwise a generic form error resource is used.
                                    controller.getMadErrorMessage(data.errors)
                                } else {
                                    getStringResourceByName("errors_in_form")
                                }
                            )
                        )
                    }
                }
            }
    }

    override fun getTitleResource(): Int {
        return R.string.claim_simulation_form_title
    }
}
