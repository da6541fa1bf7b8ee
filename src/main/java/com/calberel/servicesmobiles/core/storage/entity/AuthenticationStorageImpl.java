/*
 * Keeps the AuthenticationContent on disk through PersistentBaseStorage, under a fixed subpath of
 * the environment's base path. Reads of session info and menus load the whole content from disk
 * each time. A refresh follows a read-modify-write order: load the content, rebuild the session
 * info, rebuild the content around it, then write it all back. Two refreshes running at once can
 * overwrite each other, because nothing locks between the read and the write.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationContent;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationContentImpl;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfoImpl;
import com.calberel.servicesmobiles.core.service.entity.Menus;

import javax.annotation.Nonnull;

public class AuthenticationStorageImpl extends PersistentBaseStorage<AuthenticationContent> implements AuthenticationStorage {

    public AuthenticationStorageImpl(Environment environment) {
        super(new SCRATCHFileDescriptor(environment.getBasePath(), "authentication/storage", "null"));
    }

    /**
     * The base class falls back to this empty content when nothing is stored or the load fails, so
     * getContent gives a usable object in those cases.
     */
    @Override
    public AuthenticationContent newInstance() {
        return AuthenticationContentImpl.builder().build();
    }

    @Override
    public Menus getMenus() {
        AuthenticationContent authenticationContent = getContent();
        // This guards against a null result from getContent, for example when the stored bytes
        // deserialize to null.
        return authenticationContent != null ? authenticationContent.menus() : null;
    }

    @Override
    public SessionInfo getSessionInfo() {
        AuthenticationContent authenticationContent = getContent();
        return authenticationContent != null ? authenticationContent.sessionInfo() : null;
    }

    @Override
    public void refreshSessionInfo(@Nonnull SessionInfo sessionInfo) {
        AuthenticationContent authenticationContent = getContent();
        // Unlike the getters, this dereferences getContent() without a null check.
        SessionInfo currentSessionInfo = authenticationContent.sessionInfo();
        // A refresh only applies to an existing session; with no stored session info the call
        // returns and writes nothing.
        if (currentSessionInfo == null) {
            return;
        }

        // Starts from the current session info and copies over only the two auth IDs from the
        // argument, so every other field keeps its stored value.
        SessionInfoImpl newSessionInfo = SessionInfoImpl.builder(currentSessionInfo)
                .mellonEcsAuthId(sessionInfo.mellonEcsAuthId())
                .ssqAuthId(sessionInfo.ssqAuthId())
                .build();

        AuthenticationContent newAuthenticationContent = AuthenticationContentImpl.builder(authenticationContent)
                .sessionInfo(newSessionInfo)
                .build();

        // Serializes the rebuilt content and overwrites the stored file; a write failure is only
        // logged by the base class.
        setContent(newAuthenticationContent);
    }
}
