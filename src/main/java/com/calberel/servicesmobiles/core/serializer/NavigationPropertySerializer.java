/*
 * Reads a JSON array of flat objects into NavigationProperty instances and only deserializes. For
 * each element, the optionId property becomes the option id, and every other property is read as a
 * string into a parameters map. The results are returned in array order.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;
import com.calberel.servicesmobiles.core.service.entity.NavigationProperty;
import com.calberel.servicesmobiles.core.service.entity.NavigationPropertyImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationPropertySerializer implements SCRATCHJsonDeserializer<List<NavigationProperty>> {

    private static final String OPTION_ID_PROPERTY_NAME = "optionId";

    @Override
    public List<NavigationProperty> deserialize(SCRATCHJsonNode node, String name) {
        // An absent property gives null, while a present but empty array gives an empty list.
        if (!node.hasProperty(name))
            return null;

        return deserializeNode(node.getJsonArray(name));
    }

    private List<NavigationProperty> deserializeNode(SCRATCHJsonArray jsonArray) {
        List<NavigationProperty> returnProperties = new ArrayList<>();

        for (int i = 0; i < jsonArray.size(); i++) {
            SCRATCHJsonNode jsonNode = jsonArray.getNode(i);
            // A HashMap is used, so parameter iteration order does not follow the JSON key order.
            Map<String, String> parameters = new HashMap<String, String>();
            for (String key : jsonNode.keySet()) {
                // Matched ignoring case, so a key spelled OptionId is also kept out of the
                // parameters.
                if (key.equalsIgnoreCase(OPTION_ID_PROPERTY_NAME))
                    continue;

                parameters.put(key, jsonNode.getString(key));
            }
            returnProperties.add(NavigationPropertyImpl.builder()
                    .optionId(jsonNode.getString(OPTION_ID_PROPERTY_NAME))
                    .parameters(parameters)
                    .build());
        }
        return returnProperties;
    }


}
