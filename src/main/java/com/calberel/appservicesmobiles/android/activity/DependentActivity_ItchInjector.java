/*
 * Injects DependentActivity: assigns credentialStorage from the scope, resolved by type with an
 * empty qualifier, then hands the same object to the BaseActivity injector so inherited fields are
 * filled too.
 */
package com.calberel.appservicesmobiles.android.activity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;

public final class DependentActivity_ItchInjector extends ItchInjector<DependentActivity> {
  public DependentActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(DependentActivity object) {
    object.credentialStorage = scope.get(ItchType.of(CredentialStorage.class), ItchQualifierValues.empty());
    // The subclass field is set first, and base injection follows on the same instance.
    scope.getInjector(BaseActivity.class).inject(object);
  }
}
