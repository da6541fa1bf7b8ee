/*
 * Returns the response body as text when the status is HTTP 200 and null for any other status.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;

import java.net.HttpURLConnection;

public class IDPSAMLMapper implements SCRATCHHttpResponseMapper<String> {
    @Override
    public String mapObject(SCRATCHHttpResponse response) {
        return response.getStatusCode() == HttpURLConnection.HTTP_OK ? response.getBody() : null;
    }
}
