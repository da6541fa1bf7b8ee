/*
 * Supplies BaseFormFragment with its LocalizedStringSource, taken from the given scope.
 */
package com.calberel.appservicesmobiles.android.internal;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class BaseFormFragment_ItchInjector extends ItchInjector<BaseFormFragment> {
  public BaseFormFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }
  
  public void inject(BaseFormFragment object) {
    // Asks the scope for a LocalizedStringSource with an empty qualifier set and assigns it to the
    // fragment's package-private field.
    object.localizedStringSource = this.scope.<LocalizedStringSource>get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
  }
}
