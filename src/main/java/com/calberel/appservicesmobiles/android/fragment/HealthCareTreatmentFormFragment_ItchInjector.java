/*
 * Injects a HealthCareTreatmentFormFragment by taking the HealthCareTreatmentFormController from
 * the scope with an empty qualifier. It then applies the BaseFormFragment injector to the same
 * object so the inherited fields are filled as well.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment;
import com.calberel.servicesmobiles.core.controller.forms.HealthCareTreatmentFormController;

public final class HealthCareTreatmentFormFragment_ItchInjector extends ItchInjector<HealthCareTreatmentFormFragment> {

  public HealthCareTreatmentFormFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(HealthCareTreatmentFormFragment object) {
    object.formController = scope.get(ItchType.of(HealthCareTreatmentFormController.class), ItchQualifierValues.empty());
    // The superclass injector fills the fields declared in BaseFormFragment; without it they would
    // stay unset.
    scope.getInjector(BaseFormFragment.class).inject(object);
  }
}
