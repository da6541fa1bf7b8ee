/*
 * Maps a Map of strings to and from a JSON array of objects that each carry a name and a value
 * property. Deserialization builds a LinkedHashMap so entries keep array order. Serialization
 * walks the map in its own iteration order and creates nodes with the global SCRATCHConfiguration
 * json factory.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertyMapSerializer implements SCRATCHJsonDeserializer<Map<String, String>>, SCRATCHJsonSerializer<Map<String, String>> {

    @Override
    public Map<String, String> deserialize(SCRATCHJsonNode node, String name) {
        if (!node.hasProperty(name))
            return null;

        return deserializeNode(node.getJsonArray(name));
    }

    public Map<String, String> deserializeNode(SCRATCHJsonArray jsonArray) {
        // When two elements share a name, the later value wins, while the key keeps the position
        // of its first occurrence.
        Map<String, String> propertiesMap = new LinkedHashMap<>();
        // A null array yields an empty map, whereas a missing property in deserialize yields null.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                propertiesMap.put(jsonArray.getNode(i).getString("name"), jsonArray.getNode(i).getString("value"));
            }
        }

        return propertiesMap;
    }

    @Override
    public void serialize(SCRATCHMutableJsonNode into, String key, Map<String, String> value) {

        // A null map writes nothing and an empty map writes an empty array; a map holding a with
        // value 1 becomes one element whose name is a and whose value is 1.
        if (value != null) {
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (Map.Entry<String, String> entry : value.entrySet()) {
                SCRATCHMutableJsonNode node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
                node.setString("name", entry.getKey());
                node.setString("value", entry.getValue());
                array.addNode(node);
            }
            into.setJsonArray(key, array);
        }
    }
}
