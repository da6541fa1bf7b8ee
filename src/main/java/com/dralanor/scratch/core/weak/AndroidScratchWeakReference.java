package com.dralanor.scratch.core.weak;

/**
 * Implementation of {@link SCRATCHWeakReference}. Create a weak reference in the JVM or Android it's the same implementation.
 * 
 * @param <T>
 *            a type of the values that the {@link AndroidScratchWeakReference} will wrap
 */
public class AndroidScratchWeakReference<T> extends JVMScratchWeakReference<T> {

    /**
     * Adds nothing to the JVM version; both hold the value weakly.
     */
    public AndroidScratchWeakReference(final T value) {
        super(value);
    }
}
