/*
 * Fills a VisionExamTreatmentFormFragment's controller with the scope's
 * EyesExamTreatmentFormController, looked up with empty qualifiers. It then hands the object to
 * the BaseFormFragment injector so the inherited fields are filled in the same call.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment;
import com.calberel.servicesmobiles.core.controller.forms.EyesExamTreatmentFormController;

public final class VisionExamTreatmentFormFragment_ItchInjector extends ItchInjector<VisionExamTreatmentFormFragment> {
  public VisionExamTreatmentFormFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(VisionExamTreatmentFormFragment object) {
    object.formController = scope.get(ItchType.of(EyesExamTreatmentFormController.class), ItchQualifierValues.empty());
    // Runs once the subclass field is set, completing injection before onCreate registers the
    // controller.
    scope.getInjector(BaseFormFragment.class).inject(object);
  }
}
