// Stand-in for the maker's SCRATCH framework (not served): operation that sends one HTTP request.
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.dralanor.scratch.core.operation.Priority;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs one HTTP request: on the operation queue it asks the header provider for the headers, then
 * on the network queue it sends the request through the request factory and maps the response.
 * A success status (2xx) gives the mapped value; any other status, or no response, gives a
 * {@link SCRATCHHttpError}, logged and passed through the error mapping strategy when there is one.
 */
public abstract class SCRATCHAbstractHttpOperation<T> extends SCRATCHAbstractOperation<T> {

    /**
     * How a request may use the HTTP cache.
     */
    public enum CachePolicy {
        /**
         * The response cache headers decide, as the HTTP client's cache does.
         */
        USE_PROTOCOL_CACHE_POLICY
    }

    public static final CachePolicy DEFAULT_CACHE_POLICY = CachePolicy.USE_PROTOCOL_CACHE_POLICY;

    private static final String TAG = "SCRATCHHttp";

    protected final String baseUrl;
    protected final SCRATCHNetworkQueue networkQueue;
    protected final SCRATCHHttpRequestFactory httpRequestFactory;
    protected final SCRATCHHttpHeaderProvider httpHeaderProvider;
    protected final SCRATCHHttpRequestParameter httpRequestParameter;
    protected final SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy;
    protected final int timeoutInSeconds;
    protected final CachePolicy cachePolicy;
    private final boolean offline;

    private volatile Map<String, String> providedHeaders = new HashMap<>();
    private volatile SCRATCHHttpRequest currentRequest;

    /**
     * @param httpErrorMappingStrategy may be null: the HTTP error itself is then reported.
     * @param offline                  true for an operation that sends nothing: no headers are
     *                                 fetched and {@link #doExecute()} runs on the operation queue.
     */
    public SCRATCHAbstractHttpOperation(String baseUrl,
                                        SCRATCHNetworkQueue networkQueue,
                                        SCRATCHOperationQueue operationQueue,
                                        SCRATCHDispatchQueue dispatchQueue,
                                        SCRATCHHttpRequestFactory httpRequestFactory,
                                        SCRATCHHttpHeaderProvider httpHeaderProvider,
                                        SCRATCHHttpRequestParameter httpRequestParameter,
                                        SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy,
                                        int timeoutInSeconds,
                                        CachePolicy cachePolicy,
                                        boolean offline) {
        super(operationQueue, dispatchQueue);
        this.baseUrl = baseUrl;
        this.networkQueue = networkQueue;
        this.httpRequestFactory = httpRequestFactory;
        this.httpHeaderProvider = httpHeaderProvider;
        this.httpRequestParameter = httpRequestParameter;
        this.httpErrorMappingStrategy = httpErrorMappingStrategy;
        this.timeoutInSeconds = timeoutInSeconds;
        this.cachePolicy = cachePolicy == null ? DEFAULT_CACHE_POLICY : cachePolicy;
        this.offline = offline;
    }

    /**
     * Turns a successful response into the operation's value.
     */
    protected abstract T mapResponse(SCRATCHHttpResponse response);

