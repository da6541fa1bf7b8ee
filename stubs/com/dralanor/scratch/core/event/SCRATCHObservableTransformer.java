// Stand-in for the maker's SCRATCH framework (not served): reusable chain of observable operators.
package com.dralanor.scratch.core.event;

/**
 * Turns one observable into another, for use with {@link SCRATCHObservable#compose}.
 */
public interface SCRATCHObservableTransformer<T, R> {
    SCRATCHObservable<R> apply(SCRATCHObservable<T> source);
}
