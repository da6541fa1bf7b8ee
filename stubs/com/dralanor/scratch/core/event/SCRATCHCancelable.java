// Stand-in for the maker's SCRATCH framework (not served): something that can be cancelled.
package com.dralanor.scratch.core.event;

/**
 * Anything whose pending work or subscription can be cancelled.
 */
public interface SCRATCHCancelable {
    void cancel();
}