    @Override
    protected SCRATCHOperationResult<T> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }

    @Override
    protected void internalRun() {
        if (offline) {
            execute();
            return;
        }
        if (httpHeaderProvider == null) {
            sendOnNetworkQueue(new HashMap<String, String>());
            return;
        }
        httpHeaderProvider.fetchHeaders(getRequestUrl(), httpRequestParameter.getParameters(), new SCRATCHHttpHeaderProvider.HeadersReadyCallback() {
            @Override
            public void onHeadersReceived(Map<String, String> headers) {
                sendOnNetworkQueue(headers);
            }

            @Override
            public void onFetchHeadersError(List<SCRATCHOperationError> errors) {
                dispatchOperationResultWithErrors(errors);
            }
        });
    }

    private void sendOnNetworkQueue(Map<String, String> headers) {
        providedHeaders = headers != null ? headers : new HashMap<String, String>();
        networkQueue.add(new SCRATCHQueueTask() {
            @Override
            public void run() {
                execute();
            }

            @Override
            public Priority getPriority() {
                return priority;
            }
        });
    }

    /**
     * Runs {@link #doExecute()}; an unexpected exception becomes the operation's error, so a
     * result is always reported.
     */
    private void execute() {
        try {
            doExecute();
        } catch (RuntimeException e) {
            dispatchOperationResultWithError(new SCRATCHError(0, "The request failed: " + e));
        }
    }

    /**
     * Sends the request and handles its response; runs on the network queue.
     */
    protected void doExecute() {
        if (isCancelled()) {
            dispatchCancelledOperationResult();
            return;
        }
        Map<String, String> headers = new LinkedHashMap<>();
        Map<String, String> requestHeaders = httpRequestParameter.getHeaders();
        if (requestHeaders != null) {
            headers.putAll(requestHeaders);
        }
        headers.putAll(providedHeaders);

        SCRATCHHttpRequest request = httpRequestFactory.createNewRequest(getRequestUrlWithParameters(), httpRequestParameter.getHttpMethod(), headers,
                httpRequestParameter.getRequestBody(), timeoutInSeconds, cachePolicy);
        currentRequest = request;
        SCRATCHHttpResponse response;
        try {
            response = request.execute();
        } catch (IOException e) {
            SCRATCHLogger.w(TAG, getRequestUrl() + ": no response: " + e.getMessage());
            handleError(new SCRATCHHttpError(0, "No response: " + e.getMessage(), "", emptyJson()));
            return;
        } finally {
            currentRequest = null;
        }
        handleResponse(response);
    }

    /**
     * Maps a 2xx response, or reports an error for any other status after telling the header
     * provider about it.
     */
    protected void handleResponse(SCRATCHHttpResponse response) {
        int statusCode = response.getStatusCode();
        if (statusCode >= 200 && statusCode < 300) {
            T value;
            try {
                value = mapResponse(response);
            } catch (RuntimeException e) {
                dispatchOperationResultWithError(new SCRATCHError(statusCode, "Unable to map the response: " + e));
                return;
            }
            dispatchSuccess(value);
        } else {
            String body = response.getBody();
            SCRATCHJsonRootNode jsonBody = response.getJsonBody();
            SCRATCHLogger.w(TAG, getRequestUrl() + ": HTTP status " + statusCode);
            if (httpHeaderProvider != null) {
                httpHeaderProvider.processHttpError(getRequestUrl(), statusCode, body, response.getHeaders());
            }
            handleError(new SCRATCHHttpError(statusCode, "HTTP status " + statusCode, body, jsonBody != null ? jsonBody : emptyJson()));
        }
    }

    /**
     * Reports the error, as mapped by the error mapping strategy when there is one.
     */
    protected void handleError(SCRATCHHttpError error) {
        if (httpErrorMappingStrategy != null) {
            dispatchOperationResultWithErrors(httpErrorMappingStrategy.mapErrors(error));
        } else {
            dispatchOperationResultWithError(error);
        }
    }

    /**
     * Also stops the request in flight, if any.
     */
    @Override
    public void cancel() {
        super.cancel();
        SCRATCHHttpRequest request = currentRequest;
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * The request path appended to the base URL, or the path alone when it is an absolute URL.
     */
    protected String getRequestUrl() {
        String path = httpRequestParameter.getRequestPath();
        if (path == null) {
            path = "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = baseUrl == null ? "" : baseUrl;
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        return base + path;
    }

    /**
     * The request URL followed by the request parameters, URL-encoded as UTF-8; null values are
     * left out.
     */
    protected String getRequestUrlWithParameters() {
        StringBuilder url = new StringBuilder(getRequestUrl());
        Map<String, Object> parameters = httpRequestParameter.getParameters();
        if (parameters != null) {
            char separator = url.indexOf("?") >= 0 ? '&' : '?';
            for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
                if (parameter.getValue() == null) {
                    continue;
                }
                url.append(separator).append(encode(parameter.getKey())).append('=').append(encode(String.valueOf(parameter.getValue())));
                separator = '&';
            }
        }
        return url.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SCRATCHJsonRootNode emptyJson() {
        return SCRATCHHttpResponseImpl.parseJson("{}");
    }
}
