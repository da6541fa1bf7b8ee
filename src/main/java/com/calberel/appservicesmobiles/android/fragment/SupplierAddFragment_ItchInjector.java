/*
 * Fills the dependency fields of a SupplierAddFragment from an ItchScope. Each of the five
 * services is looked up by type with an empty qualifier set. The injector for BaseFormFragment
 * then runs on the same object so its inherited fields are set as well.
 * SupplierAddFragment.onCreate relies on this, because it reads formController right after
 * injection.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.controller.forms.GscClaimFormController;
import com.calberel.servicesmobiles.core.controller.forms.SupplierFormController;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;

public final class SupplierAddFragment_ItchInjector extends ItchInjector<SupplierAddFragment> {
  public SupplierAddFragment_ItchInjector(ItchScope itchScope) {
    super(itchScope);
  }

  @Override
  public void inject(SupplierAddFragment object) {
    object.formController = scope.get(ItchType.of(SupplierFormController.class), ItchQualifierValues.empty());
    object.claimV2Controller = scope.get(ItchType.of(GscClaimFormController.class), ItchQualifierValues.empty());
    object.sessionManager = scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty());
    object.analytics = scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty());
    object.menusService = scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty());
    scope.getInjector(BaseFormFragment.class).inject(object);
  }
}
