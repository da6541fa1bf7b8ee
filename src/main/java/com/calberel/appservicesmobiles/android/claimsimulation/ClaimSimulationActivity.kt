/*
 * Hosts the multi-step claim simulation in one container, swapping in one step fragment at a time
 * as the fragments call the coordinator methods. Launch data travels in intent extras built by
 * getStartSimulationIntent and is copied into each new fragment's arguments. A flag set through
 * setCanGoBack gates both the back button and the action bar up arrow. The flag survives
 * recreation through the saved state. Reaching the DONE step closes the activity.
 */
package com.calberel.appservicesmobiles.android.claimsimulation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.fragment.app.FragmentTransaction
import com.dralanor.itch.core.ItchInjectable
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.claimsimulation.drug.ClaimSimulationDrugFragment
import com.calberel.appservicesmobiles.android.claimsimulation.drug.ClaimSimulationDrugSearchFragment
import com.calberel.appservicesmobiles.android.internal.BaseActivity
import com.calberel.servicesmobiles.core.analytics.Analytics
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationResult
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationServiceType
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationDrugSearchController
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationStep
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchResultDrug

@ItchInjectable
class ClaimSimulationActivity : BaseActivity(), ClaimSimulationStepsCoordinator {
    /**
     * Both lateinit fields are filled by the injection in onCreate; reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var drugSearchController: ClaimSimulationDrugSearchController
    lateinit var analytics: Analytics
    /**
     * The fragment last placed in the container. It is refreshed on every present and looked up
     * again after recreation.
     */
    private var currentFragment: ClaimSimulationStepFragment? = null
    /**
     * Starts false, so back presses are ignored until a step enables them through setCanGoBack.
     */
    private var onBackPressedAllowed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any step is created, so the lateinit fields are ready for every
        // handler below.
        AndroidScope.get().inject(this)
        setContentView(R.layout.activity_claim_simulation)
        configureActionBar()

        if (savedInstanceState == null) {
            // First launch opens the service type step without a back stack entry, so it sits at
            // the bottom of the stack.
            setCurrentStep(ClaimSimulationStep.SERVICE_TYPE, false)
        } else {
            // After recreation the fragment manager has already restored the container's fragment,
            // so it is looked up rather than rebuilt. The back flag is restored from the key
            // written in onSaveInstanceState.
            currentFragment = supportFragmentManager.findFragmentById(R.id.container) as? ClaimSimulationStepFragment
            setCanGoBack(savedInstanceState.getBoolean("onBackPressedAllowed", false))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("onBackPressedAllowed", onBackPressedAllowed)
    }

    override fun setCanGoBack(canGoBack: Boolean) {
        onBackPressedAllowed = canGoBack
        // Keeps the up arrow in step with whether back navigation is allowed.
        supportActionBar?.setDisplayHomeAsUpEnabled(canGoBack)
    }

    fun setActionBarTitle(@StringRes titleResource: Int) {
        supportActionBar?.setTitle(titleResource)
    }

