// Stand-in for the maker's Itch framework (not served): base of the generated injectors.
package com.dralanor.itch.core;

/**
 * Fills the injected fields of objects of one class from a scope.
 *
 * @param <T> the class injected
 */
public abstract class ItchInjector<T> {

    protected final ItchScope scope;

    protected ItchInjector(final ItchScope scope) {
        this.scope = scope;
    }

    public abstract void inject(T object);
}
