// Stand-in for the maker's SCRATCH framework (not served): one-argument consumer.
package com.dralanor.scratch.core.event;

/**
 * Receives one value.
 */
public interface SCRATCHConsumer<T> {
    void accept(T value);
}
