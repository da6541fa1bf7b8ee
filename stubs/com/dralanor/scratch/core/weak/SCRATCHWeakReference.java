// Stand-in for the maker's SCRATCH framework (not served): weak reference to a value.
package com.dralanor.scratch.core.weak;

import java.lang.ref.WeakReference;

/**
 * Holds a value weakly: {@link #get()} gives null once the value has been collected.
 *
 * @param <T> type of the value held
 */
public class SCRATCHWeakReference<T> {
    private final WeakReference<T> reference;

    /**
     * For subclasses that hold the value themselves and override {@link #get()}.
     */
    protected SCRATCHWeakReference() {
        this.reference = null;
    }

    public SCRATCHWeakReference(T value) {
        this.reference = new WeakReference<T>(value);
    }

    public T get() {
        return reference == null ? null : reference.get();
    }

    /**
     * Creates weak references for one platform.
     */
    public interface Factory {
        <T> SCRATCHWeakReference<T> createNewWeakReference(T value);
    }
}
