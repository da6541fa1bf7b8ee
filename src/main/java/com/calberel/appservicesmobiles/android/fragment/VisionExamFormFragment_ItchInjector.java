/*
 * Fills a VisionExamFormFragment's controller field with the scope's EyesExamFormController, using
 * empty qualifiers. It then runs the injector for BaseGscFormFragment on the same instance, so
 * inherited members are filled too.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseGscFormFragment;
import com.calberel.servicesmobiles.core.controller.forms.EyesExamFormController;

public final class VisionExamFormFragment_ItchInjector extends ItchInjector<VisionExamFormFragment> {
  public VisionExamFormFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(VisionExamFormFragment object) {
    object.formController = scope.get(ItchType.of(EyesExamFormController.class), ItchQualifierValues.empty());
    // Superclass injection comes after the subclass's own field has been set.
    scope.getInjector(BaseGscFormFragment.class).inject(object);
  }
}
