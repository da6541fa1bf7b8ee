/*
 * Lists the user properties the app can set, each holding the string name the analytics service
 * receives for it.
 */
package com.calberel.servicesmobiles.core.analytics;

import javax.annotation.Nonnull;

public enum UserProperty {
  TAX_REPORT_ACCESSIBLE("tax_report_accessible");

  private String propertyName;

  UserProperty(@Nonnull String propertyName) {
    this.propertyName = propertyName;
  }

  public String getPropertyName() {
    return propertyName;
  }
}
