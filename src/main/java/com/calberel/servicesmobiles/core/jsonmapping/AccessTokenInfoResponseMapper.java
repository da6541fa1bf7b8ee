/*
 * Turns a token response into an AccessTokenInfo by mapping the JSON body with
 * AccessTokenInfoMapper. It then adds the plan member id read from the PlanMemberID header and an
 * absolute expiration date.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfoImpl;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfoMapper;

import java.util.Date;
import java.util.Map;

/**
 * Map the access token info from a session response to a AccessTokenInfoImpl.
 */
public class AccessTokenInfoResponseMapper implements SCRATCHHttpResponseMapper<AccessTokenInfo> {
    @Override
    public AccessTokenInfo mapObject(SCRATCHHttpResponse response) {
        // A null response or a response without a JSON body yields null rather than an error.
        if (response != null) {
            Map<String, String> headers = response.getHeaders();
            SCRATCHJsonRootNode jsonBody = response.getJsonBody();
            if (jsonBody != null) {
                AccessTokenInfo accessTokenInfo = new AccessTokenInfoMapper().mapObject(jsonBody);
                // Long.parseLong below throws NumberFormatException if this header is absent or
                // not a decimal number, so a missing header fails the whole mapping.
                String planMemberId = headers.get("PlanMemberID");
                Date expirationDate = null;
                // The date is taken at mapping time, so 3600 seconds gives one hour after the
                // response was mapped; with no lifetime the expiration stays null.
                if (accessTokenInfo.expiresInSeconds() != null)
                {
                    // Expiration is computed from now plus the token lifetime in seconds
                    expirationDate = SCRATCHDateUtils.addSeconds(new Date(), accessTokenInfo.expiresInSeconds().longValue());
                }
                return AccessTokenInfoImpl.builder(accessTokenInfo)
                        .planMemberID(Long.parseLong(planMemberId))
                        .expirationDate(expirationDate)
                        .build();
            }
        }
        return null;
    }
}
