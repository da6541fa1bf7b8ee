/*
 * Shows a claim dashboard built from an injected view model. onCreate injects the view model and
 * registers the fragment as its navigation delegate, and onCreateView binds it to the inflated
 * layout. onViewCreated subscribes to the view model's sections and, on the UI thread, rebuilds
 * one section view per section and one item row per button. onDestroyView cancels that
 * subscription, unbinds the layout and cancels the view model. The view model calls
 * navigateToAudits to open the audits screen.
 */
package com.calberel.appservicesmobiles.android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.activity.AuditsActivity
import com.calberel.appservicesmobiles.android.databinding.ClaimDashboardBinding
import com.calberel.appservicesmobiles.android.databinding.ClaimDashboardSectionBinding
import com.calberel.appservicesmobiles.android.databinding.ClaimDashboardSectionItemBinding
import com.calberel.appservicesmobiles.android.internal.BaseFragment
import com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardNavigationDelegate
import com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardViewModel
import com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardViewModelMeta

@ItchInjectable
class ClaimDashboardFragment : BaseFragment(), ClaimDashboardNavigationDelegate {
    lateinit var claimDashboardViewModel: ClaimDashboardViewModel

    private lateinit var binding: ClaimDashboardBinding
    /**
     * Holds the sections subscription so onDestroyView can end it with one cancel call.
     */
    private val viewModelSubscriptionManager = SCRATCHSubscriptionManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setNavigationDelegate, because claimDashboardViewModel is
        // lateinit and is only set here.
        AndroidScope.get().inject(this)

        claimDashboardViewModel.setNavigationDelegate(this)
    }

    @Suppress("RedundantNullableReturnType")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.claim_dashboard, container, false)

        binding.viewModel = claimDashboardViewModel

        return binding.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission first clears the container, so views are replaced rather than appended:
        // two emissions of 2 sections leave 2 section views, not 4. Results are moved to the UI
        // thread because they change views.
        claimDashboardViewModel
                .observeOne(ClaimDashboardViewModelMeta.sections)
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(viewModelSubscriptionManager) { sections ->

                    binding.claimDashboardSections.removeAllViews()

                    // A null sections list leaves the container empty.
                    sections?.forEach {
                        // The section view is attached to the container immediately because
                        // attachToParent is true.
                        val sectionViewBinding = ClaimDashboardSectionBinding.inflate(LayoutInflater.from(context), binding.claimDashboardSections, true)
                        sectionViewBinding.viewModel = it
                        sectionViewBinding.lifecycleOwner = this

                        if (it.claimAllStatementsButton.isHidden) {
                            // The arrow is searched for in the whole fragment view, not in
                            // sectionViewBinding, and !! throws if no view with that id exists.
                            this.view?.findViewById<ImageView>(R.id.claim_all_statement_arrow)!!.setVisibility(View.GONE)
                        }

                        // Each button view model gets its own item row inside this section's items
                        // container.
                        it.items.forEach { buttonViewModel ->
                            val itemBinding = ClaimDashboardSectionItemBinding.inflate(LayoutInflater.from(context), sectionViewBinding.claimDashboardSectionItems, true)

                            itemBinding.buttonViewModel = buttonViewModel
                            itemBinding.lifecycleOwner = this
                        }
                    }
                }
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling first means later emissions no longer reach the binding that is released
        // next.
        viewModelSubscriptionManager.cancel()
        // binding is only set in onCreateView, so it may still be uninitialized here.
        if (::binding.isInitialized) {
            binding.unbind()
        }

        if (::claimDashboardViewModel.isInitialized) {
            claimDashboardViewModel.cancel()
        }
    }

    @Override
    override fun navigateToAudits() {
        startActivity(Intent(context, AuditsActivity::class.java))
    }
}
