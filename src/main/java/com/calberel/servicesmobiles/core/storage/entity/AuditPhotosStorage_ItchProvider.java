/*
 * Each call to get() builds a new AuditPhotosStorage rooted at the value the scope's property
 * resolver returns for the local storage base path placeholder.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class AuditPhotosStorage_ItchProvider
    extends ItchNewInstanceProvider<AuditPhotosStorage> {

  @Override
  public AuditPhotosStorage get() {
    return new AuditPhotosStorage(scope.getPropertyResolver().resolve("{LOCAL_STORAGE_BASE_PATH}"));
  }
}
