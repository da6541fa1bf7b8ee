/*
 * Each get() builds a new ContactUsMenuStorageImpl rooted at the resolved local storage base path.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class ContactUsMenuStorageImpl_ItchProvider
    extends ItchNewInstanceProvider<ContactUsMenuStorageImpl> {

  @Override
  public ContactUsMenuStorageImpl get() {
    return new ContactUsMenuStorageImpl(
        scope.getPropertyResolver().resolve("{LOCAL_STORAGE_BASE_PATH}"));
  }
}
