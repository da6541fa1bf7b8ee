/*
 * Edits a single StructuredDentalCareTreatment, which is handed to
 * StructuredDentalCareTreatmentFormController in onCreate. On next, the controller decides whether
 * the claim must go to a photo claim instead. If so, a redirection popup is shown. Its close tells
 * the controller the popup was cancelled, and its redirect rebuilds the stack around the
 * redirected claim loaded from StructuredDentalCareFormController. Otherwise the treatment is
 * exported behind a progress dialog, and the fragment navigates back only on success. The
 * treatment controller and the export subscription both go to pauseSubscriptionManager.
 */
package com.calberel.appservicesmobiles.android.fragment

import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.dralanor.circumflex.LocalizedStringSource
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHConsumer
import com.dralanor.scratch.core.logging.SCRATCHLogger
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment
import com.calberel.appservicesmobiles.android.util.FormRouter
import com.calberel.servicesmobiles.core.LocalizedString
import com.calberel.servicesmobiles.core.claim.entity.StructuredDentalCareTreatment
import com.calberel.servicesmobiles.core.controller.forms.StructuredDentalCareFormController
import com.calberel.servicesmobiles.core.controller.forms.StructuredDentalCareTreatmentFormController
import com.calberel.servicesmobiles.core.service.MenusService
import com.calberel.servicesmobiles.core.session.SessionManager
import com.calberel.servicesmobiles.core.viewmodel.popup.FormRedirectionPopupViewModel
import com.calberel.servicesmobiles.core.viewmodel.popup.FormRedirectionPopupViewModelNavigationDelegate

@ItchInjectable
class StructuredDentalCareTreatmentFormFragment : BaseFormFragment() {
    lateinit var structuredDentalCareFormController: StructuredDentalCareFormController

    lateinit var localizedStringSource: LocalizedStringSource

    lateinit var menusService: MenusService

    lateinit var sessionManager: SessionManager

    lateinit var structuredDentalCareTreatmentFormController: StructuredDentalCareTreatmentFormController

    private var dialogFragment: DialogFragment? = null
    /**
     * Must be set before onCreate, which copies it to the controller.
     * StructuredDentalCareFormFragment assigns it when editing; a new treatment keeps this empty
     * default.
     */
    var treatment: StructuredDentalCareTreatment = StructuredDentalCareTreatment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to precede the controller wiring below, since the lateinit properties are
        // unset until then.
        AndroidScope.get().inject(this)
        formController = structuredDentalCareTreatmentFormController
        pauseSubscriptionManager.add(structuredDentalCareTreatmentFormController)
        structuredDentalCareTreatmentFormController.structuredDentalCareTreatment = treatment
    }

    override fun onResume() {
        super.onResume()
        setActionBarTitle(getString(R.string.treatment))
    }

    override fun onNextFragment() {
        // The popup and the export are exclusive: when a redirection is required, nothing is
        // exported.
        if (structuredDentalCareTreatmentFormController.shouldRedirectToPhotoClaim()) {
            displayRedirectionPopup()
        } else {
            startProgressDialog()
            // The progress dialog is stopped for every result, but navigateBack runs only on
            // success, so a failed export leaves the user on this form.
            structuredDentalCareTreatmentFormController.export().subscribe(
                pauseSubscriptionManager,
                SCRATCHConsumer { result ->
                    stopProgressDialog()
                    if (result.isSuccess) {
                        navigateBack()
                    }
                }
            )
        }
    }

    private fun displayRedirectionPopup() {
        val viewModel = FormRedirectionPopupViewModel(
            localizedStringSource,
            LocalizedString.STRUCTURED_DENTAL_CARE_DIALOG_TREATMENT_REDIRECTION_TITLE,
            LocalizedString.STRUCTURED_DENTAL_CARE_DIALOG_TREATMENT_REDIRECTION_CONTENT
        )
        dialogFragment = PopupFragment(viewModel)
        // The popup's delegate captures this fragment, so both actions act on its controllers and
        // dialogFragment.
        viewModel.setNavigationDelegate(object : FormRedirectionPopupViewModelNavigationDelegate {
            override fun close() {
                // The controller is told about the cancellation before the dialog is dismissed.
                structuredDentalCareTreatmentFormController.onPhotoClaimPopupCanceled()
                dialogFragment?.dismiss()
            }

            override fun redirect() {
                val currentClaim = structuredDentalCareFormController.currentClaim
                // When a redirection field is missing, only a warning is logged. The popup stays
                // open and nothing is reset, unlike the accident delegate, which calls resetA1.
                if ((currentClaim.redirectedServiceType != null) && (currentClaim.redirectedServiceTypeCategory != null)) {
                    val claim = structuredDentalCareFormController.loadServiceTypeRedirection()
                    // Three pops here against two in DentalAccidentNavigationDelegate. This screen
                    // was pushed on top of StructuredDentalCareFormFragment through
                    // navigateToFragment, so one more pop reaches the same point.
                    navigateBack()
                    navigateBack()
                    navigateBack()
                    // gscFormFragment is cleared before the routed form is added, the same order
                    // the accident delegate uses.
                    baseActivity.gscFormFragment = null
                    addFragmentToStack(
                        FormRouter.getNextFragment(
                            structuredDentalCareFormController.getCurrentClaimType(
                                claim
                            ),
                            claim.userXad,
                            sessionManager,
                            menusService.hasSpecializedGroupInsurance(),
                            claim.serviceType
                        )
                    )
                    // The dialog is dismissed only after the stack has been rebuilt.
                    dialogFragment?.dismiss()
                } else {
                    SCRATCHLogger.w(
                        javaClass.simpleName,
                        "The redirection services are missing. Please, verify if they are correctly set in the ServiceTypesFragment or ServiceTypeCategoryFragment"
                    )
                }
            }
        })
        // The popup is shown through the parent fragment manager under the tag "dialog", as in
        // StructuredDentalCareFormFragment.
        dialogFragment?.show(parentFragmentManager, "dialog")
    }
}
