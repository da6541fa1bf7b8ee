// Stand-in for the maker's SCRATCH framework (not served): maps a JSON response body to a value.
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

/**
 * A response mapper that only reads the JSON body.
 */
public interface SCRATCHHttpJsonResponseMapper<T> extends SCRATCHHttpResponseMapper<T> {

    /**
     * @param json the parsed body; null when the body is not JSON.
     */
    T mapObject(SCRATCHJsonRootNode json);

    @Override
    default T mapObject(SCRATCHHttpResponse response) {
        return mapObject(response.getJsonBody());
    }
}
