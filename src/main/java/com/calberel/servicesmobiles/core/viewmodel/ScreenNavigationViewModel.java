/*
 * Keeps a screen's navigation delegate of any type ND inside a SCRATCHWeakReference. Each call to
 * setNavigationDelegate puts a new wrapper in place of the old one.
 */
package com.calberel.servicesmobiles.core.viewmodel;

import com.dralanor.scratch.core.weak.SCRATCHWeakReference;

import javax.annotation.Nullable;

public class ScreenNavigationViewModel<ND> {
    /**
     * Starts as a wrapper around null instead of a null field, so getNavigationDelegate can call
     * get() without a null check.
     */
    private SCRATCHWeakReference<ND> weakDelegate = new SCRATCHWeakReference<>(null);

    public void setNavigationDelegate(@Nullable ND delegate) {
        this.weakDelegate = new SCRATCHWeakReference<>(delegate);
    }

    public @Nullable
    ND getNavigationDelegate() {
        return this.weakDelegate.get();
    }
}
