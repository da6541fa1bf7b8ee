/*
 * Same contract as JsonApiLazyList, except that the elements are the lazy references themselves
 * rather than the objects they resolve to.
 */
package com.dralanor.scratch.model.mapping.jsonapi;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.model.SCRATCHCopyable;

import java.util.List;

public interface JsonApiLazyRefList<T> extends List<JsonApiLazyRef<T>>, SCRATCHCopyable<JsonApiLazyRefList<T>> {

    SCRATCHOperation<Void> fetchAll();

    List<JsonApiKey<T>> keys();

    void replaceKey(JsonApiKey<T> oldKey, JsonApiKey<T> key);
}
