/*
 * Converts authentication payloads to and from JSON nodes with one key per property, delegating
 * the callbacks array and the mellonInformation object to their own mappers. The static toObject
 * and fromObject handle single nodes, and toList and fromList walk arrays with them. The HTTP
 * entry points, one for a single payload and ListMapper for a list, unwrap the root node or turn
 * the built node into a string.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AuthenticationPayloadMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AuthenticationPayload> {

    @Override
    public AuthenticationPayload mapObject(SCRATCHJsonRootNode json) {
        return toObject(json.getObject());
    }

    @Override
    public String objectToString(AuthenticationPayload value) {
        // Value must be non-null, because fromObject returns null for a null payload and toString
        // is then called on that result.
        return fromObject(value).toString();
    }

    public static AuthenticationPayload toObject(SCRATCHJsonNode json) {
        // A missing node maps to null rather than an empty payload, so absent array entries pass
        // through toList as null.
        if (json == null) {
            return null;
        }

        AuthenticationPayloadImpl result = new AuthenticationPayloadImpl();

        result.setAuthId(json.getNullableString("authId"));
        result.setTemplate(json.getNullableString("template"));
        result.setStage(json.getNullableString("stage"));
        result.setHeader(json.getNullableString("header"));
        result.setCallbacks(AuthenticationPayloadCallbackMapper.toList(json.getJsonArray("callbacks")));
        result.setTokenId(json.getNullableString("tokenId"));
        result.setSuccessUrl(json.getNullableString("successUrl"));
        result.setMellonInformation(MellonInformationMapper.toObject(json.getJsonNode("mellonInformation")));

        result.applyDefaults();
        return result;
    }

    public static List<AuthenticationPayload> toList(SCRATCHJsonArray json) {
        if (json == null) {
            return null;
        }

        List<AuthenticationPayload> result = new ArrayList<AuthenticationPayload>();
        for (int i = 0; i < json.size(); i++) {
            result.add(toObject(json.getNode(i)));
        }

        // Keeps the array order and wraps the result as unmodifiable, so callers must copy it
        // before adding or removing items.
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(AuthenticationPayload object) {
        // Each call writes into a fresh mutable node from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(AuthenticationPayload object, SCRATCHMutableJsonNode result) {
        // The target is validated before the null-object return, so the check applies even when
        // object is null.
        Validate.notNull(result);

        if (object == null) {
            return null;
        }

        result.setString("authId", object.authId());
        result.setString("template", object.template());
        result.setString("stage", object.stage());
        result.setString("header", object.header());
        result.setJsonArray("callbacks", AuthenticationPayloadCallbackMapper.fromList(object.callbacks()));
        result.setString("tokenId", object.tokenId());
        result.setString("successUrl", object.successUrl());
        result.setJsonNode("mellonInformation", MellonInformationMapper.fromObject(object.mellonInformation()));

        return result;
    }

    public static SCRATCHJsonArray fromList(List<AuthenticationPayload> object) {
        if (object == null) {
            return null;
        }

        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (AuthenticationPayload element : object) {
            // Each element becomes its own new node, appended in list order.
            result.addNode(fromObject(element));
        }

        return result;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AuthenticationPayload>> {

        @Override
        public List<AuthenticationPayload> mapObject(SCRATCHJsonRootNode json) {
            // The root must hold an array here, whereas mapObject above reads an object.
            return AuthenticationPayloadMapper.toList(json.getArray());
        }

        @Override
        public String objectToString(List<AuthenticationPayload> value) {
            return AuthenticationPayloadMapper.fromList(value).toString();
        }

    }
}
