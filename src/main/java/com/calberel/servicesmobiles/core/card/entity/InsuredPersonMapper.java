/*
 * Converts InsuredPerson values to and from SCRATCH JSON nodes, for single objects and, through
 * the nested ListMapper, for lists. Reading creates an InsuredPersonImpl, fills its names from the
 * keys firstName, lastName and displayname, then calls applyDefaults; writing sets the same three
 * keys on a mutable node. A null node, array, object or list maps to null, and list elements are
 * mapped one by one in order.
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

public class InsuredPersonMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<InsuredPerson> {
    @Override
    public InsuredPerson mapObject(SCRATCHJsonRootNode jsonRootNode) {
        // Takes the root as a single object node and delegates to toObject.
        return InsuredPersonMapper.toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(InsuredPerson object) {
        return InsuredPersonMapper.fromObject(object).toString();
    }

    /**
     * A null node yields null; otherwise each name is read with getNullableString, so any of them
     * can come back null.
     */
    public static InsuredPerson toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            // Do nothing
        } else {
            InsuredPersonImpl insuredPerson = new InsuredPersonImpl();
            insuredPerson.setFirstName(jsonNode.getNullableString("firstName"));
            insuredPerson.setLastName(jsonNode.getNullableString("lastName"));
            // The display name uses the key displayname, the same key fromObject writes, so a
            // round trip keeps the value.
            insuredPerson.setDisplayName(jsonNode.getNullableString("displayname"));

            return insuredPerson.applyDefaults();
        }

        return null;
    }

    public static List<InsuredPerson> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        } else {
            List<InsuredPerson> list = new ArrayList<InsuredPerson>();

            // A null node for an element makes toObject return null, which is still added, so the
            // list keeps the array's length and order.
            for (int i = 0; i < jsonArray.size(); i++) {
                SCRATCHJsonNode jsonNode = jsonArray.getNode(i);
                InsuredPerson value = InsuredPersonMapper.toObject(jsonNode);

                list.add(value);
            }

            // Callers get a read-only view; adding or removing throws
            // UnsupportedOperationException.
            return Collections.unmodifiableList(list);
        }
    }

    public static SCRATCHJsonNode fromObject(final InsuredPerson object) {
        // Gets a new empty mutable node from the configured JSON factory, so each call writes into
        // its own node.
        return InsuredPersonMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().<SCRATCHMutableJsonNode>newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final InsuredPerson object, final SCRATCHMutableJsonNode jsonNode) {
        // The target node is checked before object is looked at, so a node is needed even when
        // object is null.
        Validate.notNull(jsonNode);

        if (object == null) {
            return null;
        } else {
            jsonNode.setString("firstName", object.getFirstName());
            jsonNode.setString("lastName", object.getLastName());
            jsonNode.setString("displayname", object.getDisplayName());

            return jsonNode;
        }
    }

    public static SCRATCHJsonArray fromList(final List<InsuredPerson> list) {
        if (list == null) {
            // Handle the null object
            return null;
        } else {
            final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().<SCRATCHMutableJsonArray>newMutableJsonArray();
            for (final InsuredPerson nextValue : list) {
                // A null element produces a null node, which is still added to the array.
                final SCRATCHJsonNode nextJsonNode = InsuredPersonMapper.fromObject(nextValue);

                jsonArray.addNode(nextJsonNode);
            }

            return jsonArray;
        }
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<InsuredPerson>> {
        @Override
        public List<InsuredPerson> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            // Takes the root as an array and maps each element with toObject.
            return InsuredPersonMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<InsuredPerson> object) {
            return InsuredPersonMapper.fromList(object).toString();
        }

    }
}
