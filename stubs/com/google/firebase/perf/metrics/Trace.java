// Stand-in for Firebase Performance Monitoring (not served): a trace timed on the device and logged, nothing is sent.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

/**
 * A named span of time, from its creation until {@link #stop()}.
 */
public final class Trace {
    private static final String TAG = "FirebasePerformance";

    private final String name;
    private final long startMillis;
    private boolean stopped;

    public Trace(String name) {
        this.name = name;
        this.startMillis = SystemClock.elapsedRealtime();
    }

    /**
     * Ends the trace and logs its duration. Only the first call counts.
     */
    public synchronized void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        Log.i(TAG, "Trace " + name + ": " + (SystemClock.elapsedRealtime() - startMillis) + " ms");
    }
}
