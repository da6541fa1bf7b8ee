/*
 * Builds the headers for calls that need both the session cookie and a token. Each getHeaders call
 * reads the current token from storage, so a token saved between calls is used on the next
 * request. The cookie rule is the same as in the cookie-only parameter, and the language and
 * keep-alive headers are always added.
 */
package com.calberel.servicesmobiles.core.http;

import com.dralanor.scratch.core.http.SCRATCHAbstractHTTPRequestParameter;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.Map;

public class SSQHTTPRequestParameterV2 extends SCRATCHAbstractHTTPRequestParameter {
    private OAuthTokenStorage oAuthTokenStorage;
    private Environment environment;
    private SessionInfo sessionInfo;

    public SSQHTTPRequestParameterV2(OAuthTokenStorage oAuthTokenStorage, Environment environment, SessionInfo sessionInfo) {
        this.oAuthTokenStorage = oAuthTokenStorage;
        this.environment = environment;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public String getRequestPath() {
        return "";
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();

        // Send the cookie manually only when the environment does not send it and a session is
        // known.
        if (!environment.hasAutomaticCookieManagement() && sessionInfo != null) {
            String cookieHeader = sessionInfo.getCookieContent();

            headers.put("Cookie", cookieHeader);
        }

        // Read fresh on each call instead of being cached in a field; with no stored token, the
        // Token header is left out.
        AccessTokenInfo accessTokenInfo = oAuthTokenStorage.getContent();
        if (accessTokenInfo != null) {
            // Type and token are joined by one space, e.g. type "Bearer" and token "abc" give
            // "Bearer abc".
            String token = accessTokenInfo.getTokenType() + " " + accessTokenInfo.getAccessToken();
            headers.put("Token", token);
        }

        // Turns the environment language into a Canadian locale tag, e.g. "fr" becomes "fr-CA".
        headers.put("Accept-Language", environment.getLanguage() + "-CA");

        headers.put("Connection", "Keep-Alive");

        return headers;
    }
}
