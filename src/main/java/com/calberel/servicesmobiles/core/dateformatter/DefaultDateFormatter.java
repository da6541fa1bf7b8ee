/*
 * Declares two-way conversion between date strings and Date values.
 */
package com.calberel.servicesmobiles.core.dateformatter;

import java.util.Date;

public interface DefaultDateFormatter {

    Date dateFromString(String dateString);

    String stringFromDate(Date date);
}
