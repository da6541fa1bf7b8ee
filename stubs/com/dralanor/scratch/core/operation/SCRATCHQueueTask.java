// Stand-in for the maker's SCRATCH framework (not served): task run by a queue.
package com.dralanor.scratch.core.operation;

/**
 * A unit of work given to a {@link SCRATCHDispatchQueue} or {@link SCRATCHOperationQueue}.
 */
public interface SCRATCHQueueTask extends Runnable {
    @Override
    void run();

    Priority getPriority();
}
