/*
 * Hosts the structured dental care form and shows an accident popup whenever the form controller
 * asks for it. After injection, the StructuredDentalCareFormController is handed to the base class
 * as formController. While resumed, the fragment listens to showDentalAccidentDialogObservable. A
 * true value builds a FormRedirectionPopupViewModel with the accident title and content, wraps it
 * in a PopupFragment and wires a DentalAccidentNavigationDelegate. That delegate then reads
 * dialogFragment, subscriptionManager and the injected services straight from this fragment.
 */
package com.calberel.appservicesmobiles.android.fragment

import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.dralanor.circumflex.LocalizedStringSource
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil
import com.dralanor.scratch.core.event.SCRATCHConsumer
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.internal.BaseGscFormFragment
import com.calberel.servicesmobiles.core.LocalizedString
import com.calberel.servicesmobiles.core.claim.entity.StructuredDentalCareTreatment
import com.calberel.servicesmobiles.core.controller.forms.StructuredDentalCareFormController
import com.calberel.servicesmobiles.core.service.MenusService
import com.calberel.servicesmobiles.core.session.SessionManager
import com.calberel.servicesmobiles.core.viewmodel.popup.FormRedirectionPopupViewModel

@ItchInjectable
class StructuredDentalCareFormFragment : BaseGscFormFragment() {
    lateinit var structuredDentalCareFormController: StructuredDentalCareFormController

    lateinit var localizedStringSource: LocalizedStringSource

    lateinit var menusService: MenusService

    lateinit var sessionManager: SessionManager

    /**
     * Null until the first onResume. It is replaced on every resume and cancelled in
     * onDestroyView, and also by the delegate after a redirection.
     */
    internal var subscriptionManager: SCRATCHSubscriptionManager? = null
    /**
     * Keeps the last accident popup shown so the delegate can dismiss it.
     */
    var dialogFragment: DialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the next line reads the controller, since the lateinit
        // properties are unset until then.
        AndroidScope.get().inject(this)
        formController = structuredDentalCareFormController
    }

    override fun onResume() {
        super.onResume()
        // Resetting first gives the subscription below a non-null manager for its !!. It also
        // drops the previous resume's subscription, so one emission never opens two popups.
        resetSubscriptionManager()
        subscribeToTheDentalAccidentQuestion()
    }

    override fun onDestroyView() {
        SCRATCHCancelableUtil.safeCancel(subscriptionManager)
        super.onDestroyView()
    }

    override fun onButtonEvent(identifier: String, parameter: Any?) {
        when (identifier) {
            "button_structured_dental_care_treatment_identifier" -> {
                navigateToFragment(StructuredDentalCareTreatmentFormFragment())
            }

            "BUTTON_TREATMENT_EDIT_IDENTIFIER" -> {
                navigateToFragment(
                    StructuredDentalCareTreatmentFormFragment().apply {
                        // For this identifier the parameter must be a
                        // StructuredDentalCareTreatment, because the cast is unchecked.
                        treatment = (parameter as StructuredDentalCareTreatment)
                    }
                )
            }

            else -> super.onButtonEvent(identifier, parameter)
        }
    }

    private fun resetSubscriptionManager() {
        SCRATCHCancelableUtil.safeCancel(subscriptionManager)
        subscriptionManager = SCRATCHSubscriptionManager()
    }

    private fun subscribeToTheDentalAccidentQuestion() {
        // Emissions are moved to the UI thread because the handler creates and shows a dialog. A
        // false value does nothing.
        structuredDentalCareFormController.showDentalAccidentDialogObservable
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(subscriptionManager!!, SCRATCHConsumer { isTheDentalAccidentQuestionYes ->
                if (isTheDentalAccidentQuestionYes) {
                    val viewModel = FormRedirectionPopupViewModel(
                        localizedStringSource,
                        LocalizedString.STRUCTURED_DENTAL_CARE_DIALOG_ACCIDENT_TITLE,
                        LocalizedString.STRUCTURED_DENTAL_CARE_DIALOG_ACCIDENT_CONTENT
                    )
                    dialogFragment = PopupFragment(viewModel)
                    val navigationDelegate = DentalAccidentNavigationDelegate(this)
                    viewModel.setNavigationDelegate(navigationDelegate)
                    // The popup is shown through the parent fragment manager under the tag
                    // "dialog".
                    dialogFragment?.show(parentFragmentManager, "dialog")
                }
            })
    }
}
