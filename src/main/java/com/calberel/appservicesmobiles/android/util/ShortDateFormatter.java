/*
 * Formats and parses plain year-month-day dates with one SimpleDateFormat per instance; a string
 * that does not fit the pattern raises a RuntimeException carrying only the parse message after a
 * label.
 */
package com.calberel.appservicesmobiles.android.util;

import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ShortDateFormatter implements DefaultDateFormatter {

    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @Override
    public String stringFromDate(Date date) {
        return simpleDateFormat.format(date);
    }

    @Override
    public Date dateFromString(String string) {
        try {
            return simpleDateFormat.parse(string);
        } catch (ParseException e) {
            throw new RuntimeException("AuditShortDateFormatter - " + e.getMessage());
        }
    }
}
