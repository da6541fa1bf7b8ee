/*
 * Each get() builds a new PersistentClaimStorage rooted at the resolved local storage base path.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class PersistentClaimStorage_ItchProvider
    extends ItchNewInstanceProvider<PersistentClaimStorage> {

  @Override
  public PersistentClaimStorage get() {
    return new PersistentClaimStorage(
        scope.getPropertyResolver().resolve("{LOCAL_STORAGE_BASE_PATH}"));
  }
}
