// Stand-in for the maker's SCRATCH framework (not served): dictionary storage on SharedPreferences.
package com.dralanor.scratch.core.storage;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the map as the entries of one preferences file. Strings, booleans, ints, longs, floats and
 * string sets keep their type; any other value is stored as its toString().
 */
public class AndroidDictionaryStorage implements SCRATCHDictionaryStorage {

    private final SharedPreferences sharedPreferences;

    public AndroidDictionaryStorage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Map<String, Object> readFromStorage() {
        return new HashMap<String, Object>(sharedPreferences.getAll());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeToStorage(Map<String, Object> dictionary) {
        SharedPreferences.Editor editor = sharedPreferences.edit().clear();
        for (Map.Entry<String, Object> entry : dictionary.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set<String>) value);
            } else {
                editor.putString(key, value.toString());
            }
        }
        editor.apply();
    }
}
