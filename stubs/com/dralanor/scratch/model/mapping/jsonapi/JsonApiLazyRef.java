// Stand-in for the maker's SCRATCH framework (not served): JSON:API reference loaded on demand.
package com.dralanor.scratch.model.mapping.jsonapi;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.model.SCRATCHCopyable;

/**
 * Reference to a resource by key; its value is at hand once fetched.
 */
public interface JsonApiLazyRef<T> extends SCRATCHCopyable<JsonApiLazyRef<T>> {

    JsonApiKey<T> key();

    void replaceKey(JsonApiKey<T> key);

    /**
     * The value, or null while it is not fetched.
     */
    T get();

    /**
     * Loads the value; the operation still has to be started.
     */
    SCRATCHOperation<T> fetch();
}
