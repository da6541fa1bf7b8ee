// Stand-in for the maker's SCRATCH framework (not served): foreground or background state of the application.
package com.dralanor.scratch.core.applicationstate;

import com.dralanor.scratch.core.event.SCRATCHObservable;

/**
 * Tells whether the application is in the foreground, and its changes.
 */
public interface SCRATCHApplicationState {
    /**
     * @return the state, with the current one given at once to new subscribers
     */
    SCRATCHObservable<State> getStateChangedObservable();

    enum State {
        FOREGROUND,
        BACKGROUND
    }
}
