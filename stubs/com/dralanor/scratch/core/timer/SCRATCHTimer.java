// Stand-in for the maker's SCRATCH framework (not served): one-shot timers.
package com.dralanor.scratch.core.timer;

import com.dralanor.scratch.core.event.SCRATCHCancelable;

/**
 * Calls a callback once after a delay, unless cancelled before.
 */
public interface SCRATCHTimer extends SCRATCHCancelable {
    /**
     * Schedules the callback after the given delay in milliseconds, replacing any pending one.
     */
    void schedule(Callback callback, long delayInMilliseconds);

    /**
     * Called when the timer fires.
     */
    interface Callback {
        void onTimeCompletion();
    }

    /**
     * Creates the timers of one platform.
     */
    interface Factory {
        SCRATCHTimer createNew();
    }
}
