/*
 * Assembles the login result from one HTTP response: the JSON body becomes the profile and the
 * response headers become the session cookies. An AuthenticationContent is always returned,
 * possibly with neither part set.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationContent;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;

public class SessionAuthenticateMapper implements SCRATCHHttpResponseMapper<AuthenticationContent> {
    /**
     * Both sub-mappers are created once per instance and reused.
     */
    private AuthenticationProfileMapper authenticationProfileMapper = new AuthenticationProfileMapper();
    private SessionInfoMapper sessionInfoMapper = new SessionInfoMapper();

    @Override
    public AuthenticationContent mapObject(SCRATCHHttpResponse httpResponse) {
        AuthenticationContent authenticationContent = new AuthenticationContent();

        SCRATCHJsonRootNode jsonRootNode = httpResponse.getJsonBody();
        // Headers are read only when the body was parsed as JSON, so a response without JSON
        // yields no session info even if it set cookies.
        if (jsonRootNode != null) {
            AuthenticationProfile authenticationProfile = authenticationProfileMapper.mapObject(jsonRootNode);
            if (authenticationProfile != null) {
                authenticationContent.setProfile(authenticationProfile);
            }

            // SessionInfoMapper returns an object for any non-null header map, even one without
            // matching cookies, so session info is set whenever headers exist.
            SessionInfo sessionInfo = sessionInfoMapper.mapObject(httpResponse.getHeaders());
            if (sessionInfo != null) {
                authenticationContent.setSessionInfo(sessionInfo);
            }
        }

        return authenticationContent;
    }
}
