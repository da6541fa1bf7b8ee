/*
 * Shows the outcome of a drug coverage simulation for one drug and one beneficiary, as a step in
 * the claim simulation wizard. onCreate injects dependencies and copies the launch arguments into
 * fields, and onViewCreated fills the static texts and subscribes to five controller streams on
 * the UI thread. Only then does it call verifyAdmissible with a request built from those fields.
 * Later emissions toggle coverage visuals and visibility, fill in the result details, or show an
 * error dialog that leaves the screen.
 */
package com.calberel.appservicesmobiles.android.claimsimulation.drug

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHStateData
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.activity.WebBrowserActivity
import com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationStepFragment
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationDrugController
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationDrugControllerEligibility
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationWizardStepController
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSimulationRequest
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSimulationRequestImpl
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSimulationResult
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory

import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * The lateinit fields below are filled by AndroidScope's inject call in onCreate, so they cannot
 * be read before onCreate has run.
 */
@ItchInjectable
class ClaimSimulationDrugFragment : ClaimSimulationStepFragment() {

    /**
     * Also returned from getStepController, so the wizard step and this screen share one
     * controller.
     */
    lateinit var controller: ClaimSimulationDrugController

    lateinit var dateFormatterFactory: DateFormatterFactory

    /**
     * Keeps 0L until onCreate runs; after that it is -1 only when the fragment has no arguments
     * bundle.
     */
    private var planMemberId: Long = 0L
    /**
     * Holds only the subscriptions of the current view; onViewCreated cancels it and swaps in a
     * new one each time.
     */
    private var admissibleSubscriptionManager = SCRATCHSubscriptionManager()

    private var drugId: Long = -1
    private var din: String = ""
    private var drugName: String = ""
    private var xadUser: String = ""
    private var dependentId: String = ""
    private var dependentName: String = ""

    override fun getStepController(): ClaimSimulationWizardStepController = controller

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidScope.get().inject(this)

        // With a bundle present, a missing long key reads as 0L and a missing string key as null,
        // which becomes "". The -1 fallbacks apply only when arguments itself is null.
        drugId = arguments?.getLong(DRUG_ID) ?: -1
        din = arguments?.getString(DIN) ?: ""
        drugName = arguments?.getString(DRUG_NAME) ?: ""
        xadUser = arguments?.getString(XAD_USER) ?: ""
        planMemberId = arguments?.getLong(PLAN_MEMBER_ID) ?: -1
        dependentId = arguments?.getString(DEPENDENT_ID) ?: ""
        dependentName = arguments?.getString(DEPENDENT_NAME) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.claim_simulation_drug_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setImportantTexts()

        // Nothing happens on tap when getStepManager returns null.
        requireView().findViewById<Button>(R.id.claim_simulation_drug_new_search).setOnClickListener {
            getStepManager()?.clearSearchAndGoBack()
        }

        // The drug name from the arguments is inserted into the formatted generic message.
        requireView().findViewById<TextView>(R.id.claim_simulation_drug_generic_message).text = getString(R.string.claim_simulation_drug_generic, drugName)
        requireView().findViewById<TextView>(R.id.claim_simulation_drug_beneficiary).text = dependentName

        // Cancelling first stops callbacks from an earlier view, for example after the view is
        // recreated from the back stack. Adding the new manager to destroySubscriptionManager ties
        // it to the fragment's teardown as well.
        admissibleSubscriptionManager.cancel()
        admissibleSubscriptionManager = SCRATCHSubscriptionManager()
        destroySubscriptionManager.add(admissibleSubscriptionManager)

        // All subscriptions are made before the request is sent, so the handlers are in place
        // before the controller starts reporting.
        subscribeToIsCovered()
        subscribeToIsGeneric()
        subscribeToIsSpecial()
        subscribeToIsPageVisible()
        subscribeToSimulationResult()

