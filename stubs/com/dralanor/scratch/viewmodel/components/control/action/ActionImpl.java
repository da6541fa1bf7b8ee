// Stand-in for the maker's SCRATCH framework (not served): an action holding its target weakly.
package com.dralanor.scratch.viewmodel.components.control.action;

import com.dralanor.scratch.core.weak.SCRATCHWeakReference;

import javax.annotation.Nonnull;

/**
 * An action on a target it holds weakly, so a view keeping the action does not keep the target;
 * once the target is collected the action does nothing.
 */
public abstract class ActionImpl<T> implements Action {
    private final SCRATCHWeakReference<T> weakTarget;

    public ActionImpl(T target) {
        this.weakTarget = new SCRATCHWeakReference<>(target);
    }

    @Override
    public final void perform() {
        T target = weakTarget.get();
        if (target != null) {
            perform(target);
        }
    }

    protected abstract void perform(@Nonnull T target);
}
