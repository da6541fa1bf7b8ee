// Stand-in for the maker's SCRATCH framework (not served): timer callback holding its parent weakly.
package com.dralanor.scratch.core.timer;

import com.dralanor.scratch.core.weak.SCRATCHWeakReference;

/**
 * A timer callback that holds its parent weakly and does nothing once it has been collected.
 */
public abstract class SCRATCHTimerCallbackWithWeakParent<P> implements SCRATCHTimer.Callback {
    private final SCRATCHWeakReference<P> weakParent;

    public SCRATCHTimerCallbackWithWeakParent(P parent) {
        this.weakParent = new SCRATCHWeakReference<>(parent);
    }

    @Override
    public final void onTimeCompletion() {
        P parent = weakParent.get();
        if (parent != null) {
            onTimeCompletion(parent);
        }
    }

    protected abstract void onTimeCompletion(P parent);
}
