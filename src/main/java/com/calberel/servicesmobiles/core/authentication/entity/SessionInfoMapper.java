/*
 * Converts SessionInfo objects to and from JSON trees field by field, under keys matching the
 * accessor names, with the NSC cookies delegated to HTTPCookieMapper as a nested array. The static
 * toObject/fromObject pair does the work for single objects, and toList/fromList loop over them.
 * The instance methods and ListMapper adapt these to the mapper base class for a root node or a
 * string.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.http.HTTPCookieMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SessionInfoMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<SessionInfo> {
    @Override
    public SessionInfo mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(SessionInfo obj) {
        return fromObject(obj).toString();
    }

    @Nullable
    public static SessionInfo toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) { return null; }
        SessionInfoImpl value = new SessionInfoImpl();
        value.setSsqAuthId(node.getNullableString("ssqAuthId"));
        value.setMellonEcsAuthId(node.getNullableString("mellonEcsAuthId"));
        value.setSessionId(node.getNullableString("sessionId"));
        value.setAuthenticationId(node.getNullableString("authenticationId"));
        value.setNscCookies(HTTPCookieMapper.toList(node.getJsonArray("nscCookies")));
        value.setLocaleSSQ(node.getNullableString("localeSSQ"));
        value.applyDefaults();
        return value;
    }


    @Nullable
    public static List<SessionInfo> toList(@Nullable SCRATCHJsonArray arrayNode) {
        if (arrayNode == null) { return null; }
        List<SessionInfo> list = new ArrayList<>();
        for (int i = 0; i < arrayNode.size(); i++) {
            list.add(toObject(arrayNode.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable SessionInfo obj) {
        return fromObject(obj, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable SessionInfo obj, @Nonnull SCRATCHMutableJsonNode mutableJsonNode) {
        Validate.notNull(mutableJsonNode);
        if (obj == null) { return null; }
        mutableJsonNode.setString("ssqAuthId", obj.ssqAuthId());
        mutableJsonNode.setString("mellonEcsAuthId", obj.mellonEcsAuthId());
        mutableJsonNode.setString("sessionId", obj.sessionId());
        mutableJsonNode.setString("authenticationId", obj.authenticationId());
        mutableJsonNode.setJsonArray("nscCookies", HTTPCookieMapper.fromList(obj.nscCookies()));
        mutableJsonNode.setString("localeSSQ", obj.localeSSQ());
        return mutableJsonNode;
    }


    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<SessionInfo> list) {
        if (list == null) { return null; }
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (SessionInfo obj : list) {
            jsonArray.addNode(fromObject(obj));
        }
        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<SessionInfo>> {
        @Override
        public List<SessionInfo> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return SessionInfoMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<SessionInfo> obj) {
            return SessionInfoMapper.fromList(obj).toString();
        }
    }
}
