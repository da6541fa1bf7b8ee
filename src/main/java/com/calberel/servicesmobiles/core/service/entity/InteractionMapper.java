/*
 * Converts interaction JSON to Interaction objects and back. toObject reads each field into a
 * fresh InteractionImpl, recursing through toList for the nested interactions array and handing
 * actionData to ActionDataMapper. fromObject mirrors this, writing into a mutable node and
 * recursing through fromList. The instance methods adapt these static helpers to the HTTP mapper
 * base class, and ListMapper does the same for a top-level JSON array. The two serializer fields
 * are static, so every mapper instance and call shares them.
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
import com.calberel.servicesmobiles.core.serializer.ActionTypeSerializer;
import com.calberel.servicesmobiles.core.serializer.LabelMapSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InteractionMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Interaction> {
    private static ActionTypeSerializer actionTypeSerializer = new ActionTypeSerializer();
    private static LabelMapSerializer labelMapSerializer = new LabelMapSerializer();

    @Override
    public Interaction mapObject(SCRATCHJsonRootNode node) {
        // Expects the root to hold a JSON object; a root holding an array goes through ListMapper
        // instead.
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(Interaction source) {
        return fromObject(source).toString();
    }

    /**
     * Returns null for a null node, so an absent nested object maps to null rather than to an
     * empty Interaction. Nested interactions are mapped recursively, so a child's own interactions
     * array is decoded the same way at every depth.
     */
    public static Interaction toObject(SCRATCHJsonNode interactions) {
        if (interactions == null) {
            return null;
        }

        InteractionImpl interaction = new InteractionImpl();
        interaction.setDisplayOrder(interactions.getNullableInt(InteractionMeta.displayOrder.getJsonPropertyName()));
        interaction.setLevel(interactions.getNullableInt(InteractionMeta.level.getJsonPropertyName()));
        interaction.setType(actionTypeSerializer.deserialize(interactions, InteractionMeta.type.getJsonPropertyName()));
        // The label is read from the literal key "labels", not from the JSON name of
        // InteractionMeta.label, and the label map serializer turns that key's content into the
        // value passed to setLabel.
        interaction.setLabel(labelMapSerializer.deserialize(interactions, "labels"));
        interaction.setInteractions(toList(interactions.getJsonArray(InteractionMeta.interactions.getJsonPropertyName())));
        interaction.setActionData(ActionDataMapper.toObject(interactions.getJsonNode(InteractionMeta.actionData.getJsonPropertyName())));
        // responsiveTarget is read with the non-nullable boolean getter, while isFromClaimSection
        // uses the nullable one.
        interaction.setResponsiveTarget(interactions.getBoolean(InteractionMeta.responsiveTarget.getJsonPropertyName()));
        interaction.setIcon(interactions.getNullableString(InteractionMeta.icon.getJsonPropertyName()));
        interaction.setIsFromClaimSection(interactions.getNullableBoolean(InteractionMeta.isFromClaimSection.getJsonPropertyName()));

        // Runs after every field is set, so the defaults are applied on top of the parsed values.
        interaction.applyDefaults();
        return interaction;
    }

    /**
     * A null array gives null, not an empty list. Otherwise the result keeps array order and is
     * unmodifiable, so a caller that needs to edit it must copy it first.
     */
    public static List<Interaction> toList(SCRATCHJsonArray interactions) {
        if (interactions == null) {
            return null;
        }

        List<Interaction> values = new ArrayList<>();
        for (int i = 0; i < interactions.size(); i++) {
            values.add(toObject(interactions.getNode(i)));
        }

        return Collections.unmodifiableList(values);
    }

    public static SCRATCHJsonNode fromObject(Interaction interaction) {
        // Starts from a fresh mutable node from the configured JSON factory.
        return fromObject(interaction, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Writes into the caller's node and returns that same node, so any keys already in it that are
     * not covered here are kept. underlyingNode is validated before the null check, so a null
     * interaction still needs a node; it then yields null and leaves the node untouched.
     */
    public static SCRATCHJsonNode fromObject(Interaction interaction, SCRATCHMutableJsonNode underlyingNode) {
        Validate.notNull(underlyingNode);

        if (interaction == null) {
            return null;
        }

        underlyingNode.setInt(InteractionMeta.displayOrder.getJsonPropertyName(), interaction.displayOrder());
        underlyingNode.setInt(InteractionMeta.level.getJsonPropertyName(), interaction.level());
        actionTypeSerializer.serialize(underlyingNode, InteractionMeta.type.getJsonPropertyName(), interaction.type());
        // Written under "labels", the same key toObject reads, so a round trip keeps the label.
        labelMapSerializer.serialize(underlyingNode, "labels", interaction.label());
        // Children are serialized recursively through fromList, and a null list is passed on as
        // null.
        underlyingNode.setJsonArray(InteractionMeta.interactions.getJsonPropertyName(), fromList(interaction.interactions()));
        underlyingNode.setJsonNode(InteractionMeta.actionData.getJsonPropertyName(), ActionDataMapper.fromObject(interaction.actionData()));
        underlyingNode.setBoolean(InteractionMeta.responsiveTarget.getJsonPropertyName(), interaction.responsiveTarget());
        underlyingNode.setString(InteractionMeta.icon.getJsonPropertyName(), interaction.icon());
        underlyingNode.setBoolean(InteractionMeta.isFromClaimSection.getJsonPropertyName(), interaction.isFromClaimSection());

        return underlyingNode;
    }

    /**
     * A null list gives null. Each element becomes its own new node, in list order.
     */
    public static SCRATCHJsonArray fromList(List<Interaction> interactions) {
        if (interactions == null) {
            return null;
        }

        SCRATCHMutableJsonArray underlyingArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Interaction interaction : interactions) {
            underlyingArray.addNode(fromObject(interaction));
        }

        return underlyingArray;
    }

    /**
     * Maps a JSON array root to a list of interactions and back, reusing the static list helpers.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Interaction>> {

        @Override
        public List<Interaction> mapObject(SCRATCHJsonRootNode rootNode) {
            return InteractionMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Interaction> source) {
            return InteractionMapper.fromList(source).toString();
        }
    }
}
