/*
 * Maps a session-quit response to true only when the status is exactly 200; any other code,
 * including other 2xx codes, gives false.
 */
package com.calberel.servicesmobiles.core.authentication.mapper;

import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;

public class SessionQuitMapper implements SCRATCHHttpResponseMapper<Boolean> {

    @Override
    public Boolean mapObject(SCRATCHHttpResponse scratchHttpResponse) {
        return scratchHttpResponse.getStatusCode() == 200;
    }
}
