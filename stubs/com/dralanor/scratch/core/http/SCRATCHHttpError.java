// Stand-in for the maker's SCRATCH framework (not served): failed HTTP exchange.
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.operation.SCRATCHError;

/**
 * An HTTP request that got no success status, or no response at all (code 0). It keeps the
 * response body as text and as JSON.
 */
public class SCRATCHHttpError extends SCRATCHError {

    private final String body;
    private final SCRATCHJsonRootNode jsonBody;

    public SCRATCHHttpError(int httpCode, String message, String body, SCRATCHJsonRootNode jsonBody) {
        super(httpCode, message);
        this.body = body;
        this.jsonBody = jsonBody;
    }

    /**
     * The response status, or 0 when no response was received.
     */
    public int getHttpCode() {
        return getCode();
    }

    /**
     * The raw response body; empty when there was none.
     */
    public String getBody() {
        return body;
    }

    /**
     * The body parsed as JSON. Never null: a body that is not a JSON document gives an empty
     * object.
     */
    public SCRATCHJsonRootNode getJsonBody() {
        return jsonBody;
    }
}
