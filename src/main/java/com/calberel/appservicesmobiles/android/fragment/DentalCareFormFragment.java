/*
 * Shows the orthodontics claim form and routes its button events to the treatment subform.
 * onCreate injects the OrthodonticsFormController and hands it to the base form fragment.
 * onButtonEvent opens an empty DentalCareTreatmentFormFragment for the add-treatment event, or one
 * preloaded with the tapped treatment for the edit event, and passes every other event to the base
 * class.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;

import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.internal.BaseGscFormFragment;
import com.calberel.servicesmobiles.core.claim.entity.ClaimTreatment;
import com.calberel.servicesmobiles.core.controller.forms.OrthodonticsFormController;

public class DentalCareFormFragment extends BaseGscFormFragment {

    /**
     * Filled by the injector during onCreate; it is null before that.
     */
    OrthodonticsFormController formController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before setFormController; otherwise a null controller would be
        // registered.
        AndroidScope.get().inject(this);
        setFormController(formController);
    }

    @Override
    public void onButtonEvent(String eventIdentifier, Object eventParametter) {
        // eventIdentifier must not be null, because equals is called on it directly.
        if (eventIdentifier.equals("button_ortho_treatment_identifier")) {
            navigateToFragment(new DentalCareTreatmentFormFragment());
        } else if (eventIdentifier.equals("BUTTON_TREATMENT_EDIT_IDENTIFIER")) {
            DentalCareTreatmentFormFragment formFragment = new DentalCareTreatmentFormFragment();
            // The edit event's parameter must be a ClaimTreatment; any other type throws
            // ClassCastException at this cast.
            formFragment.setTreatment((ClaimTreatment) eventParametter);
            navigateToFragment(formFragment);
        } else {
            super.onButtonEvent(eventIdentifier, eventParametter);
        }
    }
}
