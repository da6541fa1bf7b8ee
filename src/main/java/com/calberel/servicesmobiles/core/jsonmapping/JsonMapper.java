/*
 * Base for mappers that turn one JSON object node into a T. Subclasses supply the node overload,
 * and the root-node overload unwraps the root's object before delegating to it.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

public abstract class JsonMapper<T> implements SCRATCHHttpJsonResponseMapper<T> {

    @Override
    public T mapObject(SCRATCHJsonRootNode jsonNode) {
        if(jsonNode != null) {
            return mapObject(jsonNode.getObject());
        }
        return null;
    }

    /**
     * Wraps this mapper so that the same per-item logic can map whole arrays.
     */
    public JsonListMapper<T> createListMapper() {
        return new JsonListMapper<T>(this);
    }

    public abstract T mapObject(SCRATCHJsonNode jsonNode);
}
