/*
 * Edits one health account treatment, either one passed in through setTreatment by the parent form
 * or a new one when nothing was passed. onCreate injects the controller, registers it and hands it
 * the treatment. onNextFragment navigates back only when the controller's export returns a
 * non-null result.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;

import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment;
import com.calberel.servicesmobiles.core.claim.entity.ClaimTreatment;
import com.calberel.servicesmobiles.core.claim.entity.HealthAccountClaimTreatment;
import com.calberel.servicesmobiles.core.controller.forms.HealthAccountTreatmentFormController;

public class HealthAccountTreatmentFormFragment extends BaseFormFragment {

    /**
     * Must be assigned before onCreate reads it; it is null when a new treatment is being added.
     */
    ClaimTreatment treatment;

    /**
     * Filled during onCreate by the injector.
     */
    HealthAccountTreatmentFormController formController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidScope.get().inject(this);
        setFormController(formController);
        // The treatment must be a HealthAccountClaimTreatment or null; a null value passes the
        // cast and reaches the controller unchanged.
        formController.setHealthAccountClaimTreatment((HealthAccountClaimTreatment) treatment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the title on every resume restores it when the user comes back to this screen.
        setActionBarTitle(getString(R.string.treatment));
    }

    @Override
    public void onNextFragment() {
        // When export returns null, the form stays open; any result returns to the parent form.
        if (formController.export() != null) {
            navigateBack();
        }
    }

    public void setTreatment(ClaimTreatment treatment) {
        this.treatment = treatment;
    }
}
