// Stand-in for the maker's SCRATCH framework (not served): typed key-value storage.
package com.dralanor.scratch.core.storage;

/**
 * Small persistent values stored by key. A getter returns its default when the key is absent.
 */
public interface SCRATCHKeyValueStorage {

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);

    String getString(String key, String defaultValue);

    /**
     * A null value removes the key.
     */
    void putString(String key, String value);
}
