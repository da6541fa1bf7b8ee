// Stand-in for the maker's SCRATCH framework (not served): subject that holds and replays its last value.
package com.dralanor.scratch.core.event;

/**
 * An observable that keeps its last value and gives it to each new subscriber.
 *
 * @param <T> type of the values
 */
public class SCRATCHBehaviorSubject<T> extends SCRATCHObservableImpl<T> {
    public SCRATCHBehaviorSubject() {
        super(true);
    }

    public SCRATCHBehaviorSubject(T initialValue) {
        super(true, initialValue);
    }
}
