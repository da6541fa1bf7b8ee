/*
 * Edits one eye exam treatment. setTreatment may supply an existing treatment before creation.
 * onCreate injects the controller, registers it, and passes it that treatment. On next, the
 * fragment navigates back only if export returns a non-null value, so a null export keeps the form
 * open.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;

import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment;
import com.calberel.servicesmobiles.core.claim.entity.ClaimTreatment;
import com.calberel.servicesmobiles.core.claim.entity.EyesExamTreatment;
import com.calberel.servicesmobiles.core.controller.forms.EyesExamTreatmentFormController;

public class VisionExamTreatmentFormFragment extends BaseFormFragment {
    EyesExamTreatmentFormController formController;

    /**
     * Null when the fragment is opened for a new treatment. It is passed to the controller
     * unchanged in that case.
     */
    ClaimTreatment treatment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidScope.get().inject(this);

        setFormController(formController);
        // Casting null works. A ClaimTreatment that is not an EyesExamTreatment would throw
        // ClassCastException at this point.
        formController.setEyesExamTreatment((EyesExamTreatment) treatment);
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBarTitle(getString(R.string.treatment));
    }

    @Override
    public void onNextFragment() {
        // Export is called each time next is pressed, and its null or non-null result alone
        // decides whether to leave.
        if (formController.export() != null) {
            navigateBack();
        }
    }

    public void setTreatment(ClaimTreatment treatment) {
        this.treatment = treatment;
    }
}
