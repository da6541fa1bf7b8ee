/*
 * Dependency-injection provider that constructs a new HealthAccountsViewModelImpl on each get()
 * call.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;

@SuppressWarnings("unchecked")
public final class HealthAccountsViewModelImpl_ItchProvider extends ItchNewInstanceProvider<HealthAccountsViewModelImpl> {

  @Override
  public HealthAccountsViewModelImpl get() {
    // The controller, string source and date formatter factory are looked up from the scope by
    // type with no qualifier, in the order the constructor takes them.
    return new HealthAccountsViewModelImpl(
        scope.get(ItchType.of(HealthAccountController.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty())
    );
  }
}
