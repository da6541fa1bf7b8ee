/*
 * Value holder that the flow operation fills once and callers then read through the
 * OAuthTokenFlowResult getters.
 */
package com.calberel.servicesmobiles.core.oauthToken;

import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;

public class OAuthTokenFlowResultImpl implements OAuthTokenFlowResult{
    private String ECPResult;
    private String SAMLResult;
    private String SAMLItg1Result;
    private String forgeRockResult;
    private AccessTokenInfo accessTokenInfo;

    /**
     * Leaves SAMLItg1Result and forgeRockResult null, so getForgeRockResult returns null for
     * objects built this way.
     */
    public OAuthTokenFlowResultImpl(String ECPResult, String SAMLResult, AccessTokenInfo accessTokenInfo) {
        this.ECPResult = ECPResult;
        this.SAMLResult = SAMLResult;
        this.accessTokenInfo = accessTokenInfo;
    }

    public OAuthTokenFlowResultImpl(String ECPResult, String SAMLItg1Result, String forgeRockResult, AccessTokenInfo accessTokenInfo) {
        // Delegates first, passing the SAML string as SAMLResult, so getSAMLResult returns the
        // same value stored in SAMLItg1Result.
        this(ECPResult, SAMLItg1Result, accessTokenInfo);
        this.SAMLItg1Result = SAMLItg1Result;
        this.forgeRockResult = forgeRockResult;
    }

    @Override
    public String getECPResult() {
        return ECPResult;
    }

    @Override
    public String getSAMLResult() {
        return SAMLResult;
    }

    @Override
    public AccessTokenInfo getAccessTokenInfo() {
        return accessTokenInfo;
    }

    @Override
    public String getForgeRockResult() {
        return forgeRockResult;
    }

}