    private fun configureActionBar() {
        findViewById<Toolbar>(R.id.toolbar)?.let { setSupportActionBar(it) }
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.claim_simulation_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun selectServiceType(selectedType: ClaimSimulationServiceType) {
        // Passes every launch extra except DependentName to the form step, and any missing extra
        // is stored as null.
        val frag = getFragmentForStep(ClaimSimulationStep.FORM)
        val contractNumber: String? = intent.getStringExtra("ContractNumber")
        val xadUser: String? = intent.getStringExtra("XadUser")
        val planMemberId: String? = intent.getStringExtra("PlanMemberId")
        val dependentIdentifier: String? = intent.getStringExtra("DependentIdentifier")
        val defaultProvince: String? = intent.getStringExtra("DefaultProvince")
        frag.arguments = Bundle().apply {
            putSerializable("ServiceType", selectedType)
            putSerializable("ContractNumber", contractNumber)
            putSerializable("XadUser", xadUser)
            putSerializable("PlanMemberId", planMemberId)
            putSerializable("DependentIdentifier", dependentIdentifier)
            putSerializable("DefaultProvince", defaultProvince)
        }
        presentFragment(ClaimSimulationStep.FORM, frag, true)
    }

    override fun selectDrug(drug: DrugSearchResultDrug) {
        analytics.logEligibilityDrug()
        val intent: Intent = intent
        val xadUser: String? = intent.getStringExtra("XadUser")
        val planMemberId: String? = intent.getStringExtra("PlanMemberId")
        val dependentIdentifier: String? = intent.getStringExtra("DependentIdentifier")
        val dependentName: String? = intent.getStringExtra("DependentName")

        // The drug step reads lower-camel-case keys, unlike the capitalised keys used by the other
        // steps.
        val bundle = Bundle().apply {
            putLong("drugId", drug.drugId().toLong())
            putString("din", drug.din())
            putString("drugName", drug.name())
            putString("xadUser", xadUser)
            // A missing plan member id becomes 0, while a non-numeric one makes toLong throw
            // NumberFormatException.
            putLong("planMemberId", planMemberId?.toLong() ?: 0)
            putString("dependentId", dependentIdentifier)
            putString("dependentName", dependentName)
        }
        val drugFragment = getFragmentForStep(ClaimSimulationStep.DRUG_CLAIM_RESULT).apply {
            arguments = bundle
        }

        presentFragment(ClaimSimulationStep.DRUG_CLAIM_RESULT, drugFragment, true)
    }

    override fun displayClaimResult(result: ClaimSimulationResult) {
        analytics.logEligibilityProfessionalCare()
        val intent: Intent = intent
        val dependentName: String? = intent.getStringExtra("DependentName")
        // The results step receives only the simulation result and the dependent's display name.
        val frag = getFragmentForStep(ClaimSimulationStep.RESULTS)
        frag.arguments = Bundle().apply {
            putSerializable("Result", result)
            putSerializable("DependentName", dependentName)
        }

        presentFragment(ClaimSimulationStep.RESULTS, frag, true)
    }

    override fun showContractLimitations(result: ClaimSimulationResult) {
        // Built directly because getFragmentForStep has no case for LIMITATIONS.
        val frag = ClaimSimulationContractLimitationFragment()
        frag.arguments = Bundle().apply {
            putSerializable("Result", result)
        }
        presentFragment(ClaimSimulationStep.LIMITATIONS, frag, true)
    }

    override fun navigateToWebBrowser(url: String) {
        val uri: Uri = url.toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    override fun setCurrentStep(step: ClaimSimulationStep) {
        setCurrentStep(step, true)
    }

    /**
     * DONE ends the flow instead of showing a fragment. Entering DRUG_SEARCH first clears the
     * shared controller's search state, and only then is the new fragment created.
     */
    private fun setCurrentStep(step: ClaimSimulationStep, addToBackStack: Boolean) {
        if (step == ClaimSimulationStep.DONE) {
            finish()
            return
        }

        if (step == ClaimSimulationStep.DRUG_SEARCH) {
            drugSearchController.clearSearch()
        }

        val newFragment = getFragmentForStep(step)
        presentFragment(step, newFragment, addToBackStack)
    }

    /**
     * Replaces the container's content. When addToBackStack is true, the transaction is recorded
     * under the step's enum name, so back returns to the previous step. Because commit is
     * asynchronous, currentFragment is updated before the swap actually runs.
     */
    private fun presentFragment(step: ClaimSimulationStep, fragment: ClaimSimulationStepFragment, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            replace(R.id.container, fragment)
            if (addToBackStack) addToBackStack(step.name)
            commit()
        }
        currentFragment = fragment
    }

    /**
     * Builds a fresh fragment on each call. Steps without a case here, such as DONE or
     * LIMITATIONS, throw IllegalArgumentException, so they must be handled before calling.
     */
    private fun getFragmentForStep(currentStep: ClaimSimulationStep)
            : ClaimSimulationStepFragment =
            when (currentStep) {
                ClaimSimulationStep.SERVICE_TYPE -> ClaimSimulationServiceTypeFragment.newInstance(intent.getStringExtra("XadUser"))
                ClaimSimulationStep.DRUG_SEARCH -> ClaimSimulationDrugSearchFragment.newInstance(intent.getStringExtra("XadUser"))
                ClaimSimulationStep.DRUG_CLAIM_RESULT -> ClaimSimulationDrugFragment()
                ClaimSimulationStep.FORM -> ClaimSimulationFormFragment()
                ClaimSimulationStep.RESULTS -> ClaimSimulationResultFragment()
                else -> throw IllegalArgumentException()
            }

    /**
     * Goes through onBackPressed, so nothing is popped unless back navigation is currently
     * allowed. The search is cleared either way.
     */
    override fun clearSearchAndGoBack() {
        drugSearchController.clearSearch()
        onBackPressed()
    }

    /**
     * Finishes the whole flow regardless of the back flag.
     */
    fun onClosePressed(@Suppress("UNUSED_PARAMETER") menuItem: MenuItem) {
        finish()
    }

    override fun onBackPressed() {
        // While the flag is false, back presses are swallowed entirely.
        if (onBackPressedAllowed) {
            super.onBackPressed()
        }
    }

    companion object {
        fun getStartSimulationIntent(
                context: Context,
                contractNumber: String,
                xadUser: String,
                planMemberId: String,
                dependentIdentifier: String?,
                dependentName: String,
                defaultProvince: String?
        ): Intent {
            // These extra keys must match the ones read in the step handlers and in
            // getFragmentForStep. A renamed key silently yields null on the reading side.
            val intent = Intent(context, ClaimSimulationActivity::class.java)
            intent.putExtra("XadUser", xadUser)
            intent.putExtra("PlanMemberId", planMemberId)
            intent.putExtra("DependentIdentifier", dependentIdentifier)
            intent.putExtra("ContractNumber", contractNumber)
            intent.putExtra("DefaultProvince", defaultProvince)
            intent.putExtra("DependentName", dependentName)
            return intent
        }
    }
}
