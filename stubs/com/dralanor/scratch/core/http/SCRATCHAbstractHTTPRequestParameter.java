// Stand-in for the maker's SCRATCH framework (not served): base of request descriptions.
package com.dralanor.scratch.core.http;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A GET request without headers, parameters or body; subclasses give the path and add the rest.
 */
public abstract class SCRATCHAbstractHTTPRequestParameter implements SCRATCHHttpRequestParameter {

    @Override
    public SCRATCHHttpMethod getHttpMethod() {
        return SCRATCHHttpMethod.GET;
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    @Override
    public Map<String, Object> getParameters() {
        return new LinkedHashMap<>();
    }

    @Override
    public SCRATCHHttpRequestBody getRequestBody() {
        return null;
    }
}
