// Stand-in for the maker's SCRATCH framework (not served): runnable holding its parent weakly.
package com.dralanor.scratch.core.lang;

import com.dralanor.scratch.core.weak.SCRATCHWeakReference;

import javax.annotation.Nonnull;

/**
 * A runnable that holds its parent weakly and does nothing once the parent has been collected.
 */
public abstract class SCRATCHRunnableWithWeakParent<P> implements Runnable {
    private final SCRATCHWeakReference<P> weakParent;

    public SCRATCHRunnableWithWeakParent(P parent) {
        this.weakParent = new SCRATCHWeakReference<>(parent);
    }

    @Override
    public final void run() {
        P parent = weakParent.get();
        if (parent != null) {
            run(parent);
        }
    }

    protected abstract void run(@Nonnull P parent);
}
