// Stand-in for the maker's SCRATCH framework (not served): two-argument consumer.
package com.dralanor.scratch.core.event;

/**
 * Receives two values, usually an event and the parent object it is delivered to.
 */
public interface SCRATCHConsumer2<T1, T2> {
    void accept(T1 first, T2 second);
}
