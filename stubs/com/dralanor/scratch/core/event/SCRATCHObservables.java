// Stand-in for the maker's SCRATCH framework (not served): observable factories.
package com.dralanor.scratch.core.event;

/**
 * Creates observables.
 */
public final class SCRATCHObservables {
    private SCRATCHObservables() {}

    /**
     * @return a behaviour subject with no value yet
     */
    public static <T> SCRATCHBehaviorSubject<T> behaviorSubject() {
        return new SCRATCHBehaviorSubject<>();
    }

    /**
     * @return a behaviour subject holding the given value
     */
    public static <T> SCRATCHBehaviorSubject<T> behaviorSubject(T initialValue) {
        return new SCRATCHBehaviorSubject<>(initialValue);
    }
}
