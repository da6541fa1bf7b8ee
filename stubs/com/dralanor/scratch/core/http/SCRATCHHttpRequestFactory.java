// Stand-in for the maker's SCRATCH framework (not served): creates sendable HTTP requests.
package com.dralanor.scratch.core.http;

import java.util.Map;

/**
 * Turns a fully resolved request into something an HTTP client can send.
 */
public interface SCRATCHHttpRequestFactory {

    /**
     * @param url              the absolute URL, query string included.
     * @param headers          the headers to send; null values are left out.
     * @param body             null for a request without a body.
     * @param timeoutInSeconds limit for connecting and for each read or write.
     */
    SCRATCHHttpRequest createNewRequest(String url,
                                        SCRATCHHttpMethod method,
                                        Map<String, String> headers,
                                        SCRATCHHttpRequestBody body,
                                        int timeoutInSeconds,
                                        SCRATCHAbstractHttpOperation.CachePolicy cachePolicy);
}
