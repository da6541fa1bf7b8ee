/*
 * Handles the two buttons of the accident popup for the fragment it is given, reading and changing
 * only that fragment's state. close dismisses the dialog and calls resetA1 on the form controller.
 * redirect replaces the current form with the one FormRouter picks for the redirected claim, but
 * only when the current claim has both a redirected service type and category set.
 */
package com.calberel.appservicesmobiles.android.fragment

import com.dralanor.scratch.core.event.SCRATCHCancelableUtil
import com.dralanor.scratch.core.logging.SCRATCHLogger
import com.calberel.appservicesmobiles.android.util.FormRouter
import com.calberel.servicesmobiles.core.viewmodel.popup.FormRedirectionPopupViewModelNavigationDelegate

/**
 * This class is the concrete implementation of the FormRedirectionPopupViewModelNavigationDelegate interface.
 */
class DentalAccidentNavigationDelegate(
    private val fragment: StructuredDentalCareFormFragment
) : FormRedirectionPopupViewModelNavigationDelegate {

    override fun close() {
        fragment.dialogFragment?.dismiss()
        fragment.structuredDentalCareFormController.resetA1()
    }

    override fun redirect() {
        val currentClaim = fragment.structuredDentalCareFormController.currentClaim
        // If either redirection field is null, nothing is navigated or dismissed: the controller
        // is reset with resetA1 and a warning is logged.
        if ((currentClaim.redirectedServiceType != null) && (currentClaim.redirectedServiceTypeCategory != null)) {
            val claim = fragment.structuredDentalCareFormController.loadServiceTypeRedirection()
            fragment.run {
                // Two back navigations, then gscFormFragment is cleared, before the routed form is
                // added to the stack.
                navigateBack()
                navigateBack()
                baseActivity.gscFormFragment = null
                addFragmentToStack(
                    FormRouter.getNextFragment(
                        fragment.structuredDentalCareFormController.getCurrentClaimType(claim),
                        claim.userXad,
                        sessionManager,
                        menusService.hasSpecializedGroupInsurance(),
                        claim.serviceType
                    )
                )
                dialogFragment?.dismiss()
                // Cancelling the fragment's subscriptions stops further accident emissions from
                // reaching the form being left; onResume builds a fresh manager.
                SCRATCHCancelableUtil.safeCancel(subscriptionManager)
            }
            // Returning here keeps the reset and warning below for the missing-fields case only.
            return
        }
        fragment.structuredDentalCareFormController.resetA1()
        SCRATCHLogger.w(javaClass.simpleName, "The redirection services are missing. Please, verify if they are correctly set in the ServiceTypesFragment or ServiceTypeCategoryFragment")
    }
}
