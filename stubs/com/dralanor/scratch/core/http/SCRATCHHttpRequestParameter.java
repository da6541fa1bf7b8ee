// Stand-in for the maker's SCRATCH framework (not served): description of one HTTP request.
package com.dralanor.scratch.core.http;

import java.util.Map;

/**
 * What an HTTP operation sends: path, method, headers, query parameters and body.
 */
public interface SCRATCHHttpRequestParameter {

    /**
     * A path appended to the operation's base URL, or an absolute http(s) URL used as is. It may
     * already carry a query string.
     */
    String getRequestPath();

    SCRATCHHttpMethod getHttpMethod();

    /**
     * A new mutable map on each call.
     */
    Map<String, String> getHeaders();

    /**
     * Query parameters, added URL-encoded to the request URL whatever the method. A new mutable
     * map on each call; also handed to the header provider.
     */
    Map<String, Object> getParameters();

    /**
     * Null for a request without a body.
     */
    SCRATCHHttpRequestBody getRequestBody();
}
