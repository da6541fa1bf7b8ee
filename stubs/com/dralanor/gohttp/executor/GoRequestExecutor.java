// Stand-in for the maker's gohttp library (not served): runs HTTP requests.
package com.dralanor.gohttp.executor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs HTTP requests.
 */
public interface GoRequestExecutor {

    /**
     * Sends the request and returns its response, which the caller closes.
     */
    Response execute(Request request) throws IOException;
}
