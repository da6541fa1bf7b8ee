/*
 * Destination for analytics data: named events, with or without a map of string parameters, and
 * user properties set by name.
 */
package com.calberel.servicesmobiles.core.analytics;

import java.util.Map;

import javax.annotation.Nonnull;

public interface AnalyticsService {
  void logEvent(String eventName);
  void logEvent(String eventName, Map<String, String> parametersMap);
  void setUserProperty(@Nonnull String propertyName, String propertyValue);
}
