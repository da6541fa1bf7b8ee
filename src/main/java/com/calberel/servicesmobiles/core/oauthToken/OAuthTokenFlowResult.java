/*
 * Read-only view of the flow's outputs: the ECP and SAML responses, the session token, and the
 * access token info.
 */
package com.calberel.servicesmobiles.core.oauthToken;

import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;

public interface OAuthTokenFlowResult {
    String getECPResult();

    String getSAMLResult();

    String getForgeRockResult();

    AccessTokenInfo getAccessTokenInfo();

}
