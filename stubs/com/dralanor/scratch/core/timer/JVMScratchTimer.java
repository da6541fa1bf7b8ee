// Stand-in for the maker's SCRATCH framework (not served): timer on a JVM scheduler thread.
package com.dralanor.scratch.core.timer;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * {@link SCRATCHTimer} firing on a shared daemon scheduler thread.
 */
public class JVMScratchTimer implements SCRATCHTimer {
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "SCRATCHTimer");
            thread.setDaemon(true);
            return thread;
        }
    });

    private ScheduledFuture<?> future;

    @Override
    public synchronized void schedule(final Callback callback, long delayInMilliseconds) {
        cancel();
        future = SCHEDULER.schedule(new Runnable() {
            @Override
            public void run() {
                callback.onTimeCompletion();
            }
        }, Math.max(0, delayInMilliseconds), TimeUnit.MILLISECONDS);
    }

    @Override
    public synchronized void cancel() {
        if (future != null) {
            future.cancel(false);
            future = null;
        }
    }

    /**
     * Creates {@link JVMScratchTimer}s.
     */
    public static class Factory implements SCRATCHTimer.Factory {
        @Override
        public SCRATCHTimer createNew() {
            return new JVMScratchTimer();
        }
    }
}
