// Stand-in for the maker's SCRATCH framework (not served): priority of queued tasks.
package com.dralanor.scratch.core.operation;

/**
 * Priority of a task in a queue.
 */
public enum Priority {
    LOW,
    NORMAL,
    HIGH
}
