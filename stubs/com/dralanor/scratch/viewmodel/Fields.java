// Stand-in for the maker's SCRATCH framework (not served): the fields one update changed.
package com.dralanor.scratch.viewmodel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The fields one update set, with the values they were given.
 */
public class Fields {
    private final Map<FieldInterface<?>, Object> values;

    Fields(Map<FieldInterface<?>, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public boolean contains(FieldInterface<?> field) {
        return values.containsKey(field);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(FieldInterface<T> field) {
        return (T) values.get(field);
    }

    public Set<FieldInterface<?>> fields() {
        return values.keySet();
    }

    @Override
    public String toString() {
        return "Fields" + values.keySet();
    }
}
