/*
 * Holds a single AccessTokenInfo serialized in memory. A new empty one is returned when nothing is
 * stored.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;

public class VolatileOAuthTokenStorage extends VolatileBaseStorage<AccessTokenInfo> implements OAuthTokenStorage {
    @Override
    public AccessTokenInfo newInstance() {
        return new AccessTokenInfo();
    }
}
