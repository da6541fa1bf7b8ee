/*
 * Each get() builds a new ClaimPhotosStorage rooted at the external cache base path, unlike the
 * other storages here, which use the local storage base path.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class ClaimPhotosStorage_ItchProvider
    extends ItchNewInstanceProvider<ClaimPhotosStorage> {

  @Override
  public ClaimPhotosStorage get() {
    return new ClaimPhotosStorage(
        scope.getPropertyResolver().resolve("{EXTERNAL_CACHE_STORAGE_BASE_PATH}"));
  }
}
