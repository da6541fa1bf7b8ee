/*
 * Contract for per-xde session handling. It offers synchronous lookups of cached session info and
 * authentication profile, either of which may be null. It also offers observable fetches of an
 * authentication response, with or without discarding the cached one first, and a reset of all
 * state.
 */
package com.calberel.servicesmobiles.core.session;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationResponse;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;

import javax.annotation.Nullable;

public interface SessionManager {
    @Nullable
    SessionInfo getSessionInfo(@Nullable String xde);

    @Nullable
    AuthenticationProfile getAuthenticationProfile(@Nullable String xde);

    SCRATCHObservable<SCRATCHOperationResult<AuthenticationResponse>> cleanExistingAndFetchNewSessionInfo(@Nullable String xde);

    SCRATCHObservable<SCRATCHOperationResult<AuthenticationResponse>> fetchSessionInfo(@Nullable String xde);

    void clear();
}
