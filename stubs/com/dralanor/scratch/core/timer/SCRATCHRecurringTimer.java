// Stand-in for the maker's SCRATCH framework (not served): timer that fires repeatedly.
package com.dralanor.scratch.core.timer;

import com.dralanor.scratch.core.date.SCRATCHDateProvider;

/**
 * Fires its callback every period until cancelled. Each next firing is aimed at the start time
 * plus a whole number of periods, read from the date provider, so late firings do not drift.
 */
public class SCRATCHRecurringTimer implements SCRATCHTimer {
    private final SCRATCHTimer.Factory timerFactory;
    private final SCRATCHDateProvider dateProvider;
    private SCRATCHTimer currentTimer;
    private boolean cancelled;

    public SCRATCHRecurringTimer(SCRATCHTimer.Factory timerFactory, SCRATCHDateProvider dateProvider) {
        this.timerFactory = timerFactory;
        this.dateProvider = dateProvider;
    }

    @Override
    public synchronized void schedule(final Callback callback, final long periodInMilliseconds) {
        cancelCurrentTimer();
        cancelled = false;
        scheduleNext(callback, periodInMilliseconds, dateProvider.now().getTime() + periodInMilliseconds);
    }

    private synchronized void scheduleNext(final Callback callback, final long period, final long fireTime) {
        if (cancelled) {
            return;
        }
        final SCRATCHTimer timer = timerFactory.createNew();
        currentTimer = timer;
        timer.schedule(new Callback() {
            @Override
            public void onTimeCompletion() {
                synchronized (SCRATCHRecurringTimer.this) {
                    if (cancelled || currentTimer != timer) {
                        return;
                    }
                }
                callback.onTimeCompletion();
                long next = fireTime + period;
                long now = dateProvider.now().getTime();
                while (next <= now && period > 0) {
                    next += period;
                }
                scheduleNext(callback, period, next);
            }
        }, Math.max(0, fireTime - dateProvider.now().getTime()));
    }

    @Override
    public synchronized void cancel() {
        cancelled = true;
        cancelCurrentTimer();
    }

    private void cancelCurrentTimer() {
        if (currentTimer != null) {
            currentTimer.cancel();
            currentTimer = null;
        }
    }
}
