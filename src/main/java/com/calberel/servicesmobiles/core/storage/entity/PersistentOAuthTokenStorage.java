package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;

/**
 * Used if we want to persist the token.
 */
public class PersistentOAuthTokenStorage extends PersistentBaseStorage<AccessTokenInfo> implements OAuthTokenStorage {
    public PersistentOAuthTokenStorage(SCRATCHFileDescriptor fileDescriptor) {
        super(fileDescriptor);
    }

    @Override
    public AccessTokenInfo newInstance() {
        return new AccessTokenInfo();
    }
}
