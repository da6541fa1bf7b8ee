/*
 * Carries only a list of keys while presenting the JsonApiLazyRefList type, so a key list can be
 * passed where a reference list is expected. Only keys, replaceKey and newCopy do any work.
 * fetchAll and every List query or mutation throw UnsupportedOperationException, since no
 * references exist to fetch, count or iterate. The key list is shared with the caller until
 * newCopy builds a separate one.
 */
package com.dralanor.scratch.model.mapping.jsonapi.impl;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiKey;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiLazyRef;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiLazyRefList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Because the class implements List directly instead of extending AbstractList, equals, hashCode
 * and toString come from Object and do not throw, unlike the List methods below.
 */
public class JsonApiLazyRefListFromKeys<T> implements JsonApiLazyRefList<T>, Serializable {
    /**
     * The caller's list, held without copying. If it is null, keys returns null, while replaceKey
     * and newCopy throw NullPointerException.
     */
    private List<JsonApiKey<T>> keys;

    public JsonApiLazyRefListFromKeys(List<JsonApiKey<T>> keys) {
        this.keys = keys;
    }

    /**
     * Same as the constructor, but typed as the interface.
     */
    public static <T> JsonApiLazyRefList<T> refFromKeys(List<JsonApiKey<T>> keys) {
        return new JsonApiLazyRefListFromKeys<T>(keys);
    }

    @Override
    public List<JsonApiKey<T>> keys() {
        // Returns the stored list itself, not a copy or an unmodifiable view, so edits made
        // through the result change this object's keys.
        return keys;
    }

    @Override
    public SCRATCHOperation<Void> fetchAll() {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public JsonApiLazyRefList<T> newCopy() {
        List<JsonApiKey<T>> copiedKeys = new ArrayList<JsonApiKey<T>>();

        // Each key is copied with its own newCopy, so changing a key in the copy leaves this
        // list's keys untouched. The result is an ArrayList, so it can grow even if the original
        // list was fixed-size.
        for (JsonApiKey<T> key : keys) {
            copiedKeys.add(key.newCopy());
        }

        return new JsonApiLazyRefListFromKeys<T>(copiedKeys);
    }

    @Override
    public void replaceKey(JsonApiKey<T> oldKey, JsonApiKey<T> key) {
        // List.remove(Object) drops only the first key equal to oldKey, and the new key is then
        // appended, so the replacement moves to the end: with keys [a, b, c], replacing a by d
        // gives [b, c, d]. If oldKey is absent, nothing is removed but key is still added. A
        // fixed-size or unmodifiable backing list makes these calls throw.
        keys.remove(oldKey);
        keys.add(key);
    }

    /**
     * Even size and isEmpty throw; the count is available as keys().size().
     */
    @Override
    public int size() {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public boolean isEmpty() {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public boolean contains(Object o) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    /**
     * Because this throws, a for-each loop over the list fails as soon as it starts.
     */
    @Override
    public Iterator<JsonApiLazyRef<T>> iterator() {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public Object[] toArray() {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public <T> T[] toArray(T[] a) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public boolean add(JsonApiLazyRef<T> tJsonApiLazyRef) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public boolean addAll(Collection<? extends JsonApiLazyRef<T>> c) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public boolean addAll(int index, Collection<? extends JsonApiLazyRef<T>> c) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public JsonApiLazyRef<T> get(int index) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public JsonApiLazyRef<T> set(int index, JsonApiLazyRef<T> element) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public void add(int index, JsonApiLazyRef<T> element) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public JsonApiLazyRef<T> remove(int index) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public int indexOf(Object o) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public int lastIndexOf(Object o) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public ListIterator<JsonApiLazyRef<T>> listIterator() {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public ListIterator<JsonApiLazyRef<T>> listIterator(int index) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }

    @Override
    public List<JsonApiLazyRef<T>> subList(int fromIndex, int toIndex) {
        throw new UnsupportedOperationException("JsonApiLazyRefListFromKeys only holds keys to be used by body mapper.");
    }
}
