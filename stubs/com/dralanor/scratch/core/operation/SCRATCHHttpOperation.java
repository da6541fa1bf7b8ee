// Stand-in for the maker's SCRATCH framework (not served): HTTP operation with a response mapper.
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;

/**
 * Sends one HTTP request and maps a successful response with the given mapper; without a mapper
 * the result value is null.
 */
public class SCRATCHHttpOperation<T> extends SCRATCHAbstractHttpOperation<T> {

    private final SCRATCHHttpResponseMapper<T> httpResponseMapper;

    public SCRATCHHttpOperation(String baseUrl,
                                SCRATCHNetworkQueue networkQueue,
                                SCRATCHOperationQueue operationQueue,
                                SCRATCHDispatchQueue dispatchQueue,
                                SCRATCHHttpRequestFactory httpRequestFactory,
                                SCRATCHHttpHeaderProvider httpHeaderProvider,
                                SCRATCHHttpRequestParameter httpRequestParameter,
                                SCRATCHHttpResponseMapper<T> httpResponseMapper,
                                SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy,
                                int timeoutInSeconds,
                                CachePolicy cachePolicy) {
        this(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, httpRequestParameter, httpResponseMapper,
                httpErrorMappingStrategy, timeoutInSeconds, cachePolicy, false);
    }

    /**
     * @param offline true for an operation that sends nothing; see {@link SCRATCHAbstractHttpOperation}.
     */
    public SCRATCHHttpOperation(String baseUrl,
                                SCRATCHNetworkQueue networkQueue,
                                SCRATCHOperationQueue operationQueue,
                                SCRATCHDispatchQueue dispatchQueue,
                                SCRATCHHttpRequestFactory httpRequestFactory,
                                SCRATCHHttpHeaderProvider httpHeaderProvider,
                                SCRATCHHttpRequestParameter httpRequestParameter,
                                SCRATCHHttpResponseMapper<T> httpResponseMapper,
                                SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy,
                                int timeoutInSeconds,
                                CachePolicy cachePolicy,
                                boolean offline) {
        super(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, httpRequestParameter, httpErrorMappingStrategy,
                timeoutInSeconds, cachePolicy, offline);
        this.httpResponseMapper = httpResponseMapper;
    }

    @Override
    protected T mapResponse(SCRATCHHttpResponse response) {
        return httpResponseMapper == null ? null : httpResponseMapper.mapObject(response);
    }

    /**
     * A builder whose type is given by the response mapper it receives.
     */
    @SuppressWarnings("rawtypes")
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Uses a JSON mapper where a response mapper is wanted: the mapper receives the parsed body.
     */
    public static class HttpJsonResponseMapperAdapter<T> implements SCRATCHHttpResponseMapper<T> {
        private final SCRATCHHttpJsonResponseMapper<T> httpJsonResponseMapper;

        public HttpJsonResponseMapperAdapter(SCRATCHHttpJsonResponseMapper<T> httpJsonResponseMapper) {
            this.httpJsonResponseMapper = httpJsonResponseMapper;
        }

        @Override
        public T mapObject(SCRATCHHttpResponse response) {
            return httpJsonResponseMapper.mapObject(response.getJsonBody());
        }
    }

    /**
     * Builds an operation in stages: the required settings, then the response mapper (null for
     * none), then the optional settings. The timeout is 30 seconds unless set.
     */
    public static class Builder<T> {

        public interface Setter_ResponseMapper<T> {
            Setter_OptionalValue<T> httpResponseMapper(SCRATCHHttpResponseMapper<T> httpResponseMapper);

            Setter_OptionalValue<T> httpJsonResponseMapper(SCRATCHHttpJsonResponseMapper<T> httpJsonResponseMapper);
        }

        public interface Setter_OptionalValue<T> {
            /**
             * May be null, to report the HTTP errors themselves.
             */
            Setter_OptionalValue<T> optionalErrorMappingStrategy(SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy);

            Setter_OptionalValue<T> httpCachePolicy(CachePolicy cachePolicy);

            Setter_OptionalValue<T> optionalHttpTimeoutInSeconds(int timeoutInSeconds);

            SCRATCHHttpOperation<T> build();
        }

        private static final int DEFAULT_TIMEOUT_IN_SECONDS = 30;

        private String baseUrl;
        private SCRATCHNetworkQueue networkQueue;
        private SCRATCHOperationQueue operationQueue;
        private SCRATCHDispatchQueue dispatchQueue;
        private SCRATCHHttpRequestFactory httpRequestFactory;
        private SCRATCHHttpHeaderProvider httpHeaderProvider;
        private SCRATCHHttpRequestParameter httpRequestParameter;
        private SCRATCHHttpResponseMapper<T> httpResponseMapper;
        private SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy;
        private CachePolicy cachePolicy = DEFAULT_CACHE_POLICY;
        private int timeoutInSeconds = DEFAULT_TIMEOUT_IN_SECONDS;

        public Builder<T> baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder<T> networkQueue(SCRATCHNetworkQueue networkQueue) {
            this.networkQueue = networkQueue;
            return this;
        }

        public Builder<T> operationQueue(SCRATCHOperationQueue operationQueue) {
            this.operationQueue = operationQueue;
            return this;
        }

        public Builder<T> dispatchQueue(SCRATCHDispatchQueue dispatchQueue) {
            this.dispatchQueue = dispatchQueue;
            return this;
        }

        public Builder<T> httpRequestFactory(SCRATCHHttpRequestFactory httpRequestFactory) {
            this.httpRequestFactory = httpRequestFactory;
            return this;
        }

        public Builder<T> httpHeaderProvider(SCRATCHHttpHeaderProvider httpHeaderProvider) {
            this.httpHeaderProvider = httpHeaderProvider;
            return this;
        }

        public Setter_ResponseMapper<T> httpRequestParameter(SCRATCHHttpRequestParameter httpRequestParameter) {
            this.httpRequestParameter = httpRequestParameter;
            return new Stages();
        }

        /**
         * The later stages, writing into this builder.
         */
        private class Stages implements Setter_ResponseMapper<T>, Setter_OptionalValue<T> {

            @Override
            public Setter_OptionalValue<T> httpResponseMapper(SCRATCHHttpResponseMapper<T> mapper) {
                httpResponseMapper = mapper;
                return this;
            }

            @Override
            public Setter_OptionalValue<T> httpJsonResponseMapper(SCRATCHHttpJsonResponseMapper<T> mapper) {
                httpResponseMapper = mapper == null ? null : new HttpJsonResponseMapperAdapter<T>(mapper);
                return this;
            }

            @Override
            public Setter_OptionalValue<T> optionalErrorMappingStrategy(SCRATCHHttpErrorMappingStrategy strategy) {
                httpErrorMappingStrategy = strategy;
                return this;
            }

            @Override
            public Setter_OptionalValue<T> httpCachePolicy(CachePolicy policy) {
                cachePolicy = policy;
                return this;
            }

            @Override
            public Setter_OptionalValue<T> optionalHttpTimeoutInSeconds(int timeout) {
                timeoutInSeconds = timeout;
                return this;
            }

            @Override
            public SCRATCHHttpOperation<T> build() {
                return new SCRATCHHttpOperation<T>(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, httpRequestParameter,
                        httpResponseMapper, httpErrorMappingStrategy, timeoutInSeconds, cachePolicy);
            }
        }
    }
}
