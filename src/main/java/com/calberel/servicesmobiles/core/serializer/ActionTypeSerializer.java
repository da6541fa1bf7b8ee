/*
 * Converts an InteractionType to and from a JSON string property, delegating to
 * InteractionType.fromValue and toValue.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;
import com.calberel.servicesmobiles.core.service.entity.InteractionType;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ActionTypeSerializer implements SCRATCHJsonDeserializer<InteractionType>, SCRATCHJsonSerializer<InteractionType> {
    @Nullable
    @Override
    public InteractionType deserialize(@Nonnull SCRATCHJsonNode node, @Nonnull String propertyName) {
        // A missing property gives null without reaching fromValue.
        if (!node.hasProperty(propertyName)) {
            return null;
        }

        String stringStatus = node.getString(propertyName);
        return InteractionType.fromValue(stringStatus);
    }

    @Override
    public void serialize(SCRATCHMutableJsonNode scratchMutableJsonNode, String propertyName, InteractionType model) {
        // A null model writes nothing, so deserializing the result returns null through the
        // missing-property check.
        if (model != null) {
            scratchMutableJsonNode.setString(propertyName, model.toValue());
        }
    }
}
