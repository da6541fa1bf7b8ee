/*
 * Converts ActionData to and from the SCRATCH JSON node model. Static helpers handle single
 * objects and lists, and the instance overrides plug those helpers into the HTTP mapper base
 * class. Reading builds an ActionDataImpl from the keys actionId, navigationProperties and
 * selectionProperties, and writing sets the same three keys on a mutable node. Nested values go
 * through NavigationPropertySerializer and SelectionPropertiesMapper when reading, and through
 * NavigationPropertyMapper and SelectionPropertiesMapper when writing. Each static helper returns
 * null for null data.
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
import com.calberel.servicesmobiles.core.serializer.NavigationPropertySerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public class ActionDataMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ActionData> {
    /**
     * A single serializer instance is created once and shared by every call to toObject.
     */
    private static NavigationPropertySerializer navigationPropertySerializer = new NavigationPropertySerializer();

    @Override
    public ActionData mapObject(SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(ActionData object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static ActionData toObject(@Nullable final SCRATCHJsonNode json) {
        if (json == null) {
            return null;
        }

        final ActionDataImpl actionData = new ActionDataImpl();

        actionData.setActionId(json.getNullableString("actionId"));

        actionData.setNavigationProperties(navigationPropertySerializer.deserialize(json, "navigationProperties"));

        actionData.setSelectionProperties(SelectionPropertiesMapper.toObject(json.getJsonNode("selectionProperties")));
        actionData.applyDefaults();

        return actionData;
    }

    @Nullable
    public static List<ActionData> toList(@Nullable final SCRATCHJsonArray json) {
        if (json == null) {
            return null;
        }

        final List<ActionData> actionDataList = new ArrayList<>();
        for (int i = 0; i < json.size(); i++) {
            actionDataList.add(toObject(json.getNode(i)));
        }
        // Elements keep the array's order. The returned list is unmodifiable, so callers cannot
        // add or remove entries.
        return Collections.unmodifiableList(actionDataList);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final ActionData actionData) {
        return fromObject(actionData, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final ActionData actionData, final SCRATCHMutableJsonNode json) {
        // json is checked before actionData, so a null json is rejected even when actionData is
        // null.
        Validate.notNull(json);

        if (actionData == null) {
            return null;
        }

        json.setString("actionId", actionData.actionId());
        json.setJsonArray("navigationProperties", NavigationPropertyMapper.fromList(actionData.navigationProperties()));
        json.setJsonNode("selectionProperties", SelectionPropertiesMapper.fromObject(actionData.selectionProperties()));
        return json;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable final List<ActionData> actionDatas) {
        if (actionDatas == null) {
            return null;
        }

        final SCRATCHMutableJsonArray json = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final ActionData actionData : actionDatas) {
            // Each element gets its own node from the factory through the one-argument fromObject.
            json.addNode(fromObject(actionData));
        }
        return json;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ActionData>> {
        @Override
        public List<ActionData> mapObject(SCRATCHJsonRootNode root) {
            // Expects the root to be a JSON array, which is then turned into a list by toList.
            return ActionDataMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(List<ActionData> object) {
            return ActionDataMapper.fromList(object).toString();
        }
    }

}
