// Stand-in for the maker's SCRATCH framework (not served): whole-map storage.
package com.dralanor.scratch.core.storage;

import java.util.Map;

/**
 * Stores one map of values, read and written as a whole.
 */
public interface SCRATCHDictionaryStorage {

    /**
     * A new mutable copy of the stored map; empty when nothing is stored.
     */
    Map<String, Object> readFromStorage();

    /**
     * Replaces the stored map with the given one.
     */
    void writeToStorage(Map<String, Object> dictionary);
}
