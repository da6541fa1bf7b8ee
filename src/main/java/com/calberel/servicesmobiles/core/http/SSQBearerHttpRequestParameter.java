/*
 * Builds request parameters that add a Token header from an access token when one is present, and
 * an Accept-Language header from the environment, on top of the base headers. The token is passed
 * in directly or read from token storage.
 */
package com.calberel.servicesmobiles.core.http;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.Arrays;
import java.util.Map;

import javax.annotation.Nullable;

public class  SSQBearerHttpRequestParameter extends SSQBaseHttpRequestParameter {
    private AccessTokenInfo accessTokenInfo;
    private final Environment environment;

    public SSQBearerHttpRequestParameter(Environment environment, @Nullable String xdValue, OAuthTokenStorage oAuthTokenStorage) {
       // Uses the same xd value both as the request parameter and as the key for the stored token.
       this(environment, xdValue, oAuthTokenStorage.getContent(xdValue));
    }

    public SSQBearerHttpRequestParameter(Environment environment, @Nullable String xdValue, AccessTokenInfo accessTokenInfo) {
        super(xdValue);
        this.environment = environment;
        this.accessTokenInfo = accessTokenInfo;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();

        if (accessTokenInfo != null) {
            String tokenType = this.accessTokenInfo.tokenType();
            String accessToken = this.accessTokenInfo.accessToken();
            // Both parts must be non-blank; for example, type Bearer and token abc give Token:
            // Bearer abc.
            if (SCRATCHStringUtils.isNotBlank(tokenType) && SCRATCHStringUtils.isNotBlank(accessToken)) {
                headers.put("Token", SCRATCHStringUtils.join(Arrays.asList(tokenType, accessToken), " "));
            }
        }

        // Always set, as the environment language with a -CA suffix, so fr becomes fr-CA.
        headers.put("Accept-Language", environment.getLanguage() + "-CA");

        return headers;
    }

    @Override
    public String getRequestPath() {
        return "";
    }
}
