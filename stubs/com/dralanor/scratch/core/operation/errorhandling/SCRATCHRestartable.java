// Stand-in for the maker's SCRATCH framework (not served): something that can be run again.
package com.dralanor.scratch.core.operation.errorhandling;

/**
 * Work that an error-handling strategy can run again.
 */
public interface SCRATCHRestartable {
    void restart();
}
