/*
 * Supplies HTTP request headers and reacts to HTTP errors for the SCRATCH HTTP layer. fetchHeaders
 * looks up the stored access token under the "xd" parameter and builds token headers (an empty map
 * here, extended by subclasses). fetchSessionHeaders then adds a session cookie and hands the map
 * to the callback. A 401 with the specific invalid-token message sets needsRefresh and clears the
 * token watchman, so the next fetchHeaders first waits for the watchman to return a valid token.
 * Other 401s are reported through the invalid refresh token observable. A watchman must be set
 * through setOAuthTokenWatchman before any refresh or 401 handling runs.
 */
package com.calberel.servicesmobiles.core.credential;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.calberel.servicesmobiles.core.authentication.InvalidRefreshTokenObservable;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public class SSQBaseHttpHeaderProvider implements SCRATCHHttpHeaderProvider {

    private final OAuthTokenStorage oAuthTokenStorage;
    private final AuthenticationStorage authenticationStorage;
    private final InvalidRefreshTokenObservable invalidRefreshTokenObservable;

    private OAuthTokenWatchman oAuthTokenWatchman;
    /**
     * Set by processHttpError and reset by fetchHeaders, both under this object's lock.
     */
    private boolean needsRefresh;

    /**
     * Holds refresh and session subscriptions; subclasses subscribe on it too, so clear() cancels
     * their pending work as well.
     */
    protected SCRATCHSubscriptionManager subscriptionManager;

    SSQBaseHttpHeaderProvider(OAuthTokenStorage oAuthTokenStorage,
                              AuthenticationStorage authenticationStorage,
                              InvalidRefreshTokenObservable invalidRefreshTokenObservable) {

        this.needsRefresh = false;
        this.subscriptionManager = new SCRATCHSubscriptionManager();

        this.oAuthTokenStorage = oAuthTokenStorage;
        this.authenticationStorage = authenticationStorage;
        this.invalidRefreshTokenObservable = invalidRefreshTokenObservable;
    }

    @Override
    public synchronized void fetchHeaders(final String url, final Map<String, Object> parameters, final HeadersReadyCallback headersReadyCallback) {
        final String xde = getXde(parameters);
        final AccessTokenInfo currentOAuthTokenInfos = oAuthTokenStorage.getContent(xde);
        if (needsRefresh) {
            // Pending cache states are filtered out and first() keeps only the first settled
            // response, so the callback runs once for each refresh.
            oAuthTokenWatchman.makeSureTokenIsValid(currentOAuthTokenInfos.certificateNumber(), xde)
                    .filter(scratchCachedData -> !scratchCachedData.isPending())
                    .first()
                    .subscribe(subscriptionManager, this, (oAuthTokenCachedResponse, v1) -> {
                        if (oAuthTokenCachedResponse.isSuccess()) {
                            final AccessTokenInfo refreshedTokenInfos = oAuthTokenCachedResponse.getData();
                            final Map<String, String> headers = v1.getTokenHeaders(refreshedTokenInfos);

                            v1.fetchSessionHeaders(url, parameters, headers, headersReadyCallback);
                        } else {
                            headersReadyCallback.onFetchHeadersError(oAuthTokenCachedResponse.getErrors());
                        }
                    });

            // The flag is cleared as soon as the refresh is subscribed, not when it completes, so
            // calls made in the meantime use the stored token directly.
            needsRefresh = false;
        } else {

            final Map<String, String> headers = getTokenHeaders(currentOAuthTokenInfos);
            fetchSessionHeaders(url, parameters, headers, headersReadyCallback);
        }
    }

    /**
     * Reads the "xd" entry: null when absent, and a value that is not a String throws
     * ClassCastException.
     */
    String getXde(Map<String, Object> headers) {
        return (String) headers.get("xd");
    }

    /**
     * Hook for subclasses; it returns a new mutable map each call because fetchSessionHeaders
     * writes into it.
     */
    protected Map<String, String> getTokenHeaders(AccessTokenInfo tokenInfo) {
        return new HashMap<>();
    }

    /**
     * Base behaviour: adds the stored session's cookie content when session info exists, then
     * passes the same map to onHeadersReceived. SSQHttpHeaderProvider replaces this with a live
     * session lookup.
     */
    synchronized void fetchSessionHeaders(String url, Map<String, Object> parameters, final Map<String, String> headers, HeadersReadyCallback headersReadyCallback) {
        SessionInfo sessionInfos = authenticationStorage.getSessionInfo();
        if (sessionInfos != null) {
            final String mellonWithoutSessionCookieContent = sessionInfos.getMellonWithoutSessionCookieContent();
            headers.put("Cookie", mellonWithoutSessionCookieContent);
        }

        headersReadyCallback.onHeadersReceived(headers);
    }

    @Override
    public Map<String, String> getAuthenticationHeaders() {
        return null;
    }

    private boolean hasAccessTokenSavedInStorage(String xde) {
        final AccessTokenInfo accessToken = oAuthTokenStorage.getContent(xde);
        // True only for a non-null, non-empty access token with a positive expiry; without one,
        // processHttpError does nothing.
        return accessToken != null && accessToken.accessToken() != null && accessToken.accessToken().length() > 0 && accessToken.expiresInSeconds() > 0;
    }

    @Override
    public boolean processHttpError(String url, int responseCode, String errorMessage, Map<String, String> headers) {
        // Here "xd" comes from the response headers map, not from the request parameters as in
        // fetchHeaders.
        final String xde = headers.get("xd");
        final boolean userHaveAnAccessTokenSavedInStorage = hasAccessTokenSavedInStorage(xde);
        if (userHaveAnAccessTokenSavedInStorage) {
            switch (responseCode) {
                // Only 401 is handled; any other code leaves state unchanged.
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    // The message is compared case-insensitively with one exact text. Any other
                    // message, including null, is reported as an invalid refresh token instead of
                    // triggering a refresh.
                    if (errorMessage != null && errorMessage.equalsIgnoreCase("Le token fourni est invalide")) {
                        synchronized (this) {
                            this.needsRefresh = true;
                        }
                        oAuthTokenWatchman.clear();
                    } else {
                        invalidRefreshTokenObservable.notifyEvent(true);
                    }
                    break;
            }
        }

        // Returns false on every path.
        return false;
    }

    /**
     * Cancels every subscription held so far and installs a new manager, so later fetchHeaders
     * calls subscribe to a fresh one.
     */
    public void clear() {
        SCRATCHCancelableUtil.safeCancel(subscriptionManager);
        subscriptionManager = new SCRATCHSubscriptionManager();
    }

    public void setOAuthTokenWatchman(OAuthTokenWatchman oAuthTokenWatchman) {
        this.oAuthTokenWatchman = oAuthTokenWatchman;
    }
}
