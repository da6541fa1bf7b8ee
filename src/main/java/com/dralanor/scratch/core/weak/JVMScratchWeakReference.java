package com.dralanor.scratch.core.weak;

import java.lang.ref.WeakReference;

/**
 * Implementation of {@link SCRATCHWeakReference}. Create a simple weak reference in the JVM.
 * 
 * @param <T>
 *            a type of the values that the {@link JVMScratchWeakReference} will wrap
 */
public class JVMScratchWeakReference<T> extends SCRATCHWeakReference<T> {
    private WeakReference<T> weakReference;
    
    public JVMScratchWeakReference(final T value) {
        super();
        // The value is held weakly, so this wrapper alone does not keep it alive.
        weakReference = new WeakReference<T>(value);
    }

    /*--------------------------------
     * SCRATCHWeakReference
     *--------------------------------*/
    @Override
    public T get() {
        // Returns null once the value has been collected, so callers must check on every call.
        return weakReference.get();
    }
}
