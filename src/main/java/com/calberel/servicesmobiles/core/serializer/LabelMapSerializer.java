/*
 * Reads a JSON object of localized labels into the single string for the device language, and
 * writes a string back as a one-language object.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;

import java.util.LinkedHashMap;
import java.util.Locale;

import javax.annotation.Nonnull;

public class LabelMapSerializer implements SCRATCHJsonDeserializer<String>, SCRATCHJsonSerializer<String> {
    @Override
    public String deserialize(@Nonnull SCRATCHJsonNode scratchJsonNode, @Nonnull String key) {
        // A missing property gives null without consulting the locale.
        if (!scratchJsonNode.hasProperty(key)) {
            return null;
        }

        return deserializeNode(scratchJsonNode.getJsonNode(key));
    }

    private String deserializeNode(SCRATCHJsonNode scratchJsonNode) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();

        // A null nested node leaves the map empty and so yields a null label.
        if (scratchJsonNode != null) {
            for (String key : scratchJsonNode.keySet()) {
                // Keys sharing a prefix overwrite one another, and the last in keySet order wins.
                // {"fr_CA":"Bonjour","en_CA":"Hello"} gives "Bonjour" on a French device and
                // "Hello" on a German one. It gives null if neither the device language nor "en"
                // is present.
                String stringKey = key.split("_")[0];
                result.put(stringKey, scratchJsonNode.getString(key));
            }
        }

        // Keys are reduced to their part before the first "_"; falls back to English when the device language is missing.
        String currentLanguage = result.containsKey(Locale.getDefault().getLanguage()) ? Locale.getDefault().getLanguage() : "en";
        return result.get(currentLanguage);
    }

    @Override
    public void serialize(@Nonnull SCRATCHMutableJsonNode into, @Nonnull String key, String value) {
        // The label is written under the device language, the key it is read back from.
        if (value != null) {
            // Only one language is written, so reading it back on a device with another language
            // falls back to "en" and, lacking it, returns null.
            SCRATCHMutableJsonNode labels = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            labels.setString(Locale.getDefault().getLanguage(), value);
            into.setJsonNode(key, labels);
        }
    }
}
