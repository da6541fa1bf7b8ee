package com.calberel.appservicesmobiles.android.util;

import android.os.Bundle;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Shared static bundle plus an optional HTTP client reference.
 */
public class DataHolder {

  /**
   * One static Bundle, shared by every caller for the life of the process.
   */
  public static final Bundle container = new Bundle();

  /**
   * Per instance, unlike container. It stays null until a caller sets it.
   */
  public DefaultHttpClient client = null;

}
