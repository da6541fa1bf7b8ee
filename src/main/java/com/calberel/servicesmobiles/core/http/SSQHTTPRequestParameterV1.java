/*
 * Builds the headers for a call that relies on the session cookie. It starts from the base class
 * headers, attaches the session cookie when the environment does not handle cookies itself, and
 * always asks to keep the connection alive.
 */
package com.calberel.servicesmobiles.core.http;

import com.dralanor.scratch.core.http.SCRATCHAbstractHTTPRequestParameter;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;

import java.util.Map;

public class SSQHTTPRequestParameterV1 extends SCRATCHAbstractHTTPRequestParameter {
    private SessionInfo sessionInfo;
    private Environment environment;

    public SSQHTTPRequestParameterV1(SessionInfo sessionInfo, Environment environment) {
        this.sessionInfo = sessionInfo;
        this.environment = environment;
    }

    @Override
    public String getRequestPath() {
        // The empty path means this parameter adds no path segment of its own.
        return "";
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();

        // The cookie is sent by hand only when the platform will not send it and a session is
        // known; otherwise no Cookie header is added.
        if (!environment.hasAutomaticCookieManagement() && sessionInfo != null) {
            String cookieHeader = sessionInfo.getCookieContent();

            headers.put("Cookie", cookieHeader);
        }

        // Set on every call, replacing any Connection value already in the map returned by the
        // base class.
        headers.put("Connection", "Keep-Alive");

        return headers;
    }
}
