/*
 * Converts navigation properties between a flat JSON object and NavigationPropertyImpl. The option
 * id sits under the key named by NavigationPropertyMeta.optionId, and every other key becomes a
 * parameters entry. The static toObject and fromObject do the per-object work, toList and fromList
 * apply them element by element, and the two mapper classes wrap these for a root object or a root
 * array. Null input yields null at each level.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class NavigationPropertyMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<NavigationProperty> {

    @Override
    @Nullable
    public NavigationProperty mapObject(@Nonnull final SCRATCHJsonRootNode rootNode) {
        // Passes the root's object node to toObject, which returns null for a null node.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(@Nonnull final NavigationProperty object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static NavigationProperty toObject(@Nullable final SCRATCHJsonNode jsonNode) {
        final NavigationPropertyImpl resultObject;

        if (jsonNode == null) {
            resultObject = null;
        } else {
            resultObject = new NavigationPropertyImpl();
            // Read flat, as NavigationPropertySerializer reads it: every key but the option id is
            // a parameter.
            resultObject.setOptionId(jsonNode.getNullableString(NavigationPropertyMeta.optionId.getJsonPropertyName()));
            final Map<String, String> parameters = new HashMap<String, String>();
            // Example: {"optionId":"home","tab":"2"} gives optionId "home" and parameters {tab=2}.
            // The match ignores case, so a key such as "OPTIONID" is also kept out of the map.
            for (final String key : jsonNode.keySet()) {
                if (!key.equalsIgnoreCase(NavigationPropertyMeta.optionId.getJsonPropertyName())) {
                    parameters.put(key, jsonNode.getString(key));
                }
            }
            // The map is set even when empty, so a node holding only the option id yields an empty
            // map, never null.
            resultObject.setParameters(parameters);

            resultObject.applyDefaults();
        }

        return resultObject;
    }

    @Nullable
    public static List<NavigationProperty> toList(@Nullable final SCRATCHJsonArray jsonArray) {
        final List<NavigationProperty> resultList;

        if (jsonArray == null) {
            resultList = null;
        } else {
            final List<NavigationProperty> list = new ArrayList<NavigationProperty>();
            for (int i = 0; i < jsonArray.size(); i++) {
                list.add(toObject(jsonArray.getNode(i)));
            }
            // Callers cannot add or remove entries. Each element is whatever toObject returns for
            // that index's node, including null for a null node.
            resultList = Collections.unmodifiableList(list);
        }

        return resultList;
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final NavigationProperty object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final NavigationProperty object, @Nonnull final SCRATCHMutableJsonNode outputNode) {
        // Checked before the null-object branch, so a null output node is rejected even when
        // object is null.
        Validate.notNull(outputNode);

        final SCRATCHJsonNode resultNode;

        if (object == null) {
            resultNode = null;
        } else {
            // The caller's node is filled in place and returned, so keys it already holds that are
            // not written here stay in it.
            resultNode = outputNode;
            // Written flat, as the server sends it and NavigationPropertySerializer reads it back:
            // the option id, then each parameter under its own key.
            outputNode.setString(NavigationPropertyMeta.optionId.getJsonPropertyName(), object.optionId());
            // A null map writes nothing beyond the option id; reading that back gives an empty
            // map, not null.
            if (object.parameters() != null) {
                for (final Map.Entry<String, String> parameter : object.parameters().entrySet()) {
                    outputNode.setString(parameter.getKey(), parameter.getValue());
                }
            }
        }

        return resultNode;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable final List<NavigationProperty> list) {
        final SCRATCHJsonArray resultArray;

        if (list == null) {
            resultArray = null;
        } else {
            final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (final NavigationProperty object : list) {
                // Each element gets its own new node from the one-argument fromObject. A null
                // element yields null, which is passed to addNode.
                jsonArray.addNode(fromObject(object));
            }
            resultArray = jsonArray;
        }

        return resultArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<NavigationProperty>> {

        @Override
        @Nullable
        public List<NavigationProperty> mapObject(@Nonnull final SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(@Nonnull final List<NavigationProperty> object) {
            // For a non-null list, fromList always returns an array, so toString has a receiver.
            return fromList(object).toString();
        }

    }

}
