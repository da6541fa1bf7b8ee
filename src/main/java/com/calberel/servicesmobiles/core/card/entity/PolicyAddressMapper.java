/*
 * Converts PolicyAddress values to and from SCRATCH JSON nodes, for single objects and, through
 * the nested ListMapper, for lists. Reading creates a PolicyAddressImpl, fills its eight String
 * parts from keys that match the property names, then calls applyDefaults; writing sets those same
 * eight keys on a mutable node. The read keys and the write keys are the same, so a round trip
 * keeps every part. A null node, array, object or list maps to null, and list elements are mapped
 * one by one in order.
 */
package com.calberel.servicesmobiles.core.card.entity;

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

public class PolicyAddressMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PolicyAddress> {
    @Override
    public PolicyAddress mapObject(SCRATCHJsonRootNode jsonRootNode) {
        // Takes the root as a single object node and delegates to toObject.
        return PolicyAddressMapper.toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(PolicyAddress object) {
        return PolicyAddressMapper.fromObject(object).toString();
    }

    /**
     * A null node yields null; otherwise each part is read with getNullableString, so any of them
     * can come back null.
     */
    public static PolicyAddress toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            // Do nothing
        } else {
            PolicyAddressImpl address = new PolicyAddressImpl();
            address.setDisplayName(jsonNode.getNullableString("displayName"));
            address.setAddressLine1(jsonNode.getNullableString("addressLine1"));
            address.setAddressLine2(jsonNode.getNullableString("addressLine2"));
            address.setAddressLine3(jsonNode.getNullableString("addressLine3"));
            address.setCity(jsonNode.getNullableString("city"));
            address.setState(jsonNode.getNullableString("state"));
            address.setPostalCode(jsonNode.getNullableString("postalCode"));
            address.setCountry(jsonNode.getNullableString("country"));

            // The result of applyDefaults is what is returned, so whatever defaulting
            // PolicyAddressImpl does applies to every parsed address.
            return address.applyDefaults();
        }

        return null;
    }

    public static List<PolicyAddress> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        } else {
            List<PolicyAddress> list = new ArrayList<PolicyAddress>();

            // A null node for an element makes toObject return null, which is still added, so the
            // list keeps the array's length and order.
            for (int i = 0; i < jsonArray.size(); i++) {
                SCRATCHJsonNode jsonNode = jsonArray.getNode(i);
                PolicyAddress value = PolicyAddressMapper.toObject(jsonNode);

                list.add(value);
            }

            // Callers get a read-only view; adding or removing throws
            // UnsupportedOperationException.
            return Collections.unmodifiableList(list);
        }
    }

    public static SCRATCHJsonNode fromObject(final PolicyAddress object) {
        // Gets a new empty mutable node from the configured JSON factory, so each call writes into
        // its own node.
        return PolicyAddressMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().<SCRATCHMutableJsonNode>newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final PolicyAddress object, final SCRATCHMutableJsonNode jsonNode) {
        // The target node is checked before object is looked at, so a node is needed even when
        // object is null.
        Validate.notNull(jsonNode);

        if (object == null) {
            return null;
        } else {
            // Keys are written in the same order and spelling that toObject reads them.
            jsonNode.setString("displayName", object.getDisplayName());
            jsonNode.setString("addressLine1", object.getAddressLine1());
            jsonNode.setString("addressLine2", object.getAddressLine2());
            jsonNode.setString("addressLine3", object.getAddressLine3());
            jsonNode.setString("city", object.getCity());
            jsonNode.setString("state", object.getState());
            jsonNode.setString("postalCode", object.getPostalCode());
            jsonNode.setString("country", object.getCountry());

            return jsonNode;
        }
    }

    public static SCRATCHJsonArray fromList(final List<PolicyAddress> list) {
        if (list == null) {
            // Handle the null object
            return null;
        } else {
            final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().<SCRATCHMutableJsonArray>newMutableJsonArray();
            for (final PolicyAddress nextValue : list) {
                // Each element gets its own fresh node; a null element produces a null node, which
                // is still added to the array.
                final SCRATCHJsonNode nextJsonNode = PolicyAddressMapper.fromObject(nextValue);

                jsonArray.addNode(nextJsonNode);
            }

            return jsonArray;
        }
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PolicyAddress>> {
        @Override
        public List<PolicyAddress> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            // Takes the root as an array and maps each element with toObject.
            return PolicyAddressMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<PolicyAddress> object) {
            return PolicyAddressMapper.fromList(object).toString();
        }

    }
}
