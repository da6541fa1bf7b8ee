/*
 * Supplies FormItemFactory's one dependency. It fetches the LocalizedStringSource bound in the
 * given scope and assigns it to the factory's package-private field.
 */
package com.calberel.appservicesmobiles.android.views;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class FormItemFactory_ItchInjector extends ItchInjector<FormItemFactory> {
  public FormItemFactory_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(FormItemFactory object) {
    // The empty qualifier set selects the binding for this type that has no qualifier.
    object.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
  }
}
