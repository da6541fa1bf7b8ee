/*
 * Injects a HealthCareFormFragment by fetching the HealthCareFormController from the scope with an
 * empty qualifier, then running the BaseGscFormFragment injector on the same object for the
 * inherited fields.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseGscFormFragment;
import com.calberel.servicesmobiles.core.controller.forms.HealthCareFormController;

public final class HealthCareFormFragment_ItchInjector extends ItchInjector<HealthCareFormFragment> {

  public HealthCareFormFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(HealthCareFormFragment object) {
    object.formController = scope.get(ItchType.of(HealthCareFormController.class), ItchQualifierValues.empty());
    // Without this delegation, the fields declared in BaseGscFormFragment would stay unset.
    scope.getInjector(BaseGscFormFragment.class).inject(object);
  }
}
