// Stand-in for the maker's SCRATCH framework (not served): JSON:API reference to an object at hand.
package com.dralanor.scratch.model.mapping.jsonapi.impl;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHShallowOperation;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiKey;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiLazyRef;

import java.io.Serializable;

/**
 * Reference whose value is already known, so fetching it succeeds at once with that value.
 */
public class JsonApiLazyRefFromObject<T> implements JsonApiLazyRef<T>, Serializable {
    private JsonApiKey<T> key;
    private final T object;

    public JsonApiLazyRefFromObject(JsonApiKey<T> key, T object) {
        this.key = key;
        this.object = object;
    }

    @Override
    public JsonApiKey<T> key() {
        return key;
    }

    @Override
    public void replaceKey(JsonApiKey<T> key) {
        this.key = key;
    }

    @Override
    public T get() {
        return object;
    }

    @Override
    public SCRATCHOperation<T> fetch() {
        SCRATCHShallowOperation<T> operation = new SCRATCHShallowOperation<>();
        operation.dispatchSuccess(object);
        return operation;
    }

    /**
     * The copy has its own key; the object itself is shared.
     */
    @Override
    public JsonApiLazyRef<T> newCopy() {
        return new JsonApiLazyRefFromObject<T>(key == null ? null : key.newCopy(), object);
    }
}
