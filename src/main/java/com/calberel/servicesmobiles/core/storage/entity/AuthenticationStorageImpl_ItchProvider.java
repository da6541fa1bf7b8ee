/*
 * Builds a new AuthenticationStorageImpl on each get() call, passing in the Environment that the
 * scope resolves.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.Environment;

public final class AuthenticationStorageImpl_ItchProvider
    extends ItchNewInstanceProvider<AuthenticationStorageImpl> {

  @Override
  public AuthenticationStorageImpl get() {
    // The Environment is looked up by type with no qualifiers, and the storage takes its base path
    // from it instead of from the property resolver.
    return new AuthenticationStorageImpl(
        scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()));
  }
}
