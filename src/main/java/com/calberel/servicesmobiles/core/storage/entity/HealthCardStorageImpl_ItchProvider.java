/*
 * Each get() builds a new HealthCardStorageImpl rooted at the resolved local storage base path.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class HealthCardStorageImpl_ItchProvider
    extends ItchNewInstanceProvider<HealthCardStorageImpl> {

  @Override
  public HealthCardStorageImpl get() {
    return new HealthCardStorageImpl(
        scope.getPropertyResolver().resolve("{LOCAL_STORAGE_BASE_PATH}"));
  }
}
