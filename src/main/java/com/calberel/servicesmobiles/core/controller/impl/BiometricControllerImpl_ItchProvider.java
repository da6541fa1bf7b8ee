/*
 * Builds a BiometricControllerImpl for the injection scope, looking up its CredentialStorage and
 * BiometricProvider by type with empty qualifiers.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.BiometricProvider;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;

public final class BiometricControllerImpl_ItchProvider extends ItchNewInstanceProvider<BiometricControllerImpl> {
  @Override
  public BiometricControllerImpl get() {
    // Each get() calls the constructor, so every request yields a fresh controller, with its
    // arguments passed in the order the constructor declares them.
    return new BiometricControllerImpl(
    /* credentialStorage= */scope.get(ItchType.of(CredentialStorage.class), ItchQualifierValues.empty()),
    /* biometricProvider= */scope.get(ItchType.of(BiometricProvider.class), ItchQualifierValues.empty()));
  }
}
