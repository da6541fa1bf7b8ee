/*
 * Creates a new CredentialStorageImpl on each get(), taking the key-value storage and the
 * encrypted storage from the injection scope by type with empty qualifiers, in the order of the
 * constructor's parameters.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

public final class CredentialStorageImpl_ItchProvider extends ItchNewInstanceProvider<CredentialStorageImpl> {
  @Override
  public CredentialStorageImpl get() {
    return new CredentialStorageImpl(
    /* keyValueStorage= */scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()),
    /* encryptedStorage= */scope.get(ItchType.of(SCRATCHEncryptedStorage.class), ItchQualifierValues.empty()));
  }
}
