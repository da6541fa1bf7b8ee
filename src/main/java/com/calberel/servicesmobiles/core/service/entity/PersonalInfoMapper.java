/*
 * Converts PersonalInfo values to and from JSON objects keyed "lastName" and "firstName", and
 * lists of them to and from JSON arrays. toObject and fromObject handle one object, and toList and
 * fromList loop over them. The mapper and its ListMapper pass a root object or root array to those
 * methods. Null in gives null out at each level.
 */
package com.calberel.servicesmobiles.core.service.entity;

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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PersonalInfoMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PersonalInfo> {

    @Override
    @Nullable
    public PersonalInfo mapObject(@Nonnull final SCRATCHJsonRootNode rootNode) {
        // Passes the root's object node to toObject, which returns null for a null node.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(@Nonnull final PersonalInfo object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static PersonalInfo toObject(@Nullable final SCRATCHJsonNode jsonNode) {
        final PersonalInfoImpl resultObject;

        if (jsonNode == null) {
            resultObject = null;
        } else {
            resultObject = new PersonalInfoImpl();

            // Reads each name with getNullableString; any other keys in the node are ignored.
            resultObject.setLastName(jsonNode.getNullableString("lastName"));
            resultObject.setFirstName(jsonNode.getNullableString("firstName"));

            resultObject.applyDefaults();
        }

        return resultObject;
    }

    @Nullable
    public static List<PersonalInfo> toList(@Nullable final SCRATCHJsonArray jsonArray) {
        final List<PersonalInfo> resultList;

        if (jsonArray == null) {
            resultList = null;
        } else {
            final List<PersonalInfo> list = new ArrayList<PersonalInfo>();
            for (int i = 0; i < jsonArray.size(); i++) {
                list.add(toObject(jsonArray.getNode(i)));
            }
            // Callers cannot add or remove entries. A null node at an index gives a null element.
            resultList = Collections.unmodifiableList(list);
        }

        return resultList;
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final PersonalInfo object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final PersonalInfo object, @Nonnull final SCRATCHMutableJsonNode outputNode) {
        // Checked before the null-object branch, so a null output node is rejected even when
        // object is null.
        Validate.notNull(outputNode);

        final SCRATCHJsonNode resultNode;

        if (object == null) {
            resultNode = null;
        } else {
            resultNode = outputNode;

            // Writes both keys on the given node in place, passing a null name straight to
            // setString.
            outputNode.setString("lastName", object.lastName());
            outputNode.setString("firstName", object.firstName());
        }

        return resultNode;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable final List<PersonalInfo> list) {
        final SCRATCHJsonArray resultArray;

        if (list == null) {
            resultArray = null;
        } else {
            final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (final PersonalInfo object : list) {
                // Each element gets a new node. A null element yields null, which is handed to
                // addNode.
                jsonArray.addNode(fromObject(object));
            }
            resultArray = jsonArray;
        }

        return resultArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PersonalInfo>> {

        @Override
        @Nullable
        public List<PersonalInfo> mapObject(@Nonnull final SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(@Nonnull final List<PersonalInfo> object) {
            // For a non-null list, fromList always returns an array, so toString has a receiver.
            return fromList(object).toString();
        }

    }

}
