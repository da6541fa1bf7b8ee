/*
 * Runs one drug-search step of the claim-simulation wizard, with the injected controller holding
 * the search state and this fragment only rendering it. Injection in onCreate must come first,
 * because onViewCreated subscribes to the controller's instruction-visibility, query and result
 * streams on the UI thread. The result stream drives the progress dialog, the result list and
 * error display. onStart wires query submission to validation and controller.searchDrug, passing
 * along the user value from the arguments. Result-view callbacks forward a picked drug to the step
 * manager or clear the controller's search.
 */
package com.calberel.appservicesmobiles.android.claimsimulation.drug

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.SSQApplication
import com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationStepFragment
import com.calberel.appservicesmobiles.android.internal.BaseActivity
import com.calberel.appservicesmobiles.android.views.DrugSearchResultAdapterListener
import com.calberel.appservicesmobiles.android.views.DrugSearchResultView
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationDrugSearchController
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationWizardStepController
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchResultDrug
import kotlinx.android.synthetic.main.claim_simulation_drug_search_fragment.*
import java.util.Collections

@ItchInjectable
class ClaimSimulationDrugSearchFragment : ClaimSimulationStepFragment(), DrugSearchResultAdapterListener {

    /**
     * Set by the injection in onCreate; any access before that throws because the property is
     * lateinit.
     */
    lateinit var controller: ClaimSimulationDrugSearchController

    /**
     * Replaced on every onViewCreated, so each view instance gets its own set of subscriptions.
     */
    var searchSubscriptionManager = SCRATCHSubscriptionManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidScope.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.claim_simulation_drug_search_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<DrugSearchResultView>(R.id.drug_search_result_view).setAdapterListener(this)

        // Cancelling the previous manager first stops updates still bound to an earlier view when
        // the view is recreated; the new one is also registered with destroySubscriptionManager so
        // it ends with that manager too.
        searchSubscriptionManager.cancel()
        searchSubscriptionManager = SCRATCHSubscriptionManager()
        destroySubscriptionManager.add(searchSubscriptionManager)

        controller.instructionsVisibility
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(searchSubscriptionManager) {
                    drug_search_description.visibility = if (it) View.VISIBLE else View.GONE
                }

        controller.searchQuery
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(searchSubscriptionManager) {
                    // The query is applied in a posted runnable, and the synthetic reference is
                    // null-checked because the view may be gone by the time it runs; passing false
                    // sets the text without submitting a search.
                    view.findViewById<SearchView>(R.id.drug_search_view).post { drug_search_view?.setQuery(it, false) }
                }

        controller.searchResult
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(searchSubscriptionManager) {
                    // The safe cast skips the progress dialog when the host is not a BaseActivity.
                    if (it.isPending) {
                        (activity as? BaseActivity)?.startProgressDialog()
                    } else {
                        (activity as? BaseActivity)?.stopProgressDialog()
                    }

                    if (it.isSuccess) {
                        // The text currently in the SearchView is passed along with the data, so
                        // the list is paired with the query the user sees.
                        view.findViewById<DrugSearchResultView>(R.id.drug_search_result_view).submitResults(view.findViewById<SearchView>(R.id.drug_search_view).query.toString(), it.getData())
                        view.findViewById<DrugSearchResultView>(R.id.drug_search_result_view).visibility = View.VISIBLE
                    } else {
                        // Any non-success, including pending, empties and hides the list;
                        // INVISIBLE keeps its layout space.
                        view.findViewById<DrugSearchResultView>(R.id.drug_search_result_view).submitResults("", Collections.emptyList())
                        view.findViewById<DrugSearchResultView>(R.id.drug_search_result_view).visibility = View.INVISIBLE
                        // An error is shown only when errors exist, so a pending result just
                        // leaves the list hidden.
                        if (it.hasErrors()) {
                            showError(getMadMessage(controller.getMadErrorMessage(it.errors)))
                        }
                    }
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the subscriptions made in onViewCreated, so no callback touches views after
        // they are destroyed.
        searchSubscriptionManager.cancel()
    }

    override fun onStart() {
        super.onStart()
        setImportantTexts()
        // Null when newInstance got null, since the key is then never written.
        val xadUser = arguments?.getString(XAD_USER)

        //Setup SearchView
        drug_search_view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                // Invalid input only shows the length warning; valid input hides the keyboard,
                // moves focus to the results and starts the search.
                if (controller.isValidSearch(s)) {
                    hideSoftKeyboard()
                    drug_search_result_view.requestFocus()
                    controller.searchDrug(xadUser, s)
                } else {
                    SSQApplication().getAlertDialogFromMessage(
                            activity,
                            resources.getString(R.string.warning),
                            resources.getString(R.string.claim_simulation_drug_search_length_warning_message)
                    ).show()
                }

                // Returning true marks the submit as handled here.
                return true
            }

            override fun onQueryTextChange(s: String): Boolean {
                // Typing triggers nothing; searches start only on submit.
                return true
            }
        })
    }


    private fun setImportantTexts() {
        val importantMessages = mapOf(
                R.string.claim_simulation_drug_search_important_text_1 to drug_search_important_text_1,
                R.string.claim_simulation_drug_search_important_text_2 to drug_search_important_text_2
        )

        for ((key, labelTextView) in importantMessages) {
            // Each label becomes the bullet character, a space and the string, e.g. "• text", with
            // the bullet at index 0.
            val bulletedMessage =  "\u2022 ${getString(key)}"
            val textViewSpannableString = SpannableString(bulletedMessage)
            // context!! throws if the fragment is detached when this runs.
            val color = ContextCompat.getColor(context!!, R.color.primary)
            // The span covers index 0 to 1 only, so just the bullet takes the primary color and
            // the rest keeps the default text color.
            textViewSpannableString.setSpan(
                    ForegroundColorSpan(color), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            labelTextView.text = textViewSpannableString
        }
    }

    override fun getStepController(): ClaimSimulationWizardStepController {
        return controller
    }

    override fun onNextFragment() {
        TODO("not implemented")
    }

    companion object {

        const val XAD_USER = "XadUser"

        fun newInstance(xde: String?): ClaimSimulationDrugSearchFragment {
            val fragment = ClaimSimulationDrugSearchFragment()
            val args = Bundle()
            // The key is written only for a non-null value.
            xde?.let { args.putString(XAD_USER, it) }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitleResource(): Int {
        return R.string.claim_simulation_drug_search_title
    }

    override fun onDrugSelected(drug: DrugSearchResultDrug) {
        // A null step manager drops the selection silently.
        getStepManager()?.selectDrug(drug)
    }

    override fun onNewSearch() {
        // Invoked when the result view asks for a new search; clearing goes through the
        // controller.
        controller.clearSearch()
    }
}
