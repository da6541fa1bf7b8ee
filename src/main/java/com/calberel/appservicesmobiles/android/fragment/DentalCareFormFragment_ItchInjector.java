/*
 * Injects a DentalCareFormFragment: it takes the OrthodonticsFormController from the scope with an
 * empty qualifier, then runs the BaseGscFormFragment injector on the same object so the inherited
 * fields are filled as well.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseGscFormFragment;
import com.calberel.servicesmobiles.core.controller.forms.OrthodonticsFormController;

public final class DentalCareFormFragment_ItchInjector extends ItchInjector<DentalCareFormFragment> {

  public DentalCareFormFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(DentalCareFormFragment object) {
    object.formController = scope.get(ItchType.of(OrthodonticsFormController.class), ItchQualifierValues.empty());
    // Without delegating to the superclass injector, the fields declared in BaseGscFormFragment
    // would stay unset.
    scope.getInjector(BaseGscFormFragment.class).inject(object);
  }
}
