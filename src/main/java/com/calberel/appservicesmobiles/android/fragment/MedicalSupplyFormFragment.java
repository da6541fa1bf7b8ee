/*
 * Shows the medical supply claim form, backed by a MedicalArticleFormController, and routes its
 * button events to the treatment subform. onCreate injects the controller and registers it with
 * the base form fragment. onButtonEvent opens a blank MedicalSupplyTreatmentFormFragment for the
 * add event, or one preloaded with the tapped treatment for the edit event, and passes every other
 * event to the base class.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;

import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.internal.BaseGscFormFragment;
import com.calberel.servicesmobiles.core.claim.entity.ClaimTreatment;
import com.calberel.servicesmobiles.core.controller.forms.MedicalArticleFormController;

public class MedicalSupplyFormFragment extends BaseGscFormFragment {

    /**
     * Filled by the injector during onCreate; it is null until then.
     */
    MedicalArticleFormController formController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection precedes setFormController so the controller passed on is not null.
        AndroidScope.get().inject(this);
        setFormController(formController);
    }

    @Override
    public void onButtonEvent(String eventIdentifier, Object eventParametter) {
        // equals is called on eventIdentifier, so a null identifier throws here.
        if (eventIdentifier.equals("button_medical_article_treatment_identifier")) {
            navigateToFragment(new MedicalSupplyTreatmentFormFragment());
        } else if (eventIdentifier.equals("BUTTON_TREATMENT_EDIT_IDENTIFIER")) {
            MedicalSupplyTreatmentFormFragment formFragment = new MedicalSupplyTreatmentFormFragment();
            // The edit event's parameter must be a ClaimTreatment; any other type throws
            // ClassCastException at this cast.
            formFragment.setTreatment((ClaimTreatment) eventParametter);
            navigateToFragment(formFragment);
        } else {
            super.onButtonEvent(eventIdentifier, eventParametter);
        }
    }
}
