// Stand-in for the maker's SCRATCH framework (not served): one sendable HTTP request.
package com.dralanor.scratch.core.http;

import java.io.IOException;

/**
 * A request ready to be sent once.
 */
public interface SCRATCHHttpRequest {

    /**
     * Sends the request and waits for the whole response, whatever its status.
     *
     * @throws IOException when no response could be received (no connection, timeout, cancel).
     */
    SCRATCHHttpResponse execute() throws IOException;

    /**
     * Stops the request if it is in flight; execute() then throws.
     */
    void cancel();
}
