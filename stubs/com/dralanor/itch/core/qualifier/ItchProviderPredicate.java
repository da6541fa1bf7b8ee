// Stand-in for the maker's Itch framework (not served): a rule a binding must meet to answer a lookup.
package com.dralanor.itch.core.qualifier;

/**
 * Decides whether a binding registered with some qualifiers may answer a lookup made with others.
 * A scope consults every predicate registered on it.
 */
public interface ItchProviderPredicate {
    boolean accepts(ItchQualifierValues bindingQualifiers, ItchQualifierValues lookupQualifiers);
}
