// Stand-in for the maker's SCRATCH framework (not served): function holding its parent weakly.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.weak.SCRATCHWeakReference;

import javax.annotation.Nonnull;

/**
 * A function that holds its parent weakly, so a long-lived observable does not keep the parent
 * alive. Once the parent is collected the function gives {@link #defaultValue()}.
 */
public abstract class SCRATCHFunctionWithWeakParent<I, O, P> implements SCRATCHFunction<I, O> {
    private final SCRATCHWeakReference<P> weakParent;

    public SCRATCHFunctionWithWeakParent(P parent) {
        this.weakParent = new SCRATCHWeakReference<>(parent);
    }

    @Override
    public final O apply(I input) {
        P parent = weakParent.get();
        return parent == null ? defaultValue() : apply(input, parent);
    }

    protected abstract O apply(I input, @Nonnull P parent);

    /**
     * @return the value given once the parent has been collected; null unless overridden
     */
    protected O defaultValue() {
        return null;
    }
}
