// Stand-in for the maker's SCRATCH framework (not served): queue that runs its tasks at once, on the caller's thread.
package com.dralanor.scratch.core.operation;

/**
 * Runs each task at once on the thread that adds it.
 */
public final class SCRATCHSynchronousQueue implements SCRATCHDispatchQueue, SCRATCHNetworkQueue {
    private static final SCRATCHSynchronousQueue INSTANCE = new SCRATCHSynchronousQueue();

    private SCRATCHSynchronousQueue() {}

    public static SCRATCHSynchronousQueue getInstance() {
        return INSTANCE;
    }

    @Override
    public void add(SCRATCHQueueTask task) {
        task.run();
    }

    @Override
    public boolean isSerial() {
        return true;
    }
}
