// Stand-in for Firebase Performance Monitoring (not served): traces are timed on the device and logged, nothing is sent.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/**
 * Creates the traces that time the application's operations.
 */
public final class FirebasePerformance {
    private static FirebasePerformance instance;

    private FirebasePerformance() {
    }

    /**
     * Returns the instance shared by the whole application.
     */
    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    /**
     * Returns a trace of the given name, timed from now until {@link Trace#stop()}.
     */
    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
