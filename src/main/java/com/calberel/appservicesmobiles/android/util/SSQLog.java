package com.calberel.appservicesmobiles.android.util;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The app's log: each line goes to the Android log and is kept in a bounded history, in order, so
 * the QA panel can show the latest lines.
 */
public class SSQLog {

    /**
     * Beyond this many lines, the oldest are dropped.
     */
    private static final int MAX_ENTRIES = 500;

    private static final Deque<String> entries = new ArrayDeque<>();

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
        keep("D", tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
        keep("I", tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
        keep("W", tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
        keep("E", tag, message);
    }

    /**
     * Logs a caught exception with its stack trace.
     */
    public static void exec(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
        keep("E", tag, Log.getStackTraceString(throwable));
    }

    /**
     * The kept lines, oldest first, each as "level/tag: message".
     */
    public static synchronized List<String> getEntries() {
        return new ArrayList<>(entries);
    }

    private static synchronized void keep(String level, String tag, String message) {
        if (entries.size() == MAX_ENTRIES) {
            entries.removeFirst();
        }
        entries.addLast(level + "/" + tag + ": " + message);
    }
}
