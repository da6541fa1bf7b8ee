// Stand-in for the maker's SCRATCH framework (not served): one-argument function.
package com.dralanor.scratch.core.event;

/**
 * Maps one value to another.
 */
public interface SCRATCHFunction<I, O> {
    O apply(I input);
}
