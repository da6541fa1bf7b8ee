/*
 * Fills a VisionCareTreatmentFormFragment's controller field by type from the scope, with no
 * qualifier. It then delegates to the BaseFormFragment injector so the fields inherited from that
 * class get their values as well.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment;
import com.calberel.servicesmobiles.core.controller.forms.VisionCareTreatmentFormController;

public final class VisionCareTreatmentFormFragment_ItchInjector extends ItchInjector<VisionCareTreatmentFormFragment> {
  public VisionCareTreatmentFormFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(VisionCareTreatmentFormFragment object) {
    object.formController = scope.get(ItchType.of(VisionCareTreatmentFormController.class), ItchQualifierValues.empty());
    // Runs after the subclass field is set, so the whole object is populated before onCreate goes
    // on to use the controller.
    scope.getInjector(BaseFormFragment.class).inject(object);
  }
}
