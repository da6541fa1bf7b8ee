/*
 * Fills a VisionCareFormFragment's form controller by type lookup in the scope, with empty
 * qualifiers. It then runs the BaseGscFormFragment injector on the same object, so the inherited
 * fields are filled too.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseGscFormFragment;
import com.calberel.servicesmobiles.core.controller.forms.VisionCareFormController;

public final class VisionCareFormFragment_ItchInjector extends ItchInjector<VisionCareFormFragment> {
  public VisionCareFormFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(VisionCareFormFragment object) {
    object.formController = scope.get(ItchType.of(VisionCareFormController.class), ItchQualifierValues.empty());
    // The subclass field is set first, and then the superclass injector handles the fields it
    // declares.
    scope.getInjector(BaseGscFormFragment.class).inject(object);
  }
}
