// Stand-in for the maker's SCRATCH framework (not served): received HTTP response.
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.io.InputStream;
import java.util.Map;

/**
 * Status, headers and body of a received response.
 */
public interface SCRATCHHttpResponse {

    /**
     * Where the response came from.
     */
    enum ResponseSource {
        NETWORK,
        CACHE
    }

    int getStatusCode();

    /**
     * The body as text, empty when there is none.
     */
    String getBody();

    /**
     * The body parsed as JSON, or null when it is not JSON.
     */
    SCRATCHJsonRootNode getJsonBody();

    /**
     * A new stream over the body bytes.
     */
    InputStream getBodyData();

    /**
     * The value of a header, matched ignoring case; several values of one header are joined with
     * ", ". Null when absent.
     */
    String getHeader(String name);

    /**
     * Every header, keys matched ignoring case, values joined as in {@link #getHeader(String)}.
     */
    Map<String, String> getHeaders();

    ResponseSource getSource();
}
