// Stand-in for the maker's Itch framework (not served): the qualifiers of a binding or a lookup.
package com.dralanor.itch.core.qualifier;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Immutable set of qualifiers, each a qualifier annotation type with its attribute values.
 */
public final class ItchQualifierValues {

    private static final ItchQualifierValues EMPTY = new ItchQualifierValues(Collections.<Class<? extends Annotation>, Map<String, Object>>emptyMap());

    private final Map<Class<? extends Annotation>, Map<String, Object>> qualifiers;

    private ItchQualifierValues(final Map<Class<? extends Annotation>, Map<String, Object>> qualifiers) {
        this.qualifiers = qualifiers;
    }

    /**
     * No qualifier: the unqualified binding of a type.
     */
    public static ItchQualifierValues empty() {
        return EMPTY;
    }

    /**
     * Starts qualifier values holding the given qualifier annotation type.
     */
    public static Builder qualifier(final Class<? extends Annotation> qualifier) {
        return new Builder().qualifier(qualifier);
    }

    public boolean isEmpty() {
        return qualifiers.isEmpty();
    }

    public boolean has(final Class<? extends Annotation> qualifier) {
        return qualifiers.containsKey(qualifier);
    }

    /**
     * Returns the value of a qualifier's attribute, or null if the qualifier or attribute is absent.
     */
    public Object getValue(final Class<? extends Annotation> qualifier, final String name) {
        final Map<String, Object> values = qualifiers.get(qualifier);
        return values == null ? null : values.get(name);
    }

    /**
     * True when every qualifier of the given values is here with the same attribute values.
     */
    public boolean containsAll(final ItchQualifierValues other) {
        for (Map.Entry<Class<? extends Annotation>, Map<String, Object>> entry : other.qualifiers.entrySet()) {
            if (!entry.getValue().equals(qualifiers.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ItchQualifierValues && ((ItchQualifierValues) other).qualifiers.equals(qualifiers);
    }

    @Override
    public int hashCode() {
        return qualifiers.hashCode();
    }

    @Override
    public String toString() {
        return qualifiers.toString();
    }

    /**
     * Collects qualifiers and their attribute values; {@link #value} applies to the last qualifier.
     */
    public static final class Builder {
        private final Map<Class<? extends Annotation>, Map<String, Object>> qualifiers = new LinkedHashMap<>();
        private Map<String, Object> current;

        private Builder() {
        }

        public Builder qualifier(final Class<? extends Annotation> qualifier) {
            current = qualifiers.get(qualifier);
            if (current == null) {
                current = new LinkedHashMap<>();
                qualifiers.put(qualifier, current);
            }
            return this;
        }

        public Builder value(final String name, final Object value) {
            current.put(name, value);
            return this;
        }

        public ItchQualifierValues build() {
            final Map<Class<? extends Annotation>, Map<String, Object>> copy = new LinkedHashMap<>();
            for (Map.Entry<Class<? extends Annotation>, Map<String, Object>> entry : qualifiers.entrySet()) {
                copy.put(entry.getKey(), Collections.unmodifiableMap(new LinkedHashMap<>(entry.getValue())));
            }
            return new ItchQualifierValues(Collections.unmodifiableMap(copy));
        }
    }
}
