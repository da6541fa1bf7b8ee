/*
 * Builds HTTP operations for the app's services, each wrapped in an error-handling operation. The
 * constructor pushes the base URL, header provider, request factory, queues, JSON parser and error
 * mapping strategy into the inherited SCRATCH factory state through its setters, and keeps the
 * error handling strategy and session manager itself. Each buildOperation call packs the inherited
 * settings, the request parameter and one response mapper into a private operation factory. It
 * then hands that factory, with the error handling strategy, to SCRATCHOperationErrorHandling. The
 * HTTP operation itself is only assembled when createNewOperation is called on that factory.
 */
package com.calberel.servicesmobiles.core.http;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperationFactory;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.session.SessionManager;

public class SSQHTTPOperationFactory extends SCRATCHHttpOperationFactory {

    /**
     * Held only so callers can reach it through getSessionManager; no operation built here reads
     * it.
     */
    private final SessionManager sessionManager;

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * Given to every error-handling wrapper built by either buildOperation overload, so all
     * operations from one factory share the same strategy.
     */
    private final SCRATCHErrorHandlingStrategy errorHandlingStrategy;

    public SSQHTTPOperationFactory(String baseUrl, SCRATCHHttpHeaderProvider httpHeaderProvider, SCRATCHHttpRequestFactory httpRequestFactory, SCRATCHNetworkQueue networkQueue,
                                   SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, SCRATCHJsonParser jsonParser, SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy,
                                   SCRATCHErrorHandlingStrategy errorHandlingStrategy, SessionManager sessionManager) {
        // The setters must run before any buildOperation call, since both overloads read baseUrl,
        // httpHeaderProvider, httpRequestFactory, the three queues and httpErrorMappingStrategy
        // from the inherited state at build time.
        setBaseUrl(baseUrl);
        setHttpHeaderProvider(httpHeaderProvider);
        setHttpRequestFactory(httpRequestFactory);
        setNetworkQueue(networkQueue);
        setOperationQueue(operationQueue);
        setDispatchQueue(dispatchQueue);
        setJsonParser(jsonParser);
        setHttpErrorMappingStrategy(httpErrorMappingStrategy);
        this.errorHandlingStrategy = errorHandlingStrategy;
        this.sessionManager = sessionManager;
    }

    /**
     * Variant for mappers that read a parsed JSON body; overload resolution on the mapper type
     * picks the inner constructor that fills httpJsonResponseMapper. The settings are copied into
     * the inner factory now, so later setter calls on this factory do not reach an operation
     * already built.
     */
    protected <T> SCRATCHOperation<T> buildOperation(SSQBaseHttpRequestParameter httpRequestParameter, SCRATCHHttpJsonResponseMapper<T> httpResponseMapper) {
        return new SCRATCHOperationErrorHandling<T>(new SSQHTTPOperationFactory.HTTPOperationErrorHandlingOperationFactory<T>(baseUrl, httpHeaderProvider, httpRequestFactory, networkQueue, operationQueue,
                dispatchQueue, httpErrorMappingStrategy, httpRequestParameter, httpResponseMapper), errorHandlingStrategy);
    }

    /**
     * Variant for mappers that work on the raw SCRATCHHttpResponse, such as CardLogoMapper or
     * IDPSAMLMapper; it fills httpResponseMapper instead. A null mapper is accepted here and only
     * fails later, in createNewOperation.
     */
    protected <T> SCRATCHOperation<T> buildOperation(SSQBaseHttpRequestParameter httpRequestParameter, SCRATCHHttpResponseMapper<T> httpResponseMapper) {
        return new SCRATCHOperationErrorHandling<T>(new SSQHTTPOperationFactory.HTTPOperationErrorHandlingOperationFactory<T>(baseUrl, httpHeaderProvider, httpRequestFactory, networkQueue, operationQueue,
                dispatchQueue, httpErrorMappingStrategy, httpRequestParameter, httpResponseMapper), errorHandlingStrategy);
    }

    /**
     * Captures everything needed to build one HTTP operation for the error-handling wrapper; each
     * createNewOperation call builds a fresh instance from the same captured values.
     */
    private static class HTTPOperationErrorHandlingOperationFactory<T> implements SCRATCHOperationErrorHandling.OperationFactory<T> {

