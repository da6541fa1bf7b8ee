/*
 * Declares a List of resolved elements that can be copied, fetched as a whole through one
 * operation, and addressed by the keys behind its entries.
 */
package com.dralanor.scratch.model.mapping.jsonapi;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.model.SCRATCHCopyable;

import java.util.List;

public interface JsonApiLazyList<T> extends List<T>, SCRATCHCopyable<JsonApiLazyList<T>> {

    SCRATCHOperation<Void> fetchAll();

    List<JsonApiKey<T>> keys();

    void replaceKey(JsonApiKey<T> oldKey, JsonApiKey<T> key);
}
