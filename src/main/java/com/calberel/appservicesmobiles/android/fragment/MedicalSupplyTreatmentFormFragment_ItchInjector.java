/*
 * Injects a MedicalSupplyTreatmentFormFragment by fetching the
 * MedicalArticleTreatmentFormController from the scope with an empty qualifier. It then applies
 * the BaseFormFragment injector to the same object so the inherited fields are filled too.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment;
import com.calberel.servicesmobiles.core.controller.forms.MedicalArticleTreatmentFormController;

public final class MedicalSupplyTreatmentFormFragment_ItchInjector extends ItchInjector<MedicalSupplyTreatmentFormFragment> {

  public MedicalSupplyTreatmentFormFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(MedicalSupplyTreatmentFormFragment object) {
    object.formController = scope.get(ItchType.of(MedicalArticleTreatmentFormController.class), ItchQualifierValues.empty());
    // Delegating to the superclass injector fills the fields declared in BaseFormFragment; without
    // it they would stay unset.
    scope.getInjector(BaseFormFragment.class).inject(object);
  }
}
