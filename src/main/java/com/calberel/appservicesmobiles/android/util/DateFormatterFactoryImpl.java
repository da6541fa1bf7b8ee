/*
 * Hands out date formatters for the core code, each wrapping a SimpleDateFormat held by this
 * factory: plain dates, date-times and cookie expiry stamps use fixed patterns, while short dates
 * come from a separate class. Every getter call builds a new wrapper, but wrappers from the same
 * factory share the underlying format object and its state. Parse failures surface as unchecked
 * exceptions rather than ParseException.
 */
package com.calberel.appservicesmobiles.android.util;

import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatterFactoryImpl implements DateFormatterFactory {


    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String COOKIE_EXPIRES_DATE_FORMAT = "EEE, dd-MMM-yyyy HH:mm:ss zzz";

    /**
     * The treatment and health account formats use the same pattern but are kept as separate
     * instances, so each wrapper kind has its own format object.
     */
    private final SimpleDateFormat treatmentDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
    private final SimpleDateFormat healthAccountDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
    /**
     * HH is the 24-hour clock, so two in the afternoon is written as 14.
     */
    private final SimpleDateFormat longDateFormat = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault());
    /**
     * The fixed Locale.US keeps day and month names in English whatever the device language, as
     * cookies write them ("Tue, 15-Dec-2026"; Locale.CANADA abbreviates "Tue., 15-Dec.-2026").
     */
    private final SimpleDateFormat cookieExpiresDateFormat = new SimpleDateFormat(COOKIE_EXPIRES_DATE_FORMAT, Locale.US);


    @Override
    public DefaultDateFormatter getShortDateFormatter() {
        // Unlike the other getters, this creates a ShortDateFormatter with its own format object
        // on each call.
        return new ShortDateFormatter();
    }

    @Override
    public DefaultDateFormatter getTreatmentDateFormatter() {
        return new DefaultDateFormatter() {
            @Override
            public String stringFromDate(Date date) {
                return treatmentDateFormat.format(date);
            }

            @Override
            public Date dateFromString(String string) {
                try {
                    return treatmentDateFormat.parse(string);
                } catch (ParseException e) {
                    // A string that does not fit the pattern, such as one with slashes instead of
                    // dashes, becomes a RuntimeException carrying the formatter name and the parse
                    // message; the original exception is not attached as the cause.
                    throw new RuntimeException("TreatmentDateFormatter - " + e.getMessage());
                }
            }
        };
    }

    @Override
    public DefaultDateFormatter getHealthAccountDateFormatter() {
        return new DefaultDateFormatter() {
            @Override
            public String stringFromDate(Date date) {
                return healthAccountDateFormat.format(date);
            }

            @Override
            public Date dateFromString(String string) {
                try {
                    return healthAccountDateFormat.parse(string);
                } catch (ParseException e) {
                    throw new RuntimeException("HealthAccountDateFormatter - " + e.getMessage());
                }
            }
        };
    }

    @Override
    public DefaultDateFormatter getLongDateFormatter() {
        return new DefaultDateFormatter() {
            @Override
            public String stringFromDate(Date date) {
                return longDateFormat.format(date);
            }

            @Override
            public Date dateFromString(String string) {
                try {
                    return longDateFormat.parse(string);
                } catch (ParseException e) {
                    throw new RuntimeException("LongDateFormatter - " + e.getMessage());
                }
            }
        };

    }

    @Override
    public DefaultDateFormatter getCookieExpiresDateFormatter() {
        return new DefaultDateFormatter() {
            @Override
            public String stringFromDate(Date date) {
                // Output uses the US day and month abbreviations and, through the zzz pattern, the
                // name of the format's time zone, which is the default zone.
                return cookieExpiresDateFormat.format(date);
            }

            @Override
            public Date dateFromString(String string) {
                try {
                    return cookieExpiresDateFormat.parse(string);
                } catch (ParseException e) {
                    throw new RuntimeException("CookieExpiresDateFormatter - " + e.getMessage());
                }
            }
        };
    }
}
