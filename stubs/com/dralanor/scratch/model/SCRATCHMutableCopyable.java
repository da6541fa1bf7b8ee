// Stand-in for the maker's SCRATCH framework (not served): models that copy in place.
package com.dralanor.scratch.model;

/**
 * A copyable object that can also take over the values of another one.
 */
public interface SCRATCHMutableCopyable<T> extends SCRATCHCopyable<T> {
    void copyFrom(T sourceObject);
}
