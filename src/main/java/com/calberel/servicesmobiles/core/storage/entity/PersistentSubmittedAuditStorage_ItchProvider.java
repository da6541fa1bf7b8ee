/*
 * Each get() builds a new PersistentSubmittedAuditStorage rooted at the resolved local storage
 * base path.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class PersistentSubmittedAuditStorage_ItchProvider
    extends ItchNewInstanceProvider<PersistentSubmittedAuditStorage> {

  @Override
  public PersistentSubmittedAuditStorage get() {
    return new PersistentSubmittedAuditStorage(
        scope.getPropertyResolver().resolve("{LOCAL_STORAGE_BASE_PATH}"));
  }
}
