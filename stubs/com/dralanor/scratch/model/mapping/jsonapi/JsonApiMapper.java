// Stand-in for the maker's SCRATCH framework (not served): JSON:API mapper of one resource type.
package com.dralanor.scratch.model.mapping.jsonapi;

/**
 * Knows the key of the objects of one resource type.
 */
public interface JsonApiMapper<T> {
    JsonApiKey<T> extractKey(T object);
}
