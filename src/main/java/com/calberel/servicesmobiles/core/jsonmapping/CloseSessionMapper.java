/*
 * Reports whether closing the session succeeded: true only for HTTP 200 with a body containing
 * "ok", false otherwise.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;

public class CloseSessionMapper implements SCRATCHHttpResponseMapper<Boolean> {
    @Override
    public Boolean mapObject(SCRATCHHttpResponse httpResponse) {
        Boolean result = false;

        // A case-sensitive substring test, so "ok" anywhere in the body counts.
        if (httpResponse.getStatusCode() == 200 && httpResponse.getBody().contains("ok")) {
            result = true;
        }

        return result;
    }
}
