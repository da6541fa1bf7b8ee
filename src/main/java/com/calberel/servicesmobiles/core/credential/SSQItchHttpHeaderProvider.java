/*
 * Adds an access token header on top of the session cookie behaviour inherited from
 * SSQHttpHeaderProvider.
 */
package com.calberel.servicesmobiles.core.credential;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.InvalidRefreshTokenObservable;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.Map;

public class SSQItchHttpHeaderProvider extends SSQHttpHeaderProvider {


    SSQItchHttpHeaderProvider(OAuthTokenStorage oAuthTokenStorage,
                              AuthenticationStorage authenticationStorage,
                              InvalidRefreshTokenObservable invalidRefreshTokenObservable,
                              Environment environment,
                              SessionManager sessionManager) {
        super(oAuthTokenStorage, authenticationStorage, invalidRefreshTokenObservable, environment, sessionManager);
    }

    @Override
    protected Map<String, String> getTokenHeaders(AccessTokenInfo tokenInfo) {
        // The base method returns a new mutable HashMap, so adding to it is allowed.
        final Map<String, String> headersWithToken = super.getTokenHeaders(tokenInfo);
        // The header is added only when the token info exists and both type and token are
        // non-blank; otherwise the empty base map is returned. Example: type "Bearer" and token
        // "abc" give the header Token with value "Bearer abc".
        if(tokenInfo != null && SCRATCHStringUtils.isNotBlank(tokenInfo.tokenType()) && SCRATCHStringUtils.isNotBlank(tokenInfo.accessToken())) {
            headersWithToken.put("Token", tokenInfo.tokenType() + " " + tokenInfo.accessToken());
        }

        return headersWithToken;
    }
}
