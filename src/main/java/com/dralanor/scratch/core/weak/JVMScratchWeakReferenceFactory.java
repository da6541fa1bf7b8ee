package com.dralanor.scratch.core.weak;

/**
 * Factory used to create an instance of the {@link JVMScratchWeakReference} calling {@link #createNewWeakReference(Object)}
 * 
 */

public class JVMScratchWeakReferenceFactory implements SCRATCHWeakReference.Factory {
    
    @Override
    public <T> SCRATCHWeakReference<T> createNewWeakReference(final T value) {
        // Each call builds a new wrapper; none are cached or shared.
        return new JVMScratchWeakReference<T>(value);
    }
}
