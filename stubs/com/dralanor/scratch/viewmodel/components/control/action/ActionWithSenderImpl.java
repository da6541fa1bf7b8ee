// Stand-in for the maker's SCRATCH framework (not served): an action that also gets its sender.
package com.dralanor.scratch.viewmodel.components.control.action;

import com.dralanor.scratch.core.weak.SCRATCHWeakReference;

/**
 * An action on a target, given the control (sender) it belongs to; both are held weakly and the
 * action does nothing once either is collected.
 */
public abstract class ActionWithSenderImpl<T, S> implements Action {
    private final SCRATCHWeakReference<T> weakTarget;
    private final SCRATCHWeakReference<S> weakSender;

    public ActionWithSenderImpl(T target, S sender) {
        this.weakTarget = new SCRATCHWeakReference<>(target);
        this.weakSender = new SCRATCHWeakReference<>(sender);
    }

    @Override
    public final void perform() {
        T target = weakTarget.get();
        S sender = weakSender.get();
        if (target != null && sender != null) {
            perform(target, sender);
        }
    }

    protected abstract void perform(T target, S sender);
}
