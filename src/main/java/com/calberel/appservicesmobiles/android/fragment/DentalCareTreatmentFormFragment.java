/*
 * Edits one orthodontics treatment. The parent form either passes an existing treatment through
 * setTreatment before navigating here, or passes nothing for a new one. onCreate injects the
 * controller, registers it and loads the treatment into it. onNextFragment goes back to the parent
 * only when the controller's export returns a result.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;

import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment;
import com.calberel.servicesmobiles.core.claim.entity.ClaimTreatment;
import com.calberel.servicesmobiles.core.claim.entity.OrthodonticsTreatment;
import com.calberel.servicesmobiles.core.controller.forms.OrthodonticsTreatmentFormController;

public class DentalCareTreatmentFormFragment extends BaseFormFragment {

    /**
     * Injected in onCreate; it is unusable before then.
     */
    OrthodonticsTreatmentFormController formController;

    /**
     * Must be set before onCreate, which reads it; it stays null when a new treatment is being
     * added.
     */
    ClaimTreatment treatment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidScope.get().inject(this);
        setFormController(formController);
        // The treatment must be an OrthodonticsTreatment or null; null passes the cast and reaches
        // the controller unchanged.
        formController.setOrthodonticsTreatment((OrthodonticsTreatment) treatment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on each resume, so it is restored whenever this screen returns to the
        // foreground.
        setActionBarTitle(getString(R.string.treatment));
    }

    @Override
    public void onNextFragment() {
        // A null export keeps this form open; any non-null result returns to the parent form.
        if (formController.export() != null) {
            navigateBack();
        }
    }

    public void setTreatment(ClaimTreatment treatment) {
        this.treatment = treatment;
    }
}
