// Stand-in for the maker's Itch framework (not served): a property resolver over fixed properties.
package com.dralanor.itch.core.property;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Resolves placeholders from properties fixed when it is built.
 */
public class ItchSimplePropertyResolver extends ItchAbstractPropertyResolver {

    private final Map<String, Object> properties;

    private ItchSimplePropertyResolver(final Map<String, Object> properties) {
        this.properties = Collections.unmodifiableMap(new HashMap<>(properties));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean contains(final String key) {
        return properties.containsKey(key);
    }

    @Override
    public Object get(final String key) {
        return properties.get(key);
    }

    /**
     * Collects the properties; a later add of the same name replaces the earlier value.
     */
    public static final class Builder {
        private final Map<String, Object> properties = new HashMap<>();

        private Builder() {
        }

        public Builder add(final String key, final Object value) {
            properties.put(key, value);
            return this;
        }

        public ItchSimplePropertyResolver build() {
            return new ItchSimplePropertyResolver(properties);
        }
    }
}
