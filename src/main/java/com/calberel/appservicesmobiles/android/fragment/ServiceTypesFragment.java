/*
 * Lists the service types of one category, received as an argument, and moves the claim forward
 * when the user taps one. A tap disables the list, records the type on the base class's claim form
 * controller and logs the start of a claim. It then shows the next step either directly or after
 * an asynchronous auto-coordination fetch, and the list is enabled again once that step has been
 * pushed. Each onResume calls the reset methods of the supplier and claim controllers, before any
 * tap records a new service type.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.adapter.ServiceTypeListAdapter;
import com.calberel.appservicesmobiles.android.util.FormRouter;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.autocoordination.AutoCoordination;
import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;
import com.calberel.servicesmobiles.core.controller.AutoCoordinationController;
import com.calberel.servicesmobiles.core.controller.SupplierListController;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeCategoryInfo;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.session.SessionManager;

public class ServiceTypesFragment extends ServiceTypesBaseFragment {

    /**
     * The category is stored under SERVICE_CATEGORY_KEY and read back in onCreate, so the fragment
     * needs to be created through this method.
     */
    static ServiceTypesFragment newInstance(ServiceTypeCategoryInfo serviceTypeCategoryInfo) {
        ServiceTypesFragment serviceTypesFragment = new ServiceTypesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ServiceTypesFragment.SERVICE_CATEGORY_KEY, serviceTypeCategoryInfo);
        serviceTypesFragment.setArguments(bundle);
        return serviceTypesFragment;
    }

    private static final String SERVICE_CATEGORY_KEY = "serviceCategoryInfoKey";

    AutoCoordinationController autoCoordinationController;
    SessionManager sessionManager;
    Analytics analytics;
    MenusService menusService;
    SupplierListController supplierListController;

    @BindView(R.id.listview)
    protected ListView listView;

    private ServiceTypeCategoryInfo serviceTypeCategoryInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidScope.get().inject(this);
        // The category is read once here. onCreateView and onResume dereference it, so the
        // arguments must hold it.
        serviceTypeCategoryInfo = (ServiceTypeCategoryInfo) getArguments().getSerializable(SERVICE_CATEGORY_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater i, ViewGroup container, Bundle savedInstanceState) {
        View v = i.inflate(R.layout.list_layout, null);
        bind(v);
        listView.setAdapter(new ServiceTypeListAdapter(i, serviceTypeCategoryInfo.getServiceTypeList()));
        // Single-choice mode makes getCheckedItemPosition in the click handler return the row the
        // list marks as checked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list stays disabled until the next step is pushed, so a tap made during the
                // auto-coordination fetch cannot start a second step. The direct branch re-enables
                // it right after showNextStep, and the fetch branch does so in its callback.
                listView.setEnabled(false);
                // This clears whichever row the list has marked as checked, so no row stays
                // highlighted.
                listView.setItemChecked(listView.getCheckedItemPosition(), false);
                ServiceTypeInfo serviceTypeInfo = ((ServiceTypeListAdapter) listView.getAdapter()).getItem(position);
                claimFormController.setCurrentClaimServiceType(serviceTypeInfo);
                analytics.logStartingCSClaim(serviceTypeInfo.getFormId());
                checkServiceRedirection(serviceTypeCategoryInfo);

                // If the service type demands no auto-coordination do normal processing
                if (serviceTypeInfo.isHealthAccount() || SCRATCHStringUtils.isNullOrEmpty(serviceTypeInfo.getGscId())) {
                    showNextStep(serviceTypeInfo);
                    listView.setEnabled(true);
                } else {
                    fetchAutoCoordinationAndShowNextStep(serviceTypeInfo);
                }
            }
        });
        return v;
    }

    /**
     * The first matching branch wins. For example, a health-account type goes to photo step 1 when
     * the car accident question applies, and reaches FormRouter only when neither question
     * applies. FormRouter chooses from the claim type, user, session, specialized-insurance flag
     * and the claim's service type.
     */
    private void showNextStep(ServiceTypeInfo serviceTypeInfo) {
        if (claimFormController.showCarAccidentQuestion()) {
            addFragmentToStack(new PhotoClaimStep1Fragment());
        } else if (claimFormController.showOtherInsuranceQuestion()) {
            addFragmentToStack(new PhotoClaimStep3Fragment());
        } else if (serviceTypeInfo.isHealthAccount()) {
            BaseClaim claim = claimFormController.getCurrentClaim();
            addFragmentToStack(FormRouter.INSTANCE.getNextFragment(
                    claimFormController.getCurrentClaimType(claim),
                    claim.getUserXad(),
                    sessionManager,
                    menusService.hasSpecializedGroupInsurance(),
                    claim.getServiceType()));
        } else {
            addFragmentToStack(SupplierListFragment.newInstance(serviceTypeInfo));
        }
    }

    /**
     * This follows the category fragment's fetch flow and also re-enables the list after pushing
     * the next step. A null result counts as not auto-coordinated.
     */
    private void fetchAutoCoordinationAndShowNextStep(final ServiceTypeInfo serviceTypeInfo) {
        startProgressDialog();
        BaseClaim claim = claimFormController.getCurrentClaim();
        autoCoordinationController.fetchAutoCoordination(claim.getCertificate(), claim.getUserXad(), serviceTypeInfo.getGscId(), new SCRATCHObservable.Callback<AutoCoordination>() {
            @Override
            public void onEvent(SCRATCHObservable.Token subscriptionToken, final AutoCoordination eventData) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopProgressDialog();
                        boolean isAutoCoordinated = false;
                        if (eventData != null) {
                            isAutoCoordinated = eventData.isAutoCoordinated();
                        }
                        claimFormController.setAutoCoordinated(isAutoCoordinated);
                        showNextStep(serviceTypeInfo);
                        listView.setEnabled(true);
                    }
                });
            }
        });
    }

    /**
     * The title comes from the category. The supplier and claim resets run every time this screen
     * returns to the foreground, including after coming back from a later step.
     */
    @Override
    public void onResume() {
        super.onResume();
        setActionBarTitle(serviceTypeCategoryInfo.getCategoryName());
        supplierListController.resetChosenSupplier();
        claimFormController.resetClaim();
    }
}
