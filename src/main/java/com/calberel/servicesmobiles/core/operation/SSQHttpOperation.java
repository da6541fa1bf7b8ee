/*
 * Wraps the library's HTTP operation with fixed extra arguments and converts every HTTP failure
 * into an SSQHttpError. One constructor takes a JSON response mapper and the other takes a general
 * response mapper. Both reach the same superclass constructor with the same trailing values.
 */
package com.calberel.servicesmobiles.core.operation;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpError;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;

public class SSQHttpOperation<T> extends SCRATCHHttpOperation<T> {

    // @formatter:off
    public SSQHttpOperation(
            String baseUrl,
            SCRATCHNetworkQueue networkQueue,
            SCRATCHOperationQueue operationQueue,
            SCRATCHDispatchQueue dispatchQueue,
            SCRATCHHttpRequestFactory httpRequestFactory,
            SCRATCHHttpHeaderProvider httpHeaderProvider,
            SCRATCHHttpRequestParameter httpRequestParameter,
            SCRATCHHttpJsonResponseMapper<T> httpJsonResponseMapper) {

        // The JSON mapper is wrapped in HttpJsonResponseMapperAdapter so it can fill the
        // superclass's general response-mapper parameter. Otherwise this call matches the other
        // constructor.
        super(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, httpRequestParameter, new HttpJsonResponseMapperAdapter<>(httpJsonResponseMapper), null, 30, DEFAULT_CACHE_POLICY);
    }

    public SSQHttpOperation(
            String baseUrl,
            SCRATCHNetworkQueue networkQueue,
            SCRATCHOperationQueue operationQueue,
            SCRATCHDispatchQueue dispatchQueue,
            SCRATCHHttpRequestFactory httpRequestFactory,
            SCRATCHHttpHeaderProvider httpHeaderProvider,
            SCRATCHHttpRequestParameter httpRequestParameter,
            SCRATCHHttpResponseMapper<T> httpResponseMapper) {

        // The response mapper is passed through unchanged, with the same null, 30 and
        // DEFAULT_CACHE_POLICY arguments as the JSON-mapper constructor.
        super(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, httpRequestParameter, httpResponseMapper, null, 30, DEFAULT_CACHE_POLICY);
    }

    @Override
    protected void handleError(SCRATCHHttpError error) {
        // Copies the HTTP code, message, JSON body and raw body, so callers receive a single error
        // type for all HTTP failures.
        SSQHttpError ssqHttpError = new SSQHttpError(error.getHttpCode(), error.getMessage(), error.getJsonBody(), error.getBody());
        // Only the converted error is dispatched. The original SCRATCHHttpError is not passed on.
        dispatchOperationResultWithError(ssqHttpError);
    }
}