       // simulationRequest is a computed property, so this builds a fresh request from the current
       // argument fields.
       controller.verifyAdmissible(xadUser,simulationRequest)
    }

    private fun subscribeToIsCovered() {
        // Sets both the label background and the icon from the same flag, so the two always match.
        controller.isCovered().observeOn(UiThreadDispatchQueue.newInstance()).subscribe(admissibleSubscriptionManager) { isCovered ->
            requireView().findViewById<TextView>(R.id.claim_simulation_drug_covered).setBackgroundResource(if (isCovered) R.drawable.drug_covered_background else R.drawable.drug_not_covered_background)
            requireView().findViewById<ImageView>(R.id.claim_simulation_drug_covered_image).setImageResource(if (isCovered) R.drawable.drug_covered else R.drawable.drug_not_covered)
        }
    }

    private fun subscribeToIsGeneric() {
        // Shows or hides the generic message and its icon together.
        controller.isGeneric().observeOn(UiThreadDispatchQueue.newInstance()).subscribe(admissibleSubscriptionManager) { isGeneric ->
            val visibility = if (isGeneric) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.claim_simulation_drug_generic_message).visibility = visibility
            requireView().findViewById<ImageView>(R.id.claim_simulation_drug_generic_image).visibility = visibility
        }
    }

    private fun subscribeToIsSpecial() {
        controller.isSpecial().observeOn(UiThreadDispatchQueue.newInstance()).subscribe(admissibleSubscriptionManager) { isSpecial ->
            val visibility = if (isSpecial) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.claim_simulation_drug_special_message).visibility = visibility
        }
    }

    private fun subscribeToIsPageVisible() {
        // Hides the whole root layout while the controller reports the page as not visible.
        controller.isPageVisible().observeOn(UiThreadDispatchQueue.newInstance()).subscribe(admissibleSubscriptionManager) { visible ->
            requireView().findViewById<ConstraintLayout>(R.id.claim_simulation_drug_root).visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun subscribeToSimulationResult() {
        // Each state passes through updateLoadingState first. A success fills the views, a settled
        // failure (neither success nor pending) opens the error dialog, and a success with null
        // data changes nothing.
        controller.drugSimulationResult().observeOn(UiThreadDispatchQueue.newInstance()).subscribe(admissibleSubscriptionManager) { stateData ->
            updateLoadingState(stateData.isPending)
            if (stateData.isSuccess) {
                stateData.data?.let { data ->
                    var status = data.authorizationTitle()
                    var infoMessage = data.authorizationMessage()

                    // Fall back to local texts chosen by eligibility when the result has none
                    if (status == null || infoMessage == null) {
                        // If either server text is missing, both are replaced. For example, a
                        // title with a null message still shows the local title and message for
                        // the eligibility. An eligibility string that matches no listed value
                        // falls to the status_07 pair.
                        val statusPair = when (data.eligibilityString()) {
                            ClaimSimulationDrugControllerEligibility.AUTHORIZATION_REQUIRED.text ->
                                R.string.claim_simulation_drug_status_01_title to R.string.claim_simulation_drug_status_01_message
                            ClaimSimulationDrugControllerEligibility.AUTHORIZATION_REQUIRED_APPROVED_PHARMACY.text ->
                                R.string.claim_simulation_drug_status_02_title to R.string.claim_simulation_drug_status_02_message
                            ClaimSimulationDrugControllerEligibility.COVERED.text ->
                                R.string.claim_simulation_drug_status_03_title to R.string.claim_simulation_drug_status_03_message
                            ClaimSimulationDrugControllerEligibility.COVERED_APPROVED_PHARMACY.text ->
                                R.string.claim_simulation_drug_status_04_title to R.string.claim_simulation_drug_status_04_message
                            ClaimSimulationDrugControllerEligibility.NOT_COVERED.text ->
                                R.string.claim_simulation_drug_status_05_title to R.string.claim_simulation_drug_status_05_message
                            ClaimSimulationDrugControllerEligibility.UNKNOWN.text ->
                                R.string.claim_simulation_drug_status_06_title to R.string.claim_simulation_drug_status_06_message
                            else -> R.string.claim_simulation_drug_status_07_title to R.string.claim_simulation_drug_status_07_message
                        }
                        status = getString(statusPair.first)
                        infoMessage = getString(statusPair.second)
                    }

                    requireView().findViewById<TextView>(R.id.claim_simulation_drug_covered).text = status
                    requireView().findViewById<TextView>(R.id.claim_simulation_drug_name).text = data.drugName()
                    requireView().findViewById<TextView>(R.id.claim_simulation_drug_din).text = data.din()
                    // Formatted with the long date formatter from the injected factory.
                    requireView().findViewById<TextView>(R.id.claim_simulation_drug_date).text = dateFormatterFactory.getLongDateFormatter().stringFromDate(data.submissionDate())
                    requireView().findViewById<TextView>(R.id.claim_simulation_drug_special_message).text = infoMessage
                    // Links are added after the text is set, because Linkify scans the current
                    // text. The movement method is needed to make those links clickable.
                    Linkify.addLinks(requireView().findViewById<TextView>(R.id.claim_simulation_drug_special_message), Linkify.WEB_URLS)
                    requireView().findViewById<TextView>(R.id.claim_simulation_drug_special_message).movementMethod = BetterLinkMovementMethod.newInstance().setOnLinkClickListener { _, url ->
                        val openBrowse = WebBrowserActivity.getIntentWithUrl(context, url)
                        openBrowse.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(openBrowse)
                        return@setOnLinkClickListener true
                    }
                }
            } else if (!stateData.isPending) {
                showCouldNotLoadResultErrorDialog(stateData)
            }
        }
    }

    /**
     * Pairs each string resource with its TextView and shows the text behind a bullet character.
     */
    private fun setImportantTexts() {
        mapOf(
            R.string.claim_simulation_drug_important_message_1 to requireView().findViewById<TextView>(R.id.claim_simulation_drug_important_message_1),
            R.string.claim_simulation_drug_important_message_2 to requireView().findViewById<TextView>(R.id.claim_simulation_drug_important_message_2),
            R.string.claim_simulation_drug_important_message_3 to requireView().findViewById<TextView>(R.id.claim_simulation_drug_important_message_3)
        ).forEach { (messageResId, view) ->
            val message = "\u2022 ${getString(messageResId)}"
            // The span covers index 0 to 1, so only the bullet takes the primary color. With "•
            // Text", the rest of the message keeps the view's own color.
            val spannableBullet = SpannableString(message)
            val bulletColor = ContextCompat.getColor(requireContext(), R.color.primary)
            spannableBullet.setSpan(ForegroundColorSpan(bulletColor), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = spannableBullet
        }
    }

    /**
     * Does nothing when the fragment has no context. The dialog cannot be cancelled, so the OK
     * button is the only way out, and it triggers a back press that leaves this step.
     */
    private fun showCouldNotLoadResultErrorDialog(stateData: SCRATCHStateData<DrugSimulationResult>) {
        context?.let { context ->
            AlertDialog.Builder(context)
                .setTitle("")
                .setCancelable(false)
                .setMessage(getMadMessage(controller.getMadErrorMessage(stateData.errors)))
                .setPositiveButton(R.string.generic_ok) { _, _ ->
                    activity?.onBackPressed()
                }
                .create()
                .show()
        }
    }

    /**
     * Rebuilt on every read from drugId, din, planMemberId and dependentId. xadUser is passed
     * separately to verifyAdmissible, and dependentName is only displayed.
     */
    private val simulationRequest: DrugSimulationRequest
        get() = DrugSimulationRequestImpl.builder()
            .drugId(drugId)
            .din(din)
            .planMemberId(planMemberId)
            .dependentIdentifier(dependentId)
            .build()

    override fun onNextFragment() {

    }

    /**
     * String resource used as this wizard step's title.
     */
    override fun getTitleResource() = R.string.claim_simulation_drug_title

    /**
     * Argument keys that a launcher must use when building the bundle. DRUG_ID and PLAN_MEMBER_ID
     * are read as longs and the rest as strings.
     */
    companion object {
        const val DRUG_ID = "drugId"
        const val DRUG_NAME = "drugName"
        const val DIN = "din"
        const val XAD_USER = "xadUser"
        const val PLAN_MEMBER_ID = "planMemberId"
        const val DEPENDENT_ID = "dependentId"
        const val DEPENDENT_NAME = "dependentName"
    }
}
