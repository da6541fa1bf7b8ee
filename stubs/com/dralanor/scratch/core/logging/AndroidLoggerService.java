// Stand-in for the maker's SCRATCH framework (not served): logger writing to Android's log.
package com.dralanor.scratch.core.logging;

import android.util.Log;

/**
 * {@link SCRATCHLoggerService} writing to Android's log.
 */
public class AndroidLoggerService implements SCRATCHLoggerService {
    @Override
    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void i(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void w(String tag, String message) {
        Log.w(tag, message);
    }

    @Override
    public void e(String tag, String message) {
        Log.e(tag, message);
    }
}
