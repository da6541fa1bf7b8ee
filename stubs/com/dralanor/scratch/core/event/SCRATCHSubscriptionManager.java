// Stand-in for the maker's SCRATCH framework (not served): subscription manager.
package com.dralanor.scratch.core.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds subscriptions (and other cancelables) to cancel them together. Once cancelled, it
 * cancels at once whatever is added to it.
 */
public class SCRATCHSubscriptionManager implements SCRATCHCancelable {
    private final List<SCRATCHCancelable> cancelables = new ArrayList<>();
    private boolean cancelled;

    public void add(SCRATCHCancelable cancelable) {
        if (cancelable == null) {
            return;
        }
        synchronized (this) {
            if (!cancelled) {
                cancelables.add(cancelable);
                return;
            }
        }
        cancelable.cancel();
    }

    @Override
    public void cancel() {
        List<SCRATCHCancelable> toCancel;
        synchronized (this) {
            cancelled = true;
            toCancel = new ArrayList<>(cancelables);
            cancelables.clear();
        }
        for (SCRATCHCancelable cancelable : toCancel) {
            cancelable.cancel();
        }
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }
}
