/*
 * Gives access to the application's version string.
 */
package com.calberel.servicesmobiles.core.application;

public interface ApplicationInfo {
  String getVersion();
}
