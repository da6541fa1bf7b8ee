/*
 * Shows the user's health accounts as a sectioned, vertically scrolling list bound to an injected
 * HealthAccountsViewModel, with a loading indicator, an empty-state view and error dialogs.
 * Injection in onCreate must come before onCreateView, which hands the view model to the data
 * binding. onViewCreated then subscribes to the view model's loading, error and account-list
 * values on the UI thread. Each onResume asks HealthAccountController to fetch accounts, and the
 * results reach the screen only through those subscriptions. onDestroyView cancels the
 * subscriptions, unbinds the layout and cancels the view model.
 */
package com.calberel.appservicesmobiles.android.healthaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.SCRATCHOperationError
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.dralanor.scratch.viewmodel.android.extensions.setIsHidden
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.databinding.HealthAccountsFragmentBinding
import com.calberel.appservicesmobiles.android.internal.BaseFragment
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountController
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountsViewModel
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountsViewModelMeta
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

@ItchInjectable
class HealthAccountsFragment : BaseFragment() {
    private lateinit var binding: HealthAccountsFragmentBinding
    /**
     * Holds every view model subscription made in onViewCreated so that onDestroyView can cancel
     * them together.
     */
    private val viewModelSubscriptionManager = SCRATCHSubscriptionManager()
    lateinit var healthAccountsViewModel: HealthAccountsViewModel
    lateinit var healthAccountController: HealthAccountController
    /**
     * One adapter serves the fragment's whole life; its sections are replaced wholesale whenever a
     * new account list arrives.
     */
    private var adapter: SectionedRecyclerViewAdapter = SectionedRecyclerViewAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit view model and controller, which onCreateView and onViewCreated read,
        // so this must run first.
        AndroidScope.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = DataBindingUtil.inflate<HealthAccountsFragmentBinding>(inflater, R.layout.health_accounts_fragment, container, false)
        binding = view
        view.setViewModel(healthAccountsViewModel)

        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.health_account_list).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.health_account_list).adapter = adapter

        val noHealthAccountView: HealthAccountNoAccountView = requireView().findViewById(R.id.no_account_view)
        noHealthAccountView.setViewModel(healthAccountsViewModel.noHealthAccountViewModel)

        // A null loading value counts as not loading, so the progress dialog stays hidden until
        // the view model reports true.
        healthAccountsViewModel.observeOne(HealthAccountsViewModelMeta.isLoading)
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(viewModelSubscriptionManager) { value ->
                val isLoading = value ?: false
                binding.progressDialog.setIsHidden(!isLoading)
            }
        healthAccountsViewModel.observeOne(HealthAccountsViewModelMeta.errors)
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(viewModelSubscriptionManager) { errors ->
                handleErrors(errors)
            }

        healthAccountsViewModel.observeOne(HealthAccountsViewModelMeta.healthAccountListViewModel)
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(viewModelSubscriptionManager) { healthAccounts  ->
                healthAccounts?.let {
                    // A null list is ignored and leaves the previous sections in place. Otherwise
                    // every section is dropped and rebuilt; for example, three accounts give three
                    // HealthAccountSection entries, and then the whole list is redrawn.
                    adapter.removeAllSections()
                    for(healthAccount in healthAccounts) {
                        adapter.addSection(HealthAccountSection(healthAccount))
                    }
                    adapter.notifyDataSetChanged()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the list is fetched again
        // each time the fragment comes back to the foreground.
        healthAccountController.fetchHealthAccounts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModelSubscriptionManager.cancel()
        // The isInitialized checks avoid the exception thrown when reading a lateinit property
        // that was never assigned.
        if (::binding.isInitialized) {
            binding.unbind()
        }
        if (::healthAccountsViewModel.isInitialized) {
            healthAccountsViewModel.cancel()
        }
    }

    /**
     * Only the first error is shown; a null or empty list shows nothing.
     */
    private fun handleErrors(errors: List<SCRATCHOperationError>?) {
        handleError(errors?.firstOrNull())
    }


    private fun handleError(operationError: SCRATCHOperationError?) {
        operationError ?: return

        val errorMessage = getMadMessage(operationError.domain)
        // The dialog is built before the finishing check, but it is shown and stored in
        // currentDialog only while the activity is not finishing.
        val alertDialog = getSSQApplication()
            .getAlertDialogFromMessage(activity, null, errorMessage)

        if (requireActivity().isFinishing) {
            return
        }

        alertDialog.show()
        currentDialog = alertDialog
    }
}
