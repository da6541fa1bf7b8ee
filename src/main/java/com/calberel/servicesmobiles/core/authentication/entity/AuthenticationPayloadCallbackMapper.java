/*
 * Converts AuthenticationPayloadCallback to and from JSON nodes. type is read and written as a
 * plain string under the key type. The output and input maps go through one static
 * PropertyMapSerializer under the keys output and input on the same node. mapObject and
 * objectToString adapt the static methods to SCRATCHHttpJsonBidirectionalMapperImpl for a single
 * object, and ListMapper does the same for arrays through toList and fromList.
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
import com.calberel.servicesmobiles.core.serializer.PropertyMapSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AuthenticationPayloadCallbackMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AuthenticationPayloadCallback> {

    /**
     * One serializer instance is shared by every call and by both map keys.
     */
    private static PropertyMapSerializer serializer = new PropertyMapSerializer();

    @Override
    public AuthenticationPayloadCallback mapObject(SCRATCHJsonRootNode rootNode) {
        return AuthenticationPayloadCallbackMapper.toObject(rootNode.getObject());
    }

    /**
     * Needs a non-null object, because fromObject returns null for null input and calling toString
     * on that throws NullPointerException.
     */
    @Override
    public String objectToString(AuthenticationPayloadCallback object) {
        return AuthenticationPayloadCallbackMapper.fromObject(object).toString();
    }

    /**
     * A null node gives null. type is read with getNullableString. Each map call gets the whole
     * node plus its key, so the serializer, not this method, locates the output or input child.
     */
    public static AuthenticationPayloadCallback toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        AuthenticationPayloadCallbackImpl authenticationPayloadCallback = new AuthenticationPayloadCallbackImpl();
        authenticationPayloadCallback.setType(jsonNode.getNullableString("type"));
          

        authenticationPayloadCallback.setOutput(
        		serializer.deserialize(jsonNode, "output")
        );


        authenticationPayloadCallback.setInput(
        		serializer.deserialize(jsonNode, "input")
        );




        authenticationPayloadCallback.applyDefaults();
        return authenticationPayloadCallback;
    }

    /**
     * A null array gives null. Elements are mapped in index order into an unmodifiable list, and
     * an element that toObject receives as null becomes a null entry.
     */
    public static List<AuthenticationPayloadCallback> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<AuthenticationPayloadCallback> objectList = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            objectList.add(AuthenticationPayloadCallbackMapper.toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(objectList);
    }

    public static SCRATCHJsonNode fromObject(AuthenticationPayloadCallback authenticationPayloadCallback) {
        return AuthenticationPayloadCallbackMapper.fromObject(authenticationPayloadCallback, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(
            AuthenticationPayloadCallback authenticationPayloadCallback,
            SCRATCHMutableJsonNode mutableJsonNode
    ) {
        // The target node is checked before the callback, so a null node is rejected even when the
        // callback is null.
        Validate.notNull(mutableJsonNode);
        if (authenticationPayloadCallback == null) {
            return null;
        }

        mutableJsonNode.setString("type", authenticationPayloadCallback.type());
          

        // Both maps are written into the node passed in, after type, each under its own key by the
        // shared serializer.
        serializer.serialize(mutableJsonNode, "output" ,
        						authenticationPayloadCallback.output());

        serializer.serialize(mutableJsonNode, "input" ,
        						authenticationPayloadCallback.input());

        return mutableJsonNode;
    }

    /**
     * A null list gives null. Each element goes through fromObject in list order; a null element
     * passes a null node to addNode.
     */
    public static SCRATCHJsonArray fromList(List<AuthenticationPayloadCallback> authenticationPayloadCallback) {
        if (authenticationPayloadCallback == null) {
            return null;
        }

        SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (AuthenticationPayloadCallback object : authenticationPayloadCallback) {
            mutableJsonArray.addNode(AuthenticationPayloadCallbackMapper.fromObject(object));
        }
        return mutableJsonArray;
    }

    /**
     * The root must be a JSON array. objectToString needs a non-null list, because fromList
     * returns null for null.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AuthenticationPayloadCallback>> {
        @Override
        public List<AuthenticationPayloadCallback> mapObject(SCRATCHJsonRootNode rootNode) {
            return AuthenticationPayloadCallbackMapper.toList(rootNode.getArray());
        }
    
        @Override
        public String objectToString(List<AuthenticationPayloadCallback> object) {
            return AuthenticationPayloadCallbackMapper.fromList(object).toString();
        }
    }
}
