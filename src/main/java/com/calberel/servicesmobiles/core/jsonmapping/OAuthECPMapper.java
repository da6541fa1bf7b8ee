/*
 * Returns the raw response body only when the HTTP status is exactly 200. Any other status,
 * including other 2xx codes such as 204, yields null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;

public class OAuthECPMapper implements SCRATCHHttpResponseMapper<String> {

    @Override
    public String mapObject(SCRATCHHttpResponse httpResponse) {
        if (httpResponse.getStatusCode() == 200) {
            return httpResponse.getBody();
        }
        return null;
    }
}
