/*
 * Extends the base provider so that session headers come from a live session lookup rather than
 * from stored session info. When the request parameters carry "xd", it asks the session manager
 * for session info and chooses a cookie by URL prefix: the environment base URL gets the mellon
 * cookie, the auth URL gets the SSQ auth cookie. Requests without "xd" receive the token headers
 * unchanged.
 */
package com.calberel.servicesmobiles.core.credential;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.InvalidRefreshTokenObservable;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SSQHttpHeaderProvider extends SSQBaseHttpHeaderProvider {

    private final Environment environment;
    private final SessionManager sessionManager;

    SSQHttpHeaderProvider(OAuthTokenStorage oAuthTokenStorage,
                          AuthenticationStorage authenticationStorage,
                          InvalidRefreshTokenObservable invalidRefreshTokenObservable,
                          Environment environment,
                          SessionManager sessionManager) {
        super(oAuthTokenStorage, authenticationStorage, invalidRefreshTokenObservable);
        this.environment = environment;
        this.sessionManager = sessionManager;
    }

    @Override
    synchronized void fetchSessionHeaders(final String url, final Map<String, Object> parameters, final Map<String, String> headers, final HeadersReadyCallback headersReadyCallback) {
        // Tests for the key, not its value, so an "xd" mapped to null still leads to a lookup with
        // a null argument.
        if (!parameters.containsKey("xd")) {
            headersReadyCallback.onHeadersReceived(headers);
        } else {
            String xde = getXde(parameters);
            sessionManager.fetchSessionInfo(xde)
                    .subscribe(subscriptionManager, this, (authenticationResponseResult, v1) -> {
                        if (authenticationResponseResult.isSuccess()) {
                            headersReadyCallback.onHeadersReceived(getHeadersWithSessionInfo(url, headers, authenticationResponseResult.getSuccessValue().sessionInfo()));
                        } else {
                            headersReadyCallback.onFetchHeadersError(authenticationResponseResult.getErrors());
                        }
                    });
        }
    }

    @Nonnull
    private Map<String, String> getHeadersWithSessionInfo(String url, Map<String, String> defaultHeaders, SessionInfo sessionInfo) {
        // Copies the token headers so the caller's map stays unchanged; a cookie found here
        // replaces any Cookie entry already present.
        Map<String, String> headersCSV = new HashMap<>(defaultHeaders);
        String mellonCookiesContent = getCookieFromSessionInfo(url, sessionInfo);
        if (mellonCookiesContent != null) {
            headersCSV.put("Cookie", mellonCookiesContent);
        }
        return headersCSV;
    }

    @Nullable
    private String getCookieFromSessionInfo(String url, SessionInfo sessionInfo) {
        String cookiesContent = null;
        // A null or empty URL, or missing session info, gives no cookie.
        final boolean isValidUrl = !SCRATCHStringUtils.isNullOrEmpty(url) && sessionInfo != null;
        if (isValidUrl) {
            // The base URL is tested first, so a URL matching both prefixes gets the mellon
            // cookie. Example: with base B and auth A, the URL B + "/path" gets the mellon cookie,
            // and a URL starting with neither gets no Cookie header.
            if (url.startsWith(environment.getBaseUrl())) {
                cookiesContent = sessionInfo.getMellonCookieContent();
            } else if (url.startsWith(environment.getAuthUrl())) {
                cookiesContent = sessionInfo.getSSQAuthCookieContent();
            }
        }
        return cookiesContent;
    }
}
