/*
 * Converts token records to and from JSON using snake_case keys, with expiresInSeconds stored
 * under "expires_in". The static toObject and fromObject handle a single node, and toList and
 * fromList apply them to each element in order. The instance methods and ListMapper connect these
 * statics to the library's bidirectional HTTP JSON mapper for a root object and a root array. At
 * each level a null input gives a null result.
 */
package com.calberel.servicesmobiles.core.oauthToken.entity;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccessTokenInfoMapper
        extends SCRATCHHttpJsonBidirectionalMapperImpl<AccessTokenInfo>
{
    public String objectToString(AccessTokenInfo object)
    {
        return fromObject(object).toString();
    }

    public AccessTokenInfo mapObject(SCRATCHJsonRootNode object)
    {
        // Expects the JSON root to be an object; a root array goes through ListMapper instead.
        return toObject(object.getObject());
    }

    public static AccessTokenInfo toObject(SCRATCHJsonNode node)
    {
        if (node == null)
        {
            return null;
        }
        AccessTokenInfoImpl accessTokenInfo = new AccessTokenInfoImpl();
        // Each field is read from its snake_case key; the longs and strings use the nullable
        // getters, so an absent value can give a null field.
        accessTokenInfo.setAccessToken(node.getNullableString("access_token"));
        accessTokenInfo.setTokenType(node.getNullableString("token_type"));
        accessTokenInfo.setExpiresInSeconds(node.getNullableLong("expires_in"));
        accessTokenInfo.setRefreshToken(node.getNullableString("refresh_token"));
        accessTokenInfo.setPlanMemberID(node.getNullableLong("plan_member_id"));
        accessTokenInfo.setCertificateNumber(node.getNullableString("certificate_number"));
        // The date passes through the setter, which stores its own copy.
        accessTokenInfo.setExpirationDate(node.getDate("expiration_date"));
        return accessTokenInfo.applyDefaults();
    }

    public static List<AccessTokenInfo> toList(SCRATCHJsonArray array)
    {
        if (array == null)
        {
            return null;
        }
        // Elements are kept in array order, a null node yields a null entry, and the returned list
        // cannot be modified.
        List<AccessTokenInfo> result = new ArrayList<AccessTokenInfo>();
        for (int i = 0; i < array.size(); i++)
        {
            result.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(AccessTokenInfo object)
    {
        // Writes into a fresh mutable node obtained from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(AccessTokenInfo object, SCRATCHMutableJsonNode node)
    {
        // The target node is checked before the null-object case, so a null node is rejected even
        // when object is null.
        Validate.notNull(node);
        if (object == null)
        {
            return null;
        }
        node.setString("access_token", object.accessToken());
        node.setString("token_type", object.tokenType());
        node.setLong("expires_in", object.expiresInSeconds());
        node.setString("refresh_token", object.refreshToken());
        node.setLong("plan_member_id", object.planMemberID());
        node.setString("certificate_number", object.certificateNumber());
        node.setDate("expiration_date", object.expirationDate());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<AccessTokenInfo> list)
    {
        if (list == null)
        {
            return null;
        }
        SCRATCHMutableJsonArray arrayNode = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (AccessTokenInfo obj : list)
        {
            // A null element makes fromObject return null, and that null is added to the array as
            // it is.
            arrayNode.addNode(fromObject(obj));
        }
        return arrayNode;
    }

    /**
     * Mapper for a top-level JSON array of token records, built on toList and fromList.
     */
    public static class ListMapper
            extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AccessTokenInfo>>
    {
        public String objectToString(List<AccessTokenInfo> object)
        {
            return fromList(object).toString();
        }

        public List<AccessTokenInfo> mapObject(SCRATCHJsonRootNode object)
        {
            return toList(object.getArray());
        }
    }
}
