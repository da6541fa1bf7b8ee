/*
 * Hosts the vision care claim form. In onCreate it gets its form controller from the app's
 * injection scope and hands it to the base form fragment. Two button identifiers open a treatment
 * form, one empty and one pre-filled with an existing treatment, and every other event goes to the
 * base class.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;

import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.internal.BaseGscFormFragment;
import com.calberel.servicesmobiles.core.claim.entity.ClaimTreatment;
import com.calberel.servicesmobiles.core.controller.forms.VisionCareFormController;

public class VisionCareFormFragment extends BaseGscFormFragment {
    VisionCareFormController formController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to follow super.onCreate and come before setFormController. Otherwise
        // formController would still be null when it is passed on.
        AndroidScope.get().inject(this);
        setFormController(formController);
    }

    @Override
    public void onButtonEvent(String identifier, Object obj) {
        if (identifier.equals("button_vision_care_treatment_identifier")) {
            navigateToFragment(new VisionCareTreatmentFormFragment());
        } else if (identifier.equals("BUTTON_TREATMENT_EDIT_IDENTIFIER")){
            VisionCareTreatmentFormFragment viewController = new VisionCareTreatmentFormFragment();
            viewController.setTreatment((ClaimTreatment) obj);
            navigateToFragment(viewController);
        } else {
            super.onButtonEvent(identifier, obj);
        }
    }
}
