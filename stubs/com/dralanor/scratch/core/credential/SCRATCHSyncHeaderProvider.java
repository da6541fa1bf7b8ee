// Stand-in for the maker's SCRATCH framework (not served): header provider answering at once.
package com.dralanor.scratch.core.credential;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides its authentication headers synchronously; this base gives none, so only the request's
 * own headers are sent.
 */
public class SCRATCHSyncHeaderProvider implements SCRATCHHttpHeaderProvider {

    @Override
    public void fetchHeaders(String url, Map<String, Object> parameters, HeadersReadyCallback headersReadyCallback) {
        Map<String, String> headers = getAuthenticationHeaders();
        headersReadyCallback.onHeadersReceived(headers != null ? headers : new HashMap<String, String>());
    }

    @Override
    public Map<String, String> getAuthenticationHeaders() {
        return new HashMap<>();
    }

    @Override
    public boolean processHttpError(String url, int responseCode, String errorMessage, Map<String, String> headers) {
        return false;
    }
}
