/*
 * Fills the dependency fields of a StructuredDentalCareTreatmentFormFragment from an ItchScope.
 * inject looks up five services by type, each with an empty qualifier set, and assigns them
 * straight to the fragment's fields. It then fetches the injector registered for BaseFormFragment
 * and runs it on the same object, so fields declared in the base class are filled too. Callers
 * must call inject before the fragment reads any of these fields.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment;
import com.calberel.servicesmobiles.core.controller.forms.StructuredDentalCareFormController;
import com.calberel.servicesmobiles.core.controller.forms.StructuredDentalCareTreatmentFormController;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;

public final class StructuredDentalCareTreatmentFormFragment_ItchInjector extends ItchInjector<StructuredDentalCareTreatmentFormFragment> {
  public StructuredDentalCareTreatmentFormFragment_ItchInjector(ItchScope itchScope) {
    super(itchScope);
  }

  @Override
  public void inject(StructuredDentalCareTreatmentFormFragment object) {
    object.structuredDentalCareTreatmentFormController = scope.get(ItchType.of(StructuredDentalCareTreatmentFormController.class), ItchQualifierValues.empty());
    object.structuredDentalCareFormController = scope.get(ItchType.of(StructuredDentalCareFormController.class), ItchQualifierValues.empty());
    object.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
    object.sessionManager = scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty());
    object.menusService = scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty());
    // The base-class pass comes after the subclass fields are set, so the whole object is filled
    // in one inject call.
    scope.getInjector(BaseFormFragment.class).inject(object);
  }
}
