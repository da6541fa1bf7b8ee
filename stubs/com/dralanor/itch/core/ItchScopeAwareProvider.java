// Stand-in for the maker's Itch framework (not served): a provider that resolves what it needs from a scope.
package com.dralanor.itch.core;

/**
 * Supplies values of a type, looking its own dependencies up in the scope it is given.
 *
 * @param <T> the type supplied
 */
public interface ItchScopeAwareProvider<T> {

    T get();

    /**
     * Gives the provider the scope to resolve from; called before the first {@link #get}.
     */
    void setScope(ItchScope itchScope);
}
