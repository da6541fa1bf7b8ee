/*
 * Keeps an AuthenticationContent in the file named by the descriptor, through
 * PersistentBaseStorage, and reads its profile and session info out of it. newInstance supplies an
 * empty AuthenticationContent whenever the base class needs a blank value.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationContent;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;

public class PersistentAuthenticationStorage extends PersistentBaseStorage<AuthenticationContent> implements AuthenticationStorage {

    public PersistentAuthenticationStorage(SCRATCHFileDescriptor fileDescriptor) {
        super(fileDescriptor);
    }

    @Override
    public AuthenticationContent newInstance() {
        return new AuthenticationContent();
    }

    @Override
    public AuthenticationProfile getProfile() {
        AuthenticationContent authenticationContent = this.getContent();
        // When there is no content, the check returns null instead of calling getProfile on a null
        // reference.
        return authenticationContent != null ? authenticationContent.getProfile() : null;
    }

    @Override
    public SessionInfo getSessionInfo() {
        AuthenticationContent authenticationContent = this.getContent();
        return authenticationContent != null ? authenticationContent.getSessionInfo() : null;
    }
}
