// Stand-in for the maker's Itch framework (not served): a dependency-injection scope.
package com.dralanor.itch.core;

import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.qualifier.ItchProviderPredicate;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds bindings from types (with qualifiers) to providers or shared instances, and injectors by
 * class. The subclass registers its bindings in {@link #initialize()}, which runs once, when the
 * scope is constructed; singletons and providers can be added later at run time.
 * <p>
 * A lookup finds, in this scope, the bindings of the exact type whose qualifiers contain the
 * lookup's qualifiers and that every registered predicate accepts; one registered with exactly the
 * lookup's qualifiers wins, else the latest. When this scope has none, the delegate scopes are
 * asked in the order they were registered. A type bound nowhere gives null.
 */
public abstract class ItchScope {

    private static final ItchPropertyResolver NO_PROPERTIES = value -> value;

    private final Map<ItchType<?>, List<Binding>> bindings = new HashMap<>();
    private final Map<Class<?>, ItchInjector<?>> injectors = new HashMap<>();
    private final List<ItchProviderPredicate> providerPredicates = new CopyOnWriteArrayList<>();
    private final List<ItchScope> delegateScopes = new CopyOnWriteArrayList<>();

    protected ItchScope() {
        initialize();
    }

    /**
     * Registers this scope's predicates, delegates, providers and injectors.
     */
    protected abstract void initialize();

    protected void registerProviderPredicate(final ItchProviderPredicate predicate) {
        providerPredicates.add(predicate);
    }

    /**
     * Adds a scope asked for the bindings and injectors this scope lacks.
     */
    protected void registerDelegateScope(final ItchScope scope) {
        delegateScopes.add(scope);
    }

    /**
     * Binds each of the types to the one provider; with {@code singleton} its first instance is
     * shared by all of them, else every lookup builds a new one.
     */
    @SuppressWarnings("rawtypes")
    protected void registerProviderForTypes(final List<? extends ItchType> types, final ItchScopeAwareProvider<?> provider, final boolean singleton, final ItchQualifierValues qualifierValues) {
        provider.setScope(this);
        final Binding binding = new Binding(provider, singleton, qualifierValues);
        for (ItchType type : types) {
            bind(type, binding);
        }
    }

    protected <T> void registerInjector(final Class<T> type, final ItchInjector<T> injector) {
        synchronized (injectors) {
            injectors.put(type, injector);
        }
    }

    public <T> void addSingleton(final Class<T> type, final T instance) {
        addSingleton(type, instance, ItchQualifierValues.empty());
    }

    /**
     * Binds the type, under the qualifiers, to the given instance, replacing an earlier binding
     * with the same qualifiers.
     */
    public <T> void addSingleton(final Class<T> type, final T instance, final ItchQualifierValues qualifierValues) {
        bind(ItchType.of(type), new Binding(instance, qualifierValues));
    }

    public <T> void addProvider(final Class<T> type, final ItchScopeAwareProvider<? extends T> provider, final boolean singleton) {
        addProvider(type, provider, singleton, ItchQualifierValues.empty());
    }

    /**
     * Binds the type, under the qualifiers, to the provider, replacing an earlier binding with the
     * same qualifiers. The provider is given this scope.
     */
    public <T> void addProvider(final Class<T> type, final ItchScopeAwareProvider<? extends T> provider, final boolean singleton, final ItchQualifierValues qualifierValues) {
        provider.setScope(this);
        bind(ItchType.of(type), new Binding(provider, singleton, qualifierValues));
    }

    public <T> T get(final Class<T> type) {
        return get(ItchType.of(type), ItchQualifierValues.empty());
    }

    public <T> T get(final Class<T> type, final ItchQualifierValues qualifierValues) {
        return get(ItchType.of(type), qualifierValues);
    }

    /**
     * Returns the value bound to the type under the qualifiers, or null if no scope binds it.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(final ItchType<T> type, final ItchQualifierValues qualifierValues) {
        final Binding binding = findBinding(type, qualifierValues);
        if (binding != null) {
            return (T) binding.value();
        }
        for (ItchScope delegate : delegateScopes) {
            final T value = delegate.get(type, qualifierValues);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the injector registered for exactly this class, here or in a delegate scope.
     *
     * @throws IllegalStateException if there is none
     */
    public <T> ItchInjector<T> getInjector(final Class<T> type) {
        final ItchInjector<T> injector = findInjector(type);
        if (injector == null) {
            throw new IllegalStateException("No injector for " + type.getName());
        }
        return injector;
    }

    /**
     * Injects the object with the injector of its class or, failing that, of its nearest
     * superclass that has one.
     *
     * @throws IllegalStateException if no class of the object has an injector
     */
    @SuppressWarnings("unchecked")
    public <T> void inject(final T object) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            final ItchInjector<Object> injector = (ItchInjector<Object>) findInjector(type);
            if (injector != null) {
                injector.inject(object);
                return;
            }
        }
        throw new IllegalStateException("No injector for " + object.getClass().getName());
    }

    /**
     * Returns the bound {@link ItchPropertyResolver}, or one that knows no property while none is
     * bound.
     */
    public ItchPropertyResolver getPropertyResolver() {
        final ItchPropertyResolver resolver = get(ItchPropertyResolver.class);
        return resolver == null ? NO_PROPERTIES : resolver;
    }

    @SuppressWarnings("unchecked")
    private <T> ItchInjector<T> findInjector(final Class<T> type) {
        final ItchInjector<T> injector;
        synchronized (injectors) {
            injector = (ItchInjector<T>) injectors.get(type);
        }
        if (injector != null) {
            return injector;
        }
        for (ItchScope delegate : delegateScopes) {
            final ItchInjector<T> delegateInjector = delegate.findInjector(type);
            if (delegateInjector != null) {
                return delegateInjector;
            }
        }
        return null;
    }

    private void bind(final ItchType<?> type, final Binding binding) {
        synchronized (bindings) {
            List<Binding> list = bindings.get(type);
            if (list == null) {
                list = new ArrayList<>();
                bindings.put(type, list);
            }
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).qualifierValues.equals(binding.qualifierValues)) {
                    list.remove(i);
                }
            }
            list.add(binding);
        }
    }

    private Binding findBinding(final ItchType<?> type, final ItchQualifierValues qualifierValues) {
        final List<Binding> candidates;
        synchronized (bindings) {
            final List<Binding> list = bindings.get(type);
            candidates = list == null ? Collections.<Binding>emptyList() : new ArrayList<>(list);
        }
        Binding found = null;
        for (Binding binding : candidates) {
            if (!binding.qualifierValues.containsAll(qualifierValues) || !accepted(binding, qualifierValues)) {
                continue;
            }
            if (binding.qualifierValues.equals(qualifierValues)) {
                return binding;
            }
            found = binding;
        }
        return found;
    }

    private boolean accepted(final Binding binding, final ItchQualifierValues qualifierValues) {
        for (ItchProviderPredicate predicate : providerPredicates) {
            if (!predicate.accepts(binding.qualifierValues, qualifierValues)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A provider, or a fixed instance, under some qualifiers. A shared binding builds its instance
     * once, on first use.
     */
    private static final class Binding {
        private final ItchScopeAwareProvider<?> provider;
        private final boolean singleton;
        private final ItchQualifierValues qualifierValues;
        private boolean created;
        private Object instance;

        Binding(final ItchScopeAwareProvider<?> provider, final boolean singleton, final ItchQualifierValues qualifierValues) {
            this.provider = provider;
            this.singleton = singleton;
            this.qualifierValues = qualifierValues;
        }

        Binding(final Object instance, final ItchQualifierValues qualifierValues) {
            this(null, true, qualifierValues);
            this.instance = instance;
            this.created = true;
        }

        Object value() {
            if (!singleton) {
                return provider.get();
            }
            synchronized (this) {
                if (!created) {
                    instance = provider.get();
                    created = true;
                }
                return instance;
            }
        }
    }
}
