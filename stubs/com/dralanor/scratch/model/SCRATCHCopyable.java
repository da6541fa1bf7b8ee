// Stand-in for the maker's SCRATCH framework (not served): copyable models.
package com.dralanor.scratch.model;

/**
 * An object that can give an independent copy of itself.
 */
public interface SCRATCHCopyable<T> {
    T newCopy();
}
