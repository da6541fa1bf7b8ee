// Stand-in for Firebase Crashlytics (not served): breadcrumbs, keys and non-fatal errors go to the device log only, nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps custom keys and writes breadcrumbs and recorded exceptions to the device log.
 */
public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";

    private static FirebaseCrashlytics instance;

    private final Map<String, String> customKeys = new TreeMap<>();

    private FirebaseCrashlytics() {
    }

    /**
     * Returns the instance shared by the whole application.
     */
    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /**
     * Records a non-fatal exception with the custom keys set so far.
     */
    public void recordException(Throwable throwable) {
        synchronized (customKeys) {
            Log.w(TAG, "Non-fatal exception, keys " + customKeys, throwable);
        }
    }

    /**
     * Sets a key that goes with the exceptions recorded afterwards.
     */
    public void setCustomKey(String key, boolean value) {
        synchronized (customKeys) {
            customKeys.put(key, String.valueOf(value));
        }
    }

    /**
     * Logs a breadcrumb message.
     */
    public void log(String message) {
        Log.i(TAG, message);
    }
}
