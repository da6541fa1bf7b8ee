/*
 * Holds access-token info in memory only, in a map keyed by scope, so nothing outlives the
 * instance. Writes go straight into the map. Reads and single-scope clears ignore blank scopes,
 * and both clear methods report success every time.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public class OAuthTokenStorageImpl implements OAuthTokenStorage {

    /**
     * ConcurrentHashMap allows calls from several threads, but it rejects null keys and values, so
     * setContent with a null scope or token throws NullPointerException.
     */
    private final Map<String, AccessTokenInfo> accessTokenInfoMap = new ConcurrentHashMap<>();

    @Override
    public void setContent(String scope, AccessTokenInfo object) {
        // Storing again under the same scope replaces the earlier token.
        accessTokenInfoMap.put(scope, object);
    }

    @Override
    public AccessTokenInfo getContent(String scope) {
        // A blank scope returns null before the map lookup happens.
        if (SCRATCHStringUtils.isBlank(scope)) {
            return null;
        }

        return accessTokenInfoMap.get(scope);
    }

    @Override
    public boolean clear(String scope) {
        // A blank scope is skipped, yet the method still returns true, so the result does not show
        // whether anything was removed.
        if (SCRATCHStringUtils.isNotBlank(scope)) {
            accessTokenInfoMap.remove(scope);
        }
        return true;
    }

    @Override
    public boolean clear() {
        accessTokenInfoMap.clear();
        return true;
    }
}
