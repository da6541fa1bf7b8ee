/*
 * Each get() builds a new HealthCardInfoStorageImpl rooted at the resolved local storage base
 * path.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class HealthCardInfoStorageImpl_ItchProvider
    extends ItchNewInstanceProvider<HealthCardInfoStorageImpl> {

  @Override
  public HealthCardInfoStorageImpl get() {
    return new HealthCardInfoStorageImpl(
        scope.getPropertyResolver().resolve("{LOCAL_STORAGE_BASE_PATH}"));
  }
}
