/*
 * Keeps an AuthenticationContent serialized in memory and reads its profile and session info from
 * it.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationContent;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;

public class VolatileAuthenticationStorage extends VolatileBaseStorage<AuthenticationContent> implements AuthenticationStorage {

    @Override
    public AuthenticationContent newInstance() {
        return new AuthenticationContent();
    }

    @Override
    public AuthenticationProfile getProfile() {
        AuthenticationContent authenticationContent =  this.getContent();
        // When nothing is stored, getContent gives a fresh empty AuthenticationContent, so its
        // profile is returned. The null check covers a null result coming from deserialization.
        return authenticationContent != null ? authenticationContent.getProfile() : null;
    }

    @Override
    public SessionInfo getSessionInfo() {
        AuthenticationContent authenticationContent =  this.getContent();
        return authenticationContent != null ? authenticationContent.getSessionInfo() : null;
    }

}
