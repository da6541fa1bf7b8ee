// Stand-in for the maker's SCRATCH framework (not served): queue that delivers results and events.
package com.dralanor.scratch.core.operation;

/**
 * Runs the tasks it is given, e.g. to deliver results on a given thread.
 */
public interface SCRATCHDispatchQueue {
    void add(SCRATCHQueueTask task);

    /**
     * @return true when the queue runs its tasks one at a time, in order.
     */
    boolean isSerial();
}
