/*
 * Holds two session identifiers in a Bundle, keyed by their cookie names, with chainable setters.
 * Each getter checks for the key and returns null when it was never set.
 */
package com.calberel.appservicesmobiles.android.model;

import android.os.Bundle;

public class Session {
  public static final String JSESSIONID = "JSESSIONID";
  public static final String WL_AUTHCOOKIE_JSESSIONID = "_WL_AUTHCOOKIE_JSESSIONID";

  /**
   * Final reference, but the Bundle contents change with every setter call.
   */
  protected final Bundle container = new Bundle();

  public Session setId(String sessionId) {
    container.putString(JSESSIONID, sessionId);
    return this;
  }

  public String getId() {
    if (container.containsKey(JSESSIONID)) {
      return container.getString(JSESSIONID);
    }

    return null;
  }

  public Session setAuthCookieId(String sessionId) {
    container.putString(WL_AUTHCOOKIE_JSESSIONID, sessionId);
    return this;
  }

  public String getAuthCookieId() {
    if (container.containsKey(WL_AUTHCOOKIE_JSESSIONID)) {
      return container.getString(WL_AUTHCOOKIE_JSESSIONID);
    }

    return null;
  }
}
