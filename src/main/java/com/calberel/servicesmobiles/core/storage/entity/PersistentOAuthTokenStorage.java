/*
 * Stores access tokens in one file as a map from scope string to AccessTokenInfo. Each per-scope
 * call reads the whole map, changes one entry and writes the whole map back, so tokens held for
 * other scopes stay in the file.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;

import java.util.HashMap;

/**
 * Used if we want to persist the token. The file holds the tokens per scope; clear() drops all of
 * them.
 */
public class PersistentOAuthTokenStorage extends PersistentBaseStorage<HashMap<String, AccessTokenInfo>> implements OAuthTokenStorage {
    public PersistentOAuthTokenStorage(SCRATCHFileDescriptor fileDescriptor) {
        super(fileDescriptor);
    }

    @Override
    public HashMap<String, AccessTokenInfo> newInstance() {
        return new HashMap<>();
    }

    @Override
    public void setContent(String scope, AccessTokenInfo object) {
        HashMap<String, AccessTokenInfo> content = getContent();
        // Replaces any earlier token for the same scope. The setContent call below writes the
        // changed map back to storage.
        content.put(scope, object);
        setContent(content);
    }

    @Override
    public AccessTokenInfo getContent(String scope) {
        // Returns null for a scope that has no entry.
        return getContent().get(scope);
    }

    @Override
    public boolean clear(String scope) {
        HashMap<String, AccessTokenInfo> content = getContent();
        content.remove(scope);
        setContent(content);
        // Returns true whether or not the scope had an entry.
        return true;
    }
}
