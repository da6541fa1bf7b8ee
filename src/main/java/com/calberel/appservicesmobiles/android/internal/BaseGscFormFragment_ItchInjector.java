/*
 * Sets the fragment's claimStorage from the scope by its ClaimStorage type with an empty
 * qualifier.
 */
package com.calberel.appservicesmobiles.android.internal;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;

@SuppressWarnings("all")
public final class BaseGscFormFragment_ItchInjector extends ItchInjector<BaseGscFormFragment> {
  public BaseGscFormFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(BaseGscFormFragment object) {
    object.claimStorage = scope.get(ItchType.of(ClaimStorage.class), ItchQualifierValues.empty());
    // Then hands the same object to the BaseFormFragment injector so that inherited fields are
    // filled as well.
    scope.getInjector(BaseFormFragment.class).inject(object);
  }
}
