/*
 * Base for reference lists backed by an ordinary List of lazy references. List operations pass to
 * that list, and keys, replaceKey and copyDelegate walk it in order. Subclasses supply fetchAll
 * and newCopy; JsonApiLazyRefListSimple builds its copy through copyDelegate.
 */
package com.dralanor.scratch.model.mapping.jsonapi.impl;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiKey;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiLazyRef;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiLazyRefList;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class JsonApiLazyRefListAbstract<T> extends AbstractList<JsonApiLazyRef<T>> implements JsonApiLazyRefList<T>, Serializable {
    /**
     * Stored without copying, so the caller's list and this one change together.
     */
    protected List<JsonApiLazyRef<T>> delegate;

    public JsonApiLazyRefListAbstract(List<JsonApiLazyRef<T>> delegate) {
        Validate.notNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public List<JsonApiKey<T>> keys() {
        List<JsonApiKey<T>> result = new ArrayList<JsonApiKey<T>>();
        for (JsonApiLazyRef<T> ref : delegate) {
            result.add(ref.key());
        }
        return Collections.unmodifiableList(result);
    }

    @Override
    public void replaceKey(JsonApiKey<T> oldKey, JsonApiKey<T> key) {
        // Every reference whose key matches is updated, not just the first. The null-safe
        // comparison lets a null oldKey match references whose key is null.
        for (JsonApiLazyRef<T> ref : delegate) {
            if (SCRATCHObjectUtils.nullSafeObjectEquals(ref.key(), oldKey)) {
                ref.replaceKey(key);
            }
        }
    }

    protected List<JsonApiLazyRef<T>> copyDelegate() {
        // Copies each reference with its own newCopy into a new ArrayList, so the result shares no
        // references with this list.
        List<JsonApiLazyRef<T>> result = new ArrayList<JsonApiLazyRef<T>>();
        for (JsonApiLazyRef<T> ref : delegate) {
            result.add(ref.newCopy());
        }
        return result;
    }

    @Override
    public JsonApiLazyRef<T> get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public JsonApiLazyRef<T> set(int index, JsonApiLazyRef<T> element) {
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, JsonApiLazyRef<T> element) {
        delegate.add(index, element);
    }

    @Override
    public JsonApiLazyRef<T> remove(int index) {
        return delegate.remove(index);
    }
}
