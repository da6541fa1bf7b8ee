/*
 * Converts between AuthenticationProfile objects and JSON nodes in both directions, for single
 * objects and for lists. Reading goes through toObject, which fills an AuthenticationProfileImpl
 * from fixed JSON keys. Writing goes through fromObject, which writes the same keys back. The list
 * helpers call these per element, and the nested ListMapper applies them to a top-level JSON
 * array.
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
import com.dralanor.scratch.core.json.map.SCRATCHJsonMapperImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AuthenticationProfileMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AuthenticationProfile> {
    /**
     * Expects the root to hold a JSON object; the object node is handed to toObject.
     */
    public AuthenticationProfile mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(AuthenticationProfile obj) {
        return fromObject(obj).toString();
    }

    /**
     * Returns null for a null node, so callers can pass an absent child node straight through.
     */
    public static AuthenticationProfile toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        AuthenticationProfileImpl authenticationProfile = new AuthenticationProfileImpl();
        authenticationProfile.setClaimBanId(node.getNullableString("cdRaisonExlusionReclamation"));
        authenticationProfile.setClient(node.getNullableString("client"));
        authenticationProfile.setClientType(node.getNullableString("clientType"));
        authenticationProfile.setContracts(SCRATCHJsonMapperImpl.jsonArrayToStringList(node.getJsonArray("contrats")));
        authenticationProfile.setHasClaimAccess(node.getBoolean("hasAccesReclamation"));
        authenticationProfile.setHealthAccount(node.getBoolean("compteSante"));
        // Runs after every setter, so any defaults act on the values already read from JSON.
        authenticationProfile.applyDefaults();

        return authenticationProfile;
    }

    /**
     * Each element goes through toObject, so the result keeps the array's order and size; the
     * returned list is unmodifiable.
     */
    public static List<AuthenticationProfile> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<AuthenticationProfile> list = new ArrayList<AuthenticationProfile>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Writes into a newly created mutable node from the configured JSON factory.
     */
    public static SCRATCHJsonNode fromObject(AuthenticationProfile obj) {
        return fromObject(obj, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The resultNode check comes before the obj check, so a null resultNode fails even when obj is
     * null. A null obj returns null and leaves resultNode untouched. The keys match those read in
     * toObject, so a written profile reads back with the same fields.
     */
    public static SCRATCHJsonNode fromObject(AuthenticationProfile obj, SCRATCHMutableJsonNode resultNode) {
        Validate.notNull(resultNode);
        if (obj == null) {
            return null;
        }

        resultNode.setString("cdRaisonExlusionReclamation", obj.claimBanId());
        resultNode.setString("client", obj.client());
        resultNode.setString("clientType", obj.clientType());
        resultNode.setJsonArray("contrats", SCRATCHJsonMapperImpl.stringListToJsonArray(obj.contracts()));
        resultNode.setBoolean("hasAccesReclamation", obj.hasClaimAccess());
        resultNode.setBoolean("compteSante", obj.healthAccount());
        return resultNode;
    }

    /**
     * Serializes each element with the single-object fromObject, keeping the list order; a null
     * list gives null.
     */
    public static SCRATCHJsonArray fromList(List<AuthenticationProfile> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (AuthenticationProfile authenticationProfile : list) {
            array.addNode(fromObject(authenticationProfile));
        }
        return array;
    }

    /**
     * Variant for responses whose root is a JSON array of profiles rather than a single object.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AuthenticationProfile>> {
        public List<AuthenticationProfile> mapObject(SCRATCHJsonRootNode rootNode) {
            return AuthenticationProfileMapper.toList(rootNode.getArray());
        }

        public String objectToString(List<AuthenticationProfile> object) {
            return AuthenticationProfileMapper.fromList(object).toString();
        }
    }
}