        private final String baseUrl;
        private final SCRATCHHttpHeaderProvider httpHeaderProvider;
        private final SCRATCHHttpRequestFactory httpRequestFactory;
        private final SCRATCHNetworkQueue networkQueue;
        private final SCRATCHOperationQueue operationQueue;
        private final SCRATCHDispatchQueue dispatchQueue;
        /**
         * Each constructor fills at most one of these two mapper fields and sets the other to
         * null; createNewOperation checks the JSON mapper first.
         */
        private final SCRATCHHttpJsonResponseMapper<T> httpJsonResponseMapper;
        private final SCRATCHHttpResponseMapper<T> httpResponseMapper;
        private final SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy;
        private final SSQBaseHttpRequestParameter httpRequestParameter;

        HTTPOperationErrorHandlingOperationFactory(String baseUrl, SCRATCHHttpHeaderProvider httpHeaderProvider, SCRATCHHttpRequestFactory httpRequestFactory, SCRATCHNetworkQueue networkQueue,
                                                   SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy,
                                                   SSQBaseHttpRequestParameter httpRequestParameter, SCRATCHHttpJsonResponseMapper<T> httpJsonResponseMapper) {
            this.baseUrl = baseUrl;
            this.httpHeaderProvider = httpHeaderProvider;
            this.httpRequestFactory = httpRequestFactory;
            this.networkQueue = networkQueue;
            this.operationQueue = operationQueue;
            this.dispatchQueue = dispatchQueue;
            this.httpErrorMappingStrategy = httpErrorMappingStrategy;
            this.httpRequestParameter = httpRequestParameter;
            this.httpJsonResponseMapper = httpJsonResponseMapper;
            this.httpResponseMapper = null;
        }

        HTTPOperationErrorHandlingOperationFactory(String baseUrl, SCRATCHHttpHeaderProvider httpHeaderProvider, SCRATCHHttpRequestFactory httpRequestFactory, SCRATCHNetworkQueue networkQueue,
                                                   SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy,
                                                   SSQBaseHttpRequestParameter httpRequestParameter, SCRATCHHttpResponseMapper<T> httpResponseMapper) {
            this.baseUrl = baseUrl;
            this.httpHeaderProvider = httpHeaderProvider;
            this.httpRequestFactory = httpRequestFactory;
            this.networkQueue = networkQueue;
            this.operationQueue = operationQueue;
            this.dispatchQueue = dispatchQueue;
            this.httpErrorMappingStrategy = httpErrorMappingStrategy;
            this.httpRequestParameter = httpRequestParameter;
            this.httpJsonResponseMapper = null;
            this.httpResponseMapper = httpResponseMapper;
        }

        @Override
        public SCRATCHOperation<T> createNewOperation() {
            // The builder's returned types force a fixed order: the common settings first, then
            // exactly one response mapper, and only then the optional error mapping strategy and
            // build.
            SCRATCHHttpOperation.Builder.Setter_ResponseMapper<T> builder = new SCRATCHHttpOperation.Builder<T>()
                    .baseUrl(baseUrl)
                    .networkQueue(networkQueue)
                    .operationQueue(operationQueue)
                    .dispatchQueue(dispatchQueue)
                    .httpRequestFactory(httpRequestFactory)
                    .httpHeaderProvider(httpHeaderProvider)
                    .httpRequestParameter(httpRequestParameter);

            // When both mapper fields are null, because a null mapper was passed to
            // buildOperation, neither branch runs and the exception below is thrown each time an
            // operation is requested.
            SCRATCHHttpOperation.Builder.Setter_OptionalValue<T> responseMapper = null;
            if (httpJsonResponseMapper != null) {
                responseMapper = builder.httpJsonResponseMapper(httpJsonResponseMapper);
            } else if (httpResponseMapper != null) {
                responseMapper = builder.httpResponseMapper(httpResponseMapper);
            }

            if (responseMapper == null) {
                throw new RuntimeException("A response mapper should be specified for the operation.");
            }

            return responseMapper.optionalErrorMappingStrategy(httpErrorMappingStrategy).build();
        }
    }
}
