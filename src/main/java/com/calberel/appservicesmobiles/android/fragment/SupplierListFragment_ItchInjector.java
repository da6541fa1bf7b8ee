/*
 * Fills the dependency fields of a SupplierListFragment from an ItchScope. Each of the seven
 * services is looked up by type with an empty qualifier set and written straight into the
 * fragment's package-visible fields. Unlike the two form-fragment injectors above, it does not run
 * a base-class injector, so only the fields listed here are set. SupplierListFragment.onCreate
 * calls this through AndroidScope before restoring saved state, and later steps use claimStorage,
 * supplierListController and localizedStringSource.
 */
package com.calberel.appservicesmobiles.android.fragment;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.SupplierListController;
import com.calberel.servicesmobiles.core.controller.forms.GscClaimFormController;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;

public final class SupplierListFragment_ItchInjector extends ItchInjector<SupplierListFragment> {
  public SupplierListFragment_ItchInjector(ItchScope itchScope) {
    super(itchScope);
  }

  @Override
  public void inject(SupplierListFragment object) {
    object.claimStorage = scope.get(ItchType.of(ClaimStorage.class), ItchQualifierValues.empty());
    object.claimV2Controller = scope.get(ItchType.of(GscClaimFormController.class), ItchQualifierValues.empty());
    object.supplierListController = scope.get(ItchType.of(SupplierListController.class), ItchQualifierValues.empty());
    object.authenticationStorage = scope.get(ItchType.of(AuthenticationStorage.class), ItchQualifierValues.empty());
    object.sessionManager = scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty());
    object.menusService = scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty());
    object.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
  }
}
