// Stand-in for the maker's SCRATCH framework (not served): date helpers.
package com.dralanor.scratch.core;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers, in the default time zone.
 */
public final class SCRATCHDateUtils {
    private SCRATCHDateUtils() {}

    public static long secondsToMs(long seconds) {
        return seconds * 1000L;
    }

    public static Date addSeconds(Date date, long seconds) {
        return new Date(date.getTime() + secondsToMs(seconds));
    }

    public static Date addDays(Date date, long days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, (int) days);
        return calendar.getTime();
    }

    /**
     * @return the start (00:00:00.000) of the date's day
     */
    public static Date dateAtStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * @return the midnight that starts the date's day, or null for null
     */
    public static Date midnight(Date date) {
        return date == null ? null : dateAtStartOfDay(date);
    }

    /**
     * @return the whole seconds from the first date to the second (negative when it is before)
     */
    public static long secondsBetweenDates(Date from, Date to) {
        return (to.getTime() - from.getTime()) / 1000L;
    }

    /**
     * Compares two dates, null being before any date.
     */
    public static int nullSafeDateCompare(Date first, Date second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        return second == null ? 1 : first.compareTo(second);
    }
}
