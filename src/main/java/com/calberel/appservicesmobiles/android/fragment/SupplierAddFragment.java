/*
 * Screen for entering a new supplier and attaching it to the claim in progress. onCreate injects
 * the fragment's services and hands the SupplierFormController to the base form fragment. When the
 * user moves forward, onNextFragment exports the form and, only if that gives a SupplierInfo, logs
 * the event. It then sets that supplier on the current claim in GscClaimFormController and asks
 * FormRouter which fragment comes next.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;

import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment;
import com.calberel.appservicesmobiles.android.util.FormRouter;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;
import com.calberel.servicesmobiles.core.controller.forms.GscClaimFormController;
import com.calberel.servicesmobiles.core.controller.forms.SupplierFormController;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;

public class SupplierAddFragment extends BaseFormFragment {

    SupplierFormController formController;
    GscClaimFormController claimV2Controller;
    SessionManager sessionManager;
    Analytics analytics;
    MenusService menusService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setFormController, because formController stays null until injection
        // fills it.
        AndroidScope.get().inject(this);
        setFormController(formController);
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBarTitle(getString(R.string.new_supplier));
    }

    @Override
    public void onNextFragment() {
        SupplierInfo supplierInfo = formController.export();
        // A null export stops the flow here: nothing is logged, the claim is left unchanged and
        // the screen stays put.
        if (supplierInfo != null) {
            analytics.logSupplierAdd();
            claimV2Controller.setCurrentClaimSupplierInfo(supplierInfo);
            BaseClaim baseClaim = claimV2Controller.getCurrentClaim();
            // The route depends on the claim type, the claim's user and service type, the session,
            // and whether the member has specialized group insurance.
            navigateToFragment(FormRouter.INSTANCE.getNextFragment(claimV2Controller.getCurrentClaimType(baseClaim), baseClaim.getUserXad(), sessionManager, menusService.hasSpecializedGroupInsurance(), baseClaim.getServiceType()));
        }
    }
}
