/*
 * Formats a Date as a timestamp string with milliseconds and a trailing Z, and parses fixed-layout
 * timestamps back into a Calendar. Every public toCalendar overload ends in the private one. That
 * overload cuts the input to the length implied by a format pattern and hands it to parse, which
 * reads each field from fixed character positions rather than from the pattern.
 */
package com.dralanor.scratch.core.json.minimal;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Iso 8601 Minimal Parser and Formatter
 */
public class SCRATCHIso8601 {
    public static final String ISO_8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    public static final String ISO_8601_FORMAT_WITHOUT_MILLIS = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final TimeZone ZULU = TimeZone.getTimeZone("Zulu");

    public static Calendar toCalendar(String dateString, TimeZone timeZone) {
        return toCalendar(dateString, timeZone, ISO_8601_FORMAT_WITHOUT_MILLIS);
    }

    public static Calendar toCalendar(String dateString) {
        return toCalendar(dateString, ZULU);
    }

    public static Calendar toCalendar(String dateString, String format) {
        return toCalendar(dateString, ZULU, format);
    }

    public static String toString(Date date) {
        if (date == null) {
            return null;
        }

        // The text is then scanned for a sign followed by four digits, the shape of a numeric
        // offset such as +0000, and each match becomes Z.
        return toString(date, ZULU).replaceAll("(-|\\+)[0-9]{4}", "Z");
    }

    private static String toString(Date date, TimeZone timeZone) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The instant is set before the zone, so the field reads below report that instant in the
        // given zone.
        cal.setTimeZone(timeZone);
        StringBuilder buf = new StringBuilder(24);
        buf.append(cal.get(Calendar.YEAR));
        buf.append("-");
        appendNumber(buf, 2, cal.get(Calendar.MONTH) + 1);
        buf.append("-");
        appendNumber(buf, 2, cal.get(Calendar.DAY_OF_MONTH));
        buf.append("T");
        appendNumber(buf, 2, cal.get(Calendar.HOUR_OF_DAY));
        buf.append(":");
        appendNumber(buf, 2, cal.get(Calendar.MINUTE));
        buf.append(":");
        appendNumber(buf, 2, cal.get(Calendar.SECOND));
        buf.append(".");
        appendNumber(buf, 3, cal.get(Calendar.MILLISECOND));
        buf.append("Z");
        return buf.toString();
    }

    /**
     * Left-pads with zeros up to length; a longer value is appended whole, so (3, 7) gives 007 and
     * (2, 123) gives 123.
     */
    private static void appendNumber(StringBuilder buf, int length, int value) {
        String num = Integer.valueOf(value).toString();
        int padding = length - num.length();

        while (padding > 0) {
            buf.append("0");
            padding--;
        }

        buf.append(num);
    }

    private static Calendar toCalendar(String dateString, TimeZone timeZone, String format) {
        // Quotes and the zone designator of the format have no counterpart in the kept part of the date
        int charToIgnoreCount = charToIgnoreCount(format);
        // The no-millis pattern is 22 characters with 3 ignored, so the first 19 characters are
        // kept; the millis pattern is 26 with 3 ignored, so 23 are kept, including the dot and
        // three digits. Any zone in the input is dropped, so the fields are taken in the timeZone
        // argument. An input shorter than the kept length makes substring throw
        // StringIndexOutOfBoundsException.
        String sanitizedDateString = dateString.substring(0, format.length() - charToIgnoreCount) + "Z";

        return parse(sanitizedDateString, timeZone);
    }

    private static Calendar parse(String date, TimeZone timeZone) {
        int year = Integer.valueOf(date.substring(0, 4));
        int month = Integer.valueOf(date.substring(5, 7)) - 1; // Months are 0-based
        int day = Integer.valueOf(date.substring(8, 10));
        int hour = Integer.valueOf(date.substring(11, 13));
        int minute = Integer.valueOf(date.substring(14, 16));
        int second = Integer.valueOf(date.substring(17, 19));

        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.set(year, month, day, hour, minute, second);
        calendar.set(Calendar.MILLISECOND, 0);

        // Only the millis layout yields more than the 20 characters of date, time and appended Z;
        // its digits sit at positions 20 to 22.
        int milliseconds = date.length() > 20 ? Integer.valueOf(date.substring(20, 23)) : 0;
        calendar.set(Calendar.MILLISECOND, milliseconds);
        return calendar;
    }

    private static int charToIgnoreCount(String format) {
        int count = 0;

        for (int i = 0; i < format.length(); i++) {
            // Counts every quote and every Z anywhere in the pattern, giving 3 for both constants.
            if (format.charAt(i) == '\'' || format.charAt(i) == 'Z') {
                count++;
            }
        }
        return count;
    }
}
