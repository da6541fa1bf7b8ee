// Stand-in for the maker's SCRATCH framework (not served): encrypted string storage.
package com.dralanor.scratch.core.storage;

/**
 * Strings kept encrypted at rest, by key.
 */
public interface SCRATCHEncryptedStorage {

    /**
     * A null value removes the entry.
     */
    void putString(String key, String value);

    /**
     * The decrypted value, or null when there is none or it cannot be decrypted.
     */
    String getString(String key);

    void remove(String key);
}
