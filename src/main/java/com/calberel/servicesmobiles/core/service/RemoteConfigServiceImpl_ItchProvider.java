/*
 * Builds a new RemoteConfigServiceImpl on each get(), taking its operation factory and localized
 * string source from the scope without qualifiers. Since the constructor starts a fetch, each
 * instance fetches the configuration once.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class RemoteConfigServiceImpl_ItchProvider
  extends ItchNewInstanceProvider<RemoteConfigServiceImpl>
{
  @Override
  public RemoteConfigServiceImpl get() {
    return
      new RemoteConfigServiceImpl(scope.get(ItchType.of(RemoteConfigOperationFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
  }
}
