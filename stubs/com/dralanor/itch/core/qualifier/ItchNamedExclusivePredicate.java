// Stand-in for the maker's Itch framework (not served): the rule that makes named bindings exclusive.
package com.dralanor.itch.core.qualifier;

/**
 * A binding and a lookup match only when both carry the same {@link ItchNamedExclusive} name or
 * neither carries one.
 */
public class ItchNamedExclusivePredicate implements ItchProviderPredicate {

    @Override
    public boolean accepts(final ItchQualifierValues bindingQualifiers, final ItchQualifierValues lookupQualifiers) {
        final Object bindingName = bindingQualifiers.getValue(ItchNamedExclusive.class, "value");
        final Object lookupName = lookupQualifiers.getValue(ItchNamedExclusive.class, "value");
        return bindingName == null ? lookupName == null : bindingName.equals(lookupName);
    }
}
