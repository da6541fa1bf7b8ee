/*
 * Formats a Date as a four-digit year, a two-digit month and a two-digit day joined by hyphens,
 * through the DefaultDateFormatter interface.
 */
package com.calberel.appservicesmobiles.android.util;

import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Use <code>yyyy-MM-dd</code> format
 */
public class AuditShortDateFormatter implements DefaultDateFormatter {

  /**
   * The default locale is read only once, when the instance is created.
   */
  private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());


  @Override
  public String stringFromDate(Date date) {
    return simpleDateFormat.format(date);
  }
}
