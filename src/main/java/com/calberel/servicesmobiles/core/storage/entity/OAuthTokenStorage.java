/*
 * Contract for access-token info kept per scope string, with removal of one scope or of all
 * scopes.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;

public interface OAuthTokenStorage {
    void setContent(String scope, AccessTokenInfo object);

    AccessTokenInfo getContent(String scope);

    boolean clear(String scope);

    boolean clear();
}
