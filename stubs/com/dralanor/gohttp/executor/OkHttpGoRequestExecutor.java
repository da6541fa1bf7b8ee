// Stand-in for the maker's gohttp library (not served): runs HTTP requests with OkHttp.
package com.dralanor.gohttp.executor;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs requests on one OkHttp client.
 */
public class OkHttpGoRequestExecutor implements GoRequestExecutor {

    private final OkHttpClient client;

    public OkHttpGoRequestExecutor() {
        this(new OkHttpClient());
    }

    public OkHttpGoRequestExecutor(final OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response execute(final Request request) throws IOException {
        return client.newCall(request).execute();
    }
}
