// Stand-in for the maker's SCRATCH framework (not served): map builder.
package com.dralanor.scratch.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds maps entry by entry, keeping the order of the entries.
 */
public class SCRATCHMapBuilder<K, V> {
    private final Map<K, V> map = new LinkedHashMap<>();

    public static <K, V> SCRATCHMapBuilder<K, V> builder() {
        return new SCRATCHMapBuilder<>();
    }

    /**
     * @return a builder holding one entry
     */
    public static <K, V> SCRATCHMapBuilder<K, V> of(K key, V value) {
        return new SCRATCHMapBuilder<K, V>().and(key, value);
    }

    /**
     * @return a map of one entry
     */
    public static <K, V> Map<K, V> single(K key, V value) {
        return Collections.singletonMap(key, value);
    }

    public SCRATCHMapBuilder<K, V> and(K key, V value) {
        map.put(key, value);
        return this;
    }

    /**
     * @return a new map of the entries, typed as the caller needs it
     */
    @SuppressWarnings("unchecked")
    public <RK extends K, RV extends V> Map<RK, RV> build() {
        return (Map<RK, RV>) new LinkedHashMap<>(map);
    }
}
