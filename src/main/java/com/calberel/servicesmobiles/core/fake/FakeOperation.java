/*
 * Runs a SCRATCH HTTP operation with no network call, feeding a canned response into the
 * operation's normal response handling. The constructors pass their queues, factories, parameters
 * and mapper to SCRATCHHttpOperation. Each one stores either a prebuilt JSON root node or a raw
 * string as the body, and the other body field stays null. When the operation executes, doExecute
 * builds an in-memory response from those fields and passes it to handleResponse, so the
 * configured mapper reads the canned body the way it would read a real one.
 */
package com.calberel.servicesmobiles.core.fake;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;

import java.io.InputStream;
import java.util.Map;

public class FakeOperation<T> extends SCRATCHHttpOperation<T> {
    /**
     * Body returned by getJsonBody; set only by the constructors that take a SCRATCHJsonRootNode,
     * and null otherwise.
     */
    private SCRATCHJsonRootNode fakeJsonRootNodeBody;
    /**
     * Body returned by getBody; set only by the String constructor, so instances built with a JSON
     * node report a null string body.
     */
    private String fakeStringBody;

    public FakeOperation(String operationGroup,
                         SCRATCHNetworkQueue networkQueue,
                         SCRATCHOperationQueue responseParsingQueue,
                         SCRATCHDispatchQueue notificationDispatchQueue,
                         SCRATCHHttpRequestFactory httpRequestFactory,
                         SCRATCHHttpHeaderProvider httpHeaderProvider,
                         SCRATCHHttpRequestParameter parameters,
                         SCRATCHHttpJsonResponseMapper<T> httpResponseMapper,
                         SCRATCHJsonRootNode fakeJsonRootNodeBody) {
        // The JSON mapper is wrapped in HttpJsonResponseMapperAdapter so it can go where the
        // superclass expects a response mapper; the other trailing arguments are the same fixed
        // values in all three constructors.
        super(operationGroup, networkQueue, responseParsingQueue, notificationDispatchQueue, httpRequestFactory, httpHeaderProvider, parameters, new HttpJsonResponseMapperAdapter<T>(httpResponseMapper), null, 30, DEFAULT_CACHE_POLICY, true);
        this.fakeJsonRootNodeBody = fakeJsonRootNodeBody;
    }

    public FakeOperation(String operationGroup,
                         SCRATCHNetworkQueue networkQueue,
                         SCRATCHOperationQueue responseParsingQueue,
                         SCRATCHDispatchQueue notificationDispatchQueue,
                         SCRATCHHttpRequestFactory httpRequestFactory,
                         SCRATCHHttpHeaderProvider httpHeaderProvider,
                         SCRATCHHttpRequestParameter parameters,
                         SCRATCHHttpJsonResponseMapper<T> httpResponseMapper,
                         String fakeStringBody) {
        super(operationGroup, networkQueue, responseParsingQueue, notificationDispatchQueue, httpRequestFactory, httpHeaderProvider, parameters, new HttpJsonResponseMapperAdapter<T>(httpResponseMapper), null, 30, DEFAULT_CACHE_POLICY, true);
        this.fakeStringBody = fakeStringBody;
    }

    /**
     * Takes a general SCRATCHHttpResponseMapper, which reaches the superclass unwrapped; its
     * parameter order differs from the other two constructors, with the mapper before the
     * parameters.
     */
    public FakeOperation(String operationGroup,
                         SCRATCHNetworkQueue networkQueue,
                         SCRATCHOperationQueue responseParsingQueue,
                         SCRATCHDispatchQueue notificationDispatchQueue,
                         SCRATCHHttpRequestFactory httpRequestFactory,
                         SCRATCHHttpHeaderProvider httpHeaderProvider,
                         SCRATCHHttpResponseMapper<T> httpResponseMapper,
                         SCRATCHHttpRequestParameter parameters,
                         SCRATCHJsonRootNode fakeJsonRootNodeBody) {
        super(operationGroup, networkQueue, responseParsingQueue, notificationDispatchQueue, httpRequestFactory, httpHeaderProvider, parameters, httpResponseMapper, null, 30, DEFAULT_CACHE_POLICY, true);
        this.fakeJsonRootNodeBody = fakeJsonRootNodeBody;
    }

    @Override
    protected void doExecute() {
        // Replaces the network step: the response is created synchronously in memory and handed to
        // handleResponse, so no request is built or sent here.
        handleResponse(createFakeResponse());
    }

    private SCRATCHHttpResponse createFakeResponse() {
        // Anonymous response: the status is always 200 and getHeader returns an empty string for
        // any name. Headers, body data and source are all null, so a mapper that reads them gets
        // null.
        return new SCRATCHHttpResponse() {
            @Override
            public String getBody() {
                return fakeStringBody;
            }

            @Override
            public SCRATCHJsonRootNode getJsonBody() {
                return fakeJsonRootNodeBody;
            }

            @Override
            public InputStream getBodyData() {
                return null;
            }

            @Override
            public String getHeader(String s) {
                return "";
            }

            @Override
            public Map<String, String> getHeaders() {
                return null;
            }

            @Override
            public ResponseSource getSource() {
                return null;
            }

            @Override
            public int getStatusCode() {
                return 200;
            }
        };
    }

}
