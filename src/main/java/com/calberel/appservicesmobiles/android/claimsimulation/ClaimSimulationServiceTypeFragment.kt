/*
 * Shows the service-type step of the claim simulation wizard as a list that the user can filter
 * from the action bar search view. onCreate injects the controller. onViewCreated wires the
 * RecyclerView and subscribes to the controller's service-type state on the UI thread. onStart
 * asks the controller to fetch the list, passing the optional user string that newInstance stored
 * in the arguments. The fragment is the controller's navigation delegate only between onResume and
 * onPause, and it routes adapter selections either to the controller or to the hosting step
 * coordinator.
 */
package com.calberel.appservicesmobiles.android.claimsimulation

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.SCRATCHCollectionUtils
import com.dralanor.scratch.core.SCRATCHStringUtils
import com.dralanor.scratch.core.event.SCRATCHStateData
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationServiceType
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationServiceTypeMedicineDecorator
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationServiceTypeListController
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationServiceTypeListNavigationDelegate
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationStep
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationWizardStepController
import kotlinx.android.synthetic.main.claim_simulation_service_type_fragment.*

@ItchInjectable
class ClaimSimulationServiceTypeFragment : ClaimSimulationStepFragment(), SearchView.OnQueryTextListener,
    ClaimSimulationServiceTypeAdapterListener, ClaimSimulationServiceTypeListNavigationDelegate {
    companion object {
        /**
         * Argument key that newInstance writes and onStart reads back.
         */
        const val XAD_USER = "XadUser"

        /**
         * A null value leaves the key out of the bundle, so getString in onStart returns null and
         * fetchList receives null.
         */
        fun newInstance(xde: String?): ClaimSimulationServiceTypeFragment {
            return ClaimSimulationServiceTypeFragment().apply {
                arguments = Bundle().apply {
                    xde?.let { putString(XAD_USER, it) }
                }
            }
        }
    }

    // Set by injection in onCreate; onViewCreated and onStart read it, so reading it before
    // injection throws UninitializedPropertyAccessException.
    lateinit var controller: ClaimSimulationServiceTypeListController

    // Created with the fragment rather than the view, so the same adapter is reattached each time
    // onViewCreated runs.
    private val claimSimulationServiceTypeAdapter = ClaimSimulationServiceTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated and onStart, which both dereference controller.
        AndroidScope.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing null as the root only inflates the layout; the fragment framework attaches the
        // returned view.
        return inflater.inflate(R.layout.claim_simulation_service_type_fragment, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called and the search
        // view is never set up.
        setHasOptionsMenu(true)

        val layoutManager = LinearLayoutManager(activity)
        rv_service_type_list.layoutManager = layoutManager
        rv_service_type_list.adapter = claimSimulationServiceTypeAdapter

        rv_service_type_list.addItemDecoration(DividerItemDecoration(activity, layoutManager.orientation))

        claimSimulationServiceTypeAdapter.listener = this

        registerForListState()
    }

    private fun registerForListState() {
        // The subscription is handed to the base class's destroySubscriptionManager; observeOn
        // moves delivery to the UI thread because updateListState changes views.
        destroySubscriptionManager.add(
            controller.serviceTypesState()
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe { _, state ->
                    updateListState(state)
                })
    }

    // A state that is neither pending, successful nor in error leaves the views as they were; an
    // error also keeps the previous visibility, so after a pending state both views stay hidden
    // while the error shows.
    private fun updateListState(state: SCRATCHStateData<List<ClaimSimulationServiceTypeMedicineDecorator>>) {
        updateLoadingState(state.isPending)

        if (state.isPending) {
            // handled by loading state
            rv_service_type_list.visibility = View.GONE
            empty_view.visibility = View.GONE
        } else if (state.isSuccess) {
            if (SCRATCHCollectionUtils.isNotEmpty(state.data)) {
                rv_service_type_list.visibility = View.VISIBLE
                empty_view.visibility = View.GONE
                // submitList runs only for non-empty data, so an empty result hides the list but
                // leaves the old items in the adapter.
                claimSimulationServiceTypeAdapter.submitList(state.data)
            } else {
                rv_service_type_list.visibility = View.GONE
                empty_view.visibility = View.VISIBLE
            }
        } else if (state.hasErrors()) {
            // The controller turns the error list into a message object, which getMadMessage then
            // converts for showError.
            val madErrorMessage = controller.getMadErrorMessage(state.errors)
            showError(getMadMessage(madErrorMessage))
        }
    }

    override fun onStart() {
        super.onStart()

        val xadUser: String? = arguments?.getString(XAD_USER)
        // This runs on every onStart, so the list is fetched again when the fragment becomes
        // visible after being stopped.
        controller.fetchList(xadUser)
    }

    override fun onResume() {
        super.onResume()
        // Together with the null in onPause, this limits navigation callbacks to the resumed
        // fragment.
        controller.setNavigationDelegate(this)
    }

    override fun onPause() {
        super.onPause()
        controller.setNavigationDelegate(null)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Android calls this after onCreateOptionsMenu, which assigns searchView.
        super.onPrepareOptionsMenu(menu)
        // Launch search in currently visible list
        searchView.setOnQueryTextListener(this)
    }

    override fun onQueryTextSubmit(searchTerm: String?): Boolean {
        controller.setFilter(searchTerm)
        // Returning true marks the submit as handled.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Non-blank text such as "abc" leaves the filter untouched until it is submitted; clearing
        // the box resets the filter so the whole list shows again.
        if (SCRATCHStringUtils.isNotBlank(newText)) {
            // do nothing. We want to preserve the query text submit event only
            return false
        }

        // We need to clear the filter to display the whole list when the search box is cleared.
        // Filter with a null string also does the job.
        controller.setFilter(null)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.list_menu, menu)

        // Runs only while attached to an activity; the searchable configuration is looked up by
        // that activity's component name.
        activity?.let {
            val searchManager = it.getSystemService(Context.SEARCH_SERVICE) as SearchManager

            searchMenu = menu.findItem(R.id.menu_item_search)
            searchView = searchMenu.actionView as SearchView
            searchView.setSearchableInfo(searchManager.getSearchableInfo(it.componentName))
            layoutSearchView()
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onMedicationSelected() {
        // Medication goes through the controller, unlike onServiceTypeSelected, which goes
        // straight to the step coordinator.
        controller.onSelectMedication()
    }

    override fun onServiceTypeSelected(view: View, serviceType: ClaimSimulationServiceType) {
        // Does nothing if getStepManager returns null.
        getStepManager()?.selectServiceType(serviceType)
    }

    override fun getStepController(): ClaimSimulationWizardStepController? {
        // Returning a non-null controller makes the base class forward its canNavigateBack stream
        // to the coordinator.
        return controller
    }

    override fun getTitleResource(): Int {
        return R.string.claim_simulation_service_type_title
    }

    // Left empty.
    override fun onNextFragment() {
    }

    override fun navigateToMedicationCubicHealth(url: String) {
        getStepManager()?.navigateToWebBrowser(url)
    }

    override fun navigateToMedicationDinLookUp() {
        // Moves the wizard directly to the DRUG_SEARCH step.
        getStepManager()?.setCurrentStep(ClaimSimulationStep.DRUG_SEARCH)
    }
}
