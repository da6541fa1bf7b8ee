/*
 * Each get() builds a new PersistentAuditStorage rooted at the resolved local storage base path.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class PersistentAuditStorage_ItchProvider
    extends ItchNewInstanceProvider<PersistentAuditStorage> {

  @Override
  public PersistentAuditStorage get() {
    return new PersistentAuditStorage(
        scope.getPropertyResolver().resolve("{LOCAL_STORAGE_BASE_PATH}"));
  }
}
