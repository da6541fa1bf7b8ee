/*
 * Fills a HealthAccountsFragment's controller and view model by looking each up by type in the
 * scope, with empty qualifiers. Unlike the form fragment injectors, it assigns only these two
 * fields and does not chain to a superclass injector. Because it writes the fields directly, they
 * must be accessible from this package.
 */
package com.calberel.appservicesmobiles.android.healthaccount;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountController;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountsViewModel;

public final class HealthAccountsFragment_ItchInjector extends ItchInjector<HealthAccountsFragment> {
  public HealthAccountsFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(HealthAccountsFragment object) {
    object.healthAccountController = scope.get(ItchType.of(HealthAccountController.class), ItchQualifierValues.empty());
    object.healthAccountsViewModel = scope.get(ItchType.of(HealthAccountsViewModel.class), ItchQualifierValues.empty());
  }
}
