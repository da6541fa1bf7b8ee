/*
 * Turns a token response into an AccessTokenInfo, taking the token fields from the JSON body and
 * the plan member ID from a response header. It returns null when the response or its JSON body is
 * absent.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;

import java.util.Map;

public class AccessTokenInfoMapper implements SCRATCHHttpResponseMapper<AccessTokenInfo> {
    @Override
    public AccessTokenInfo mapObject(SCRATCHHttpResponse response) {
        AccessTokenInfo accessTokenInfo = null;

        if (response != null) {
            // The headers are needed because the plan member ID is not in the body.
            Map<String, String> headers = response.getHeaders();

            SCRATCHJsonRootNode jsonRootNode = response.getJsonBody();
            if (jsonRootNode != null) {
                accessTokenInfo = new AccessTokenInfo();

                SCRATCHJsonNode accessTokenNode = jsonRootNode.getObject();
                accessTokenInfo.setAccessToken(accessTokenNode.getString("access_token"));
                accessTokenInfo.setTokenType(accessTokenNode.getString("token_type"));
                accessTokenInfo.setExpiresInSeconds(accessTokenNode.getLong("expires_in"));
                accessTokenInfo.setRefreshToken(accessTokenNode.getString("refresh_token"));
                // Long.parseLong throws NumberFormatException when the PlanMemberID header is
                // missing or not a number, so such a response fails here instead of yielding a
                // token.
                accessTokenInfo.setPlanMemberID(Long.parseLong(headers.get("PlanMemberID")));
            }
        }

        return accessTokenInfo;
    }
}
