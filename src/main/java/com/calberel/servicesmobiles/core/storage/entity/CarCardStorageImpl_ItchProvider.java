/*
 * Each get() call builds a new CarCardStorageImpl rooted at the resolved local storage base path.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class CarCardStorageImpl_ItchProvider
    extends ItchNewInstanceProvider<CarCardStorageImpl> {

  @Override
  public CarCardStorageImpl get() {
    return new CarCardStorageImpl(scope.getPropertyResolver().resolve("{LOCAL_STORAGE_BASE_PATH}"));
  }
}
