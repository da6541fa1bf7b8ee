/*
 * Extends the library request parameters with a Connection: Keep-Alive header and, when an xd
 * value was given, an xd request parameter, both written into the maps the superclass returns.
 */
package com.calberel.servicesmobiles.core.http;

import com.dralanor.scratch.core.http.SCRATCHAbstractHTTPRequestParameter;

import java.util.Map;

import javax.annotation.Nullable;

public abstract class SSQBaseHttpRequestParameter extends SCRATCHAbstractHTTPRequestParameter {

    @Nullable
    private final String xdValue;

    public SSQBaseHttpRequestParameter(@Nullable String xdValue) {
        this.xdValue = xdValue;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The superclass map must accept put, since entries are added to it in place.
        Map<String, String> headers = super.getHeaders();
        headers.put("Connection", "Keep-Alive");
        return headers;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = super.getParameters();
        if (xdValue != null) {
            parameters.put("xd", xdValue);
        }
        return parameters;
    }
}
