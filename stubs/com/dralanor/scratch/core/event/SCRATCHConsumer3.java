// Stand-in for the maker's SCRATCH framework (not served): three-argument consumer.
package com.dralanor.scratch.core.event;

/**
 * Receives three values, e.g. an event, a child subscription manager and the parent object.
 */
public interface SCRATCHConsumer3<T1, T2, T3> {
    void accept(T1 first, T2 second, T3 third);
}
