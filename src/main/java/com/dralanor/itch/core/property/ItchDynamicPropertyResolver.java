/*
 * Answers property lookups from a thread-safe map that is seeded with the constructor map's
 * entries; put adds or replaces entries, and contains and get then see them.
 */
package com.dralanor.itch.core.property;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public class ItchDynamicPropertyResolver extends ItchAbstractPropertyResolver {

    private ConcurrentMap<String, Object> dynamicProperties = new ConcurrentHashMap<>();

    public ItchDynamicPropertyResolver(final Map<String, Object> dynamicProperties) {
        // ConcurrentHashMap rejects null keys and values, so a seed map with any null entry throws
        // NullPointerException here.
        this.dynamicProperties.putAll(dynamicProperties);
    }

    public void put(final String key, final Object value) {
        dynamicProperties.put(key, value);
    }

    @Override
    public boolean contains(String key) {
        return dynamicProperties.containsKey(key);
    }

    @Override
    public Object get(String key) {
        return dynamicProperties.get(key);
    }
}
