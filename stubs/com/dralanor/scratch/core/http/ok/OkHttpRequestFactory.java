// Stand-in for the maker's SCRATCH framework (not served): request factory that sends through OkHttp.
package com.dralanor.scratch.core.http.ok;

import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequest;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseImpl;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends requests with the given OkHttp client, so its cache, cookie jar and interceptors apply.
 */
public class OkHttpRequestFactory implements SCRATCHHttpRequestFactory {

    private final OkHttpClient client;

    private OkHttpRequestFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public SCRATCHHttpRequest createNewRequest(String url,
                                               SCRATCHHttpMethod method,
                                               Map<String, String> headers,
                                               SCRATCHHttpRequestBody body,
                                               int timeoutInSeconds,
                                               SCRATCHAbstractHttpOperation.CachePolicy cachePolicy) {
        Request.Builder requestBuilder = new Request.Builder().url(url);
        String contentTypeHeader = null;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                requestBuilder.header(header.getKey(), header.getValue());
                if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                    contentTypeHeader = header.getValue();
                }
            }
        }
        if (method == SCRATCHHttpMethod.POST) {
            String contentType = body != null && body.getRequestContentType() != null ? body.getRequestContentType() : contentTypeHeader;
            // A type OkHttp cannot parse stays null, so the Content-Type header is sent as given.
            MediaType mediaType = contentType == null ? null : MediaType.parse(contentType);
            byte[] content = body != null ? body.getRequestBody() : new byte[0];
            requestBuilder.post(RequestBody.create(content, mediaType));
        } else {
            requestBuilder.get();
        }
        // USE_PROTOCOL_CACHE_POLICY, the only policy, leaves caching to the client's cache and the
        // response headers.
        OkHttpClient requestClient = client.newBuilder()
                .connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .build();
        return new OkHttpRequest(requestClient.newCall(requestBuilder.build()));
    }

    private static class OkHttpRequest implements SCRATCHHttpRequest {
        private final Call call;

        OkHttpRequest(Call call) {
            this.call = call;
        }

        @Override
        public SCRATCHHttpResponse execute() throws IOException {
            try (Response response = call.execute()) {
                Map<String, String> headers = new HashMap<>();
                for (String name : response.headers().names()) {
                    headers.put(name, String.join(", ", response.headers(name)));
                }
                ResponseBody responseBody = response.body();
                byte[] bodyData = responseBody != null ? responseBody.bytes() : new byte[0];
                MediaType mediaType = responseBody != null ? responseBody.contentType() : null;
                SCRATCHHttpResponse.ResponseSource source = response.networkResponse() == null && response.cacheResponse() != null
                        ? SCRATCHHttpResponse.ResponseSource.CACHE
                        : SCRATCHHttpResponse.ResponseSource.NETWORK;
                return new SCRATCHHttpResponseImpl(response.code(), headers, bodyData, mediaType != null ? mediaType.charset() : null, source);
            }
        }

        @Override
        public void cancel() {
            call.cancel();
        }
    }

    public static class Builder {
        private OkHttpClient client;

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        /**
         * Uses a default client when none was given.
         */
        public OkHttpRequestFactory build() {
            return new OkHttpRequestFactory(client != null ? client : new OkHttpClient());
        }
    }
}
