// Stand-in for the maker's SCRATCH framework (not served): JSON:API mappers by class.
package com.dralanor.scratch.model.mapping.jsonapi;

/**
 * Gives the mapper registered for a model class.
 */
public interface JsonApiMapperRegistry {
    <T> JsonApiMapper<T> mapperForClass(Class<T> clazz);
}
