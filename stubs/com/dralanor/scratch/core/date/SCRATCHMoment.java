// Stand-in for the maker's SCRATCH framework (not served): moments in time.
package com.dralanor.scratch.core.date;

import java.util.Date;

/**
 * A moment in time, made by the configured {@link Factory}.
 */
public class SCRATCHMoment {
    /**
     * Set by SCRATCHConfiguration.configure().
     */
    public static Factory momentFactory;

    private final long millisecondsSinceEpoch;

    protected SCRATCHMoment(long millisecondsSinceEpoch) {
        this.millisecondsSinceEpoch = millisecondsSinceEpoch;
    }

    public Date toDate() {
        return new Date(millisecondsSinceEpoch);
    }

    /**
     * Creates moments.
     */
    public interface Factory {
        SCRATCHMoment createMoment(Date date);
    }

    /**
     * Moments from JVM dates.
     */
    public static class JVMFactory implements Factory {
        @Override
        public SCRATCHMoment createMoment(Date date) {
            return new SCRATCHMoment(date.getTime());
        }
    }
}
