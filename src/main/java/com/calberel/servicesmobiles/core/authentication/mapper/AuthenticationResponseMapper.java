/*
 * Builds an AuthenticationResponse from one HTTP response by combining session data parsed from
 * the Set-Cookie header with a profile parsed from the JSON body. The cookie mapper is not created
 * here but set by the dependency scope during construction. mapObject therefore relies on that
 * injection having run first.
 */
package com.calberel.servicesmobiles.core.authentication.mapper;

import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.calberel.servicesmobiles.core.CoreScope;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfileMapper;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationResponse;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationResponseImpl;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;

public class AuthenticationResponseMapper implements SCRATCHHttpResponseMapper<AuthenticationResponse> {

    private final AuthenticationProfileMapper authenticationProfileMapper = new AuthenticationProfileMapper();

    /**
     * Package-visible so the generated injector in the same package can assign it; it stays null
     * until the constructor's inject call runs.
     */
    SessionInfoCookieMapper sessionInfoCookieMapper;

    public AuthenticationResponseMapper() {
        CoreScope.get().inject(this);
    }

    @Override
    public AuthenticationResponse mapObject(SCRATCHHttpResponse scratchHttpResponse) {
        // The header is handed over as one string; the cookie mapper splits it into cookies and
        // returns an empty SessionInfo when it is null or empty.
        SessionInfo sessionInfo = sessionInfoCookieMapper.mapSessionInfo(scratchHttpResponse.getHeader("Set-Cookie"));
        AuthenticationProfile authenticationProfile = authenticationProfileMapper.mapObject(scratchHttpResponse.getJsonBody());
        return AuthenticationResponseImpl.builder()
                .authenticationProfile(authenticationProfile)
                .sessionInfo(sessionInfo)
                .build();
    }
}
