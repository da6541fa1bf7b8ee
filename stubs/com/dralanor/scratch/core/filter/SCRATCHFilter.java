// Stand-in for the maker's SCRATCH framework (not served): value filter.
package com.dralanor.scratch.core.filter;

/**
 * Tells which values pass, for {@code SCRATCHObservable.filter}.
 */
public interface SCRATCHFilter<T> {
    boolean passesFilter(T value);
}
