/*
 * Presents a JsonApiLazyRefList as a plain List of resolved objects. Reads unwrap each lazy
 * reference with get. Writes wrap the given object in a new reference whose key a mapper extracts.
 * Key handling and fetchAll pass straight to the wrapped reference list. A mapper is needed only
 * for set and add; get, remove, size and the key methods work without one.
 */
package com.dralanor.scratch.model.mapping.jsonapi.impl;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiKey;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiLazyList;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiLazyRef;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiLazyRefList;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiMapper;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiMapperRegistry;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;

public class JsonApiLazyListFromRefs<T> extends AbstractList<T> implements JsonApiLazyList<T>, Serializable {

    /**
     * Always a private copy made by newCopy, so edits through this list do not reach the reference
     * list passed to a constructor.
     */
    private final JsonApiLazyRefList<T> delegate;
    private JsonApiMapper<T> mapper;


    public JsonApiLazyListFromRefs(JsonApiLazyRefList<T> delegate, JsonApiMapper<T> mapper) {
        this.delegate = delegate.newCopy();
        this.mapper = mapper;
    }

    public JsonApiLazyListFromRefs(JsonApiLazyRefList<T> delegate) {
        this(delegate, null);
    }

    public JsonApiLazyListFromRefs(JsonApiLazyRefList<T> delegate, JsonApiMapperRegistry mapperRegistry, Class<T> clazz) {
        this.delegate = delegate.newCopy();
        this.mapper = mapperRegistry.mapperForClass(clazz);
    }

    @Override
    public SCRATCHOperation<Void> fetchAll() {
        return delegate.fetchAll();
    }

    @Override
    public List<JsonApiKey<T>> keys() {
        return delegate.keys();
    }

    @Override
    public void replaceKey(JsonApiKey<T> oldKey, JsonApiKey<T> key) {
        delegate.replaceKey(oldKey, key);
    }

    @Override
    public T get(int index) {
        // If the wrapped list holds only keys, as JsonApiLazyRefListFromKeys does, this call and
        // size throw, because those calls throw in the wrapped list.
        return delegate.get(index).get();
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public JsonApiLazyList<T> newCopy() {
        // The constructor copies delegate again, so the new list shares neither the reference list
        // nor its references with this one; only the mapper is shared.
        return new JsonApiLazyListFromRefs<T>(delegate, mapper);
    }

    public void setMapper(JsonApiMapper<T> mapper) {
        this.mapper = mapper;
    }

    @Override
    public T set(int index, T element) {
        // Returns the object of the reference that was displaced, resolved through that
        // reference's get.
        return delegate.set(index, toRef(element)).get();
    }

    @Override
    public void add(int index, T element) {
        delegate.add(index, toRef(element));
    }

    @Override
    public T remove(int index) {
        return delegate.remove(index).get();
    }

    private void validateMapper() {
        if (mapper == null) {
            throw new IllegalStateException("Mapper must be set before.");
        }
    }

    private JsonApiLazyRef<T> toRef(T object) {
        validateMapper();
        JsonApiKey<T> key = mapper.extractKey(object);
        return new JsonApiLazyRefFromObject<T>(key, object);
    }
}
