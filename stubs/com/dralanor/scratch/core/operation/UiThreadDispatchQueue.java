// Stand-in for the maker's SCRATCH framework (not served): queue that runs its tasks on Android's main thread.
package com.dralanor.scratch.core.operation;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts its tasks to Android's main looper; a task added from the main thread runs at once.
 */
public class UiThreadDispatchQueue implements SCRATCHDispatchQueue {
    private Handler handler;

    public static UiThreadDispatchQueue newInstance() {
        return new UiThreadDispatchQueue();
    }

    @Override
    public void add(final SCRATCHQueueTask task) {
        Looper mainLooper = Looper.getMainLooper();
        if (Looper.myLooper() == mainLooper) {
            task.run();
        } else {
            getHandler(mainLooper).post(task);
        }
    }

    private synchronized Handler getHandler(Looper mainLooper) {
        if (handler == null || handler.getLooper() != mainLooper) {
            handler = new Handler(mainLooper);
        }
        return handler;
    }

    @Override
    public boolean isSerial() {
        return true;
    }
}
