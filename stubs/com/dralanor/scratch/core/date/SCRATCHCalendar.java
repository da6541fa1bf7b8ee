// Stand-in for the maker's SCRATCH framework (not served): calendar dates.
package com.dralanor.scratch.core.date;

import java.util.Calendar;
import java.util.Date;

/**
 * A day in the calendar, made by the configured {@link Factory}.
 */
public class SCRATCHCalendar {
    /**
     * Set by SCRATCHConfiguration.configure().
     */
    public static Factory calendarFactory;

    private final Calendar calendar;

    protected SCRATCHCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public Date getTime() {
        return calendar.getTime();
    }

    /**
     * Creates calendar dates.
     */
    public interface Factory {
        SCRATCHCalendar createCalendar(Date date);
    }

    /**
     * Calendar dates in the default time zone.
     */
    public static class JVMFactory implements Factory {
        @Override
        public SCRATCHCalendar createCalendar(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return new SCRATCHCalendar(calendar);
        }
    }
}
