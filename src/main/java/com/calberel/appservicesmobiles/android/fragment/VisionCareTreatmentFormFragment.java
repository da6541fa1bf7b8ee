/*
 * Edits a single vision care treatment. A caller may call setTreatment before the fragment is
 * created. onCreate injects the controller, registers it with the base form, and passes it that
 * treatment. Pressing next returns to the previous screen only when the controller's export yields
 * a non-null result.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;

import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment;
import com.calberel.servicesmobiles.core.claim.entity.ClaimTreatment;
import com.calberel.servicesmobiles.core.claim.entity.VisionCareTreatment;
import com.calberel.servicesmobiles.core.controller.forms.VisionCareTreatmentFormController;

public class VisionCareTreatmentFormFragment extends BaseFormFragment {
    VisionCareTreatmentFormController formController;

    /**
     * Stays null when the fragment is opened for a new treatment, and that null is passed to the
     * controller as is.
     */
    ClaimTreatment treatment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidScope.get().inject(this);

        setFormController(formController);
        // The cast succeeds for null or a VisionCareTreatment. Any other ClaimTreatment subtype
        // throws ClassCastException here.
        formController.setVisionCareTreatment((VisionCareTreatment) treatment);
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBarTitle(getString(R.string.treatment));
    }

    @Override
    public void onNextFragment() {
        // A null export leaves the user on the form. Any other result navigates back.
        if (formController.export() != null) {
            navigateBack();
        }
    }

    public void setTreatment(ClaimTreatment treatment) {
        this.treatment = treatment;
    }
}
