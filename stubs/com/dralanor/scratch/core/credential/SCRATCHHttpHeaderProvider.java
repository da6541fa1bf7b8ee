// Stand-in for the maker's SCRATCH framework (not served): supplies the headers of HTTP requests.
package com.dralanor.scratch.core.credential;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;
import java.util.Map;

/**
 * Gives each HTTP operation the headers it must send (credentials, cookies), possibly after
 * asynchronous work, and hears about the errors the server answers with.
 */
public interface SCRATCHHttpHeaderProvider {

    /**
     * Receives the outcome of {@link #fetchHeaders}; exactly one method is called, once.
     */
    interface HeadersReadyCallback {

        /**
         * These headers are sent on top of the request's own, replacing those of the same name.
         */
        void onHeadersReceived(Map<String, String> headers);

        /**
         * The request is not sent and the operation fails with these errors.
         */
        void onFetchHeadersError(List<SCRATCHOperationError> errors);
    }

    /**
     * @param url        the request URL, without its query string.
     * @param parameters the request's query parameters.
     */
    void fetchHeaders(String url, Map<String, Object> parameters, HeadersReadyCallback headersReadyCallback);

    /**
     * Headers that can be given without asynchronous work; may be null.
     */
    Map<String, String> getAuthenticationHeaders();

    /**
     * Called for every response whose status is not a success, before the error is reported.
     *
     * @param errorMessage the raw response body.
     * @param headers      the response headers.
     * @return whether the provider acted on the error; the operation reports the error either way.
     */
    boolean processHttpError(String url, int responseCode, String errorMessage, Map<String, String> headers);
}
