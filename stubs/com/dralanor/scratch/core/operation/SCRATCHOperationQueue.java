// Stand-in for the maker's SCRATCH framework (not served): queue that runs operations.
package com.dralanor.scratch.core.operation;

/**
 * Runs operations (and other tasks) in the background.
 */
public interface SCRATCHOperationQueue {
    void add(SCRATCHQueueTask task);
}
