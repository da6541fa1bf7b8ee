// Stand-in for the maker's SCRATCH framework (not served): shared settings of HTTP operation factories.
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;

/**
 * Holds what every HTTP operation of a factory is built with; subclasses read the fields when
 * they build operations.
 */
public abstract class SCRATCHHttpOperationFactory {

    protected String baseUrl;
    protected SCRATCHHttpHeaderProvider httpHeaderProvider;
    protected SCRATCHHttpRequestFactory httpRequestFactory;
    protected SCRATCHNetworkQueue networkQueue;
    protected SCRATCHOperationQueue operationQueue;
    protected SCRATCHDispatchQueue dispatchQueue;
    protected SCRATCHJsonParser jsonParser;
    protected SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy;

    /**
     * Checks that everything an operation needs to send its request has been set.
     *
     * @throws IllegalStateException naming the first missing setting.
     */
    protected void validateMandatoryParameters() {
        requireSet(baseUrl, "baseUrl");
        requireSet(httpHeaderProvider, "httpHeaderProvider");
        requireSet(httpRequestFactory, "httpRequestFactory");
        requireSet(networkQueue, "networkQueue");
        requireSet(operationQueue, "operationQueue");
        requireSet(dispatchQueue, "dispatchQueue");
    }

    private static void requireSet(Object value, String name) {
        if (value == null) {
            throw new IllegalStateException("The HTTP operation factory has no " + name);
        }
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setHttpHeaderProvider(SCRATCHHttpHeaderProvider httpHeaderProvider) {
        this.httpHeaderProvider = httpHeaderProvider;
    }

    public void setHttpRequestFactory(SCRATCHHttpRequestFactory httpRequestFactory) {
        this.httpRequestFactory = httpRequestFactory;
    }

    public void setNetworkQueue(SCRATCHNetworkQueue networkQueue) {
        this.networkQueue = networkQueue;
    }

    public void setOperationQueue(SCRATCHOperationQueue operationQueue) {
        this.operationQueue = operationQueue;
    }

    public void setDispatchQueue(SCRATCHDispatchQueue dispatchQueue) {
        this.dispatchQueue = dispatchQueue;
    }

    public void setJsonParser(SCRATCHJsonParser jsonParser) {
        this.jsonParser = jsonParser;
    }

    public void setHttpErrorMappingStrategy(SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy) {
        this.httpErrorMappingStrategy = httpErrorMappingStrategy;
    }
}
