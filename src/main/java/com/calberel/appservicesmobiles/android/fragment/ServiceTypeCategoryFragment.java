/*
 * Shows the service-type categories passed in as fragment arguments and offers two ways to choose
 * a service type. Tapping a category pushes a list for that category, while a search in the action
 * bar lists matching service types from every category for a direct pick. Both paths record the
 * choice on the shared claim form controller. A direct pick then shows the next step right away,
 * or only after an asynchronous auto-coordination fetch. The isSearchExpanded flag links the
 * search view to the menu: onClick and onClose change it and invalidate the menu so
 * onPrepareOptionsMenu applies it again.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.adapter.ServiceTypeCategoryListAdapter;
import com.calberel.appservicesmobiles.android.adapter.ServiceTypeListAdapter;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.autocoordination.AutoCoordination;
import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;
import com.calberel.servicesmobiles.core.controller.AutoCoordinationController;
import com.calberel.servicesmobiles.core.controller.ClaimFormController;
import com.calberel.servicesmobiles.core.search.local.ServiceTypeInfoSearch;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeCategoryInfo;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.utils.SSQStringUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeCategoryFragment extends ServiceTypesBaseFragment implements SearchView.OnQueryTextListener, SearchView.OnCloseListener, View.OnClickListener {

    /**
     * The arguments bundle is the only place the category list lives. onCreateView, search submit,
     * a search-result tap and onClose all read it back under SERVICE_TYPES_EXTRA, so a fragment
     * built with the bare constructor has null arguments and those calls throw.
     */
    public static ServiceTypeCategoryFragment newInstance(ArrayList<ServiceTypeCategoryInfo> serviceTypes) {
        ServiceTypeCategoryFragment serviceTypeCategoryFragment = new ServiceTypeCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ServiceTypeCategoryFragment.SERVICE_TYPES_EXTRA, serviceTypes);
        serviceTypeCategoryFragment.setArguments(bundle);
        return serviceTypeCategoryFragment;
    }

    private static final String SERVICE_TYPES_EXTRA = "serviceTypesExtra";

    /**
     * These are package-private so the injector class in the same package can assign them during
     * onCreate.
     */
    AuthenticationStorage authenticationStorage;
    AutoCoordinationController autoCoordinationController;
    ClaimFormController claimFormController;
    SessionManager sessionManager;
    MenusService menusService;

    @BindView(R.id.background_message)
    protected TextView backgroundMessage;

    @BindView(R.id.warning_message)
    protected TextView warningMessage;

    @BindView(R.id.warning_message_separator)
    protected View warningMessageSeparator;

    @BindView(R.id.listview)
    protected ListView listView;

    /**
     * This is true from a click on the search icon until the search view closes. It decides
     * whether the close action is shown and whether the search view is drawn iconified.
     */
    private boolean isSearchExpanded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, before any list click listener can use the controllers.
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.list_layout, null);
        // This binds the @BindView fields; the adapter setup and message lines below dereference
        // them, so it must come first.
        bind(baseView);
        final ArrayList<ServiceTypeCategoryInfo> serviceTypes = (ArrayList<ServiceTypeCategoryInfo>) getArguments().getSerializable(SERVICE_TYPES_EXTRA);
        setListAdapter(serviceTypes);
        // The text is set once here. Later, only its visibility changes: submitting a search with
        // no results shows it and onClose hides it.
        backgroundMessage.setText(getString(R.string.service_type_empty_search_message));
        warningMessage.setVisibility(View.VISIBLE);
        warningMessageSeparator.setVisibility(View.VISIBLE);
        // Without this call, the framework never calls onCreateOptionsMenu or
        // onPrepareOptionsMenu, so no search view exists.
        setHasOptionsMenu(true);
        return baseView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The close action is hidden while the search is expanded and shown again after onClose
        // invalidates the menu.
        MenuItem itemToRemove = menu.findItem(R.id.action_close);
        itemToRemove.setVisible(!isSearchExpanded);
        // Each menu invalidation rebuilds this state, so the search view stays open or closed to
        // match the flag. This relies on searchView having been assigned in onCreateOptionsMenu.
        searchView.setIconified(!isSearchExpanded);
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
        searchView.setOnSearchClickListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.list_menu, menu);
        // The search fields are assigned only while the fragment is attached to an activity.
        if (getActivity() != null) {
            SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
            searchMenu = menu.findItem(R.id.menu_item_search);
            searchView = (SearchView) searchMenu.getActionView();
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            layoutSearchView();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // searchView is null until the options menu has been created, so the first resume can skip
        // this.
        if (searchView != null) {
            searchView.setIconified(!isSearchExpanded);
        }
        setActionBarTitle(getString(R.string.service_types_title));
    }

    /**
     * The list shows categories. A tap records the category on the claim form controller and
     * pushes a ServiceTypesFragment for it, which lists that category's own service types.
     */
    private void setListAdapter(List<ServiceTypeCategoryInfo> serviceTypes) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        listView.setAdapter(new ServiceTypeCategoryListAdapter(layoutInflater, serviceTypes));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ServiceTypeCategoryInfo chosenCategoryInfo =
                        ((ServiceTypeCategoryListAdapter) listView.getAdapter()).getItem(position);
                claimFormController.setCurrentClaimServiceTypeCategory(chosenCategoryInfo);
                addFragmentToStack(ServiceTypesFragment.newInstance(chosenCategoryInfo));
            }
        });
    }

    /**
     * This is a linear scan that returns the first category whose service-type list contains the
     * item, matched by equals. It returns null when none does. The loop condition stops as soon as
     * a match is found. For example, with categories A{x, y} and B{z}, looking up z checks A and
     * then returns B.
     */
    private ServiceTypeCategoryInfo categoryOfServiceTypeInfo(List<ServiceTypeCategoryInfo> categories, ServiceTypeInfo serviceTypeInfo) {
        ServiceTypeCategoryInfo result = null;

        for (int i = 0; result == null && i < categories.size(); i++) {
            ServiceTypeCategoryInfo candidate = categories.get(i);
            if (candidate.getServiceTypeList().indexOf(serviceTypeInfo) >= 0) {
                result = candidate;
            }
        }

        return result;
    }

    /**
     * Search results are a flat list of service types, so a tap has to recover the category from
     * the argument list before recording it.
     */
    private void setSearchListAdapter(List<ServiceTypeInfo> serviceTypes) {
        LayoutInflater layoutInflater = (LayoutInflater) requireActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        listView.setAdapter(new ServiceTypeListAdapter(layoutInflater, serviceTypes));
        listView.setFocusable(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ServiceTypeInfo serviceType = ((ServiceTypeListAdapter) listView.getAdapter()).getItem(position);
                final ArrayList<ServiceTypeCategoryInfo> serviceTypes = (ArrayList<ServiceTypeCategoryInfo>) getArguments().getSerializable(SERVICE_TYPES_EXTRA);
                ServiceTypeCategoryInfo category = categoryOfServiceTypeInfo(serviceTypes, serviceType);
                // The category and the service type are both set on the controller before the
                // redirection check and the next step run.
                claimFormController.setCurrentClaimServiceTypeCategory(category);
                claimFormController.setCurrentClaimServiceType(serviceType);
                checkServiceRedirection(category);

                // If the service type demands no auto-coordination do normal processing
                if (serviceType.isHealthAccount() || SCRATCHStringUtils.isNullOrEmpty(serviceType.getGscId())) {
                    showNextStep(serviceType);
                } else {
                    // A non-health service type with a GSC id gets its auto-coordination status
                    // fetched before moving on.
                    fetchAutoCoordinationAndShowNextStep(serviceType);
                }
            }
        });
    }

    /**
     * For a photo claim, step 1 is pushed when the user's authentication profile asks the car
     * question, given the specialized group insurance flag. Otherwise, including when no profile
     * is found, it goes straight to step 3. Any other claim type moves on to the supplier list for
     * the chosen service type.
     */
    private void showNextStep(ServiceTypeInfo serviceType) {
        BaseClaim claim = claimFormController.getCurrentClaim();
        if (claimFormController.getCurrentClaimType(claim) == ClaimFormController.ClaimType.PHOTO) {
            AuthenticationProfile profile = sessionManager.getAuthenticationProfile(claim.getUserXad());
            if (profile != null && profile.shouldAskCarQuestion(menusService.hasSpecializedGroupInsurance())) {
                addFragmentToStack(new PhotoClaimStep1Fragment());
            } else {
                addFragmentToStack(new PhotoClaimStep3Fragment());
            }
        } else {
            addFragmentToStack(SupplierListFragment.newInstance(serviceType));
        }
    }

    /**
     * The progress dialog opens before the request and closes in the callback. The callback's work
     * is posted with runOnUiThread so the dialog, controller and fragment stack are touched from
     * the UI thread.
     */
    private void fetchAutoCoordinationAndShowNextStep(final ServiceTypeInfo serviceType) {
        startProgressDialog();
        BaseClaim claim = claimFormController.getCurrentClaim();
        autoCoordinationController.fetchAutoCoordination(claim.getCertificate(), claim.getUserXad(), serviceType.getGscId(), new SCRATCHObservable.Callback<AutoCoordination>() {
            @Override
            public void onEvent(SCRATCHObservable.Token subscriptionToken, final AutoCoordination eventData) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopProgressDialog();
                        // A null result counts as not auto-coordinated, so the flow still
                        // advances.
                        boolean isAutoCoordinated = false;
                        if (eventData != null) {
                            isAutoCoordinated = eventData.isAutoCoordinated();
                        }
                        claimFormController.setAutoCoordinated(isAutoCoordinated);
                        showNextStep(serviceType);
                    }
                });
            }
        });
    }

    /**
     * The query is matched against the service types of all categories in the arguments, and the
     * list is swapped for the flat results. Returning true marks the query as handled, so
     * SearchView does not run its default search action.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        ArrayList<ServiceTypeCategoryInfo> serviceTypes = (ArrayList<ServiceTypeCategoryInfo>) getArguments().getSerializable(SERVICE_TYPES_EXTRA);
        List<ServiceTypeInfo> filteredServiceTypes = new ServiceTypeInfoSearch(new SSQStringUtils(), serviceTypes).searchValue(query);
        setSearchListAdapter(filteredServiceTypes);
        // An empty result, for example zero matches, shows the background message over the empty
        // list. Any match hides it.
        int message = (filteredServiceTypes.size() == 0) ? View.VISIBLE : View.GONE;
        backgroundMessage.setVisibility(message);
        return true;
    }

    /**
     * The list only changes when a query is submitted, not while the user types.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        /*do nothing*/
        return false;
    }

    /**
     * The category list and its click behaviour come back, and the menu is invalidated so the
     * close action reappears. Returning false lets SearchView do its default close, clearing the
     * query and collapsing.
     */
    @Override
    public boolean onClose() {
        isSearchExpanded = false;
        final ArrayList<ServiceTypeCategoryInfo> serviceTypes = (ArrayList<ServiceTypeCategoryInfo>) getArguments().getSerializable(SERVICE_TYPES_EXTRA);
        setListAdapter(serviceTypes);
        backgroundMessage.setVisibility(View.GONE);
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
        return false;
    }

    /**
     * This is registered as the search-click listener in onPrepareOptionsMenu, so it runs when the
     * search icon is tapped to expand the view.
     */
    @Override
    public void onClick(View v) {
        isSearchExpanded = true;
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }
}
