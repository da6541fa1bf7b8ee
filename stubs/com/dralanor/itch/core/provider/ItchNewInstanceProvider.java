// Stand-in for the maker's Itch framework (not served): base of the generated providers that build an instance.
package com.dralanor.itch.core.provider;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.ItchScopeAwareProvider;

/**
 * Builds a new instance on each {@link #get}, resolving its arguments from {@link #scope}, the
 * scope the provider is registered on. Whether the instance is then shared is the registration's
 * choice.
 *
 * @param <T> the type built
 */
public abstract class ItchNewInstanceProvider<T> implements ItchScopeAwareProvider<T> {

    protected ItchScope scope;

    @Override
    public void setScope(final ItchScope itchScope) {
        this.scope = itchScope;
    }
}
