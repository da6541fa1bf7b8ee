/*
 * Converts a MenuType to and from a single JSON string property, leaving the string mapping to
 * MenuType.fromValue and toValue.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;
import com.calberel.servicesmobiles.core.service.entity.MenuType;

public class MenuTypeSerializer implements SCRATCHJsonDeserializer<MenuType>, SCRATCHJsonSerializer<MenuType> {

    @Override
    public MenuType deserialize(SCRATCHJsonNode node, String name) {
        // A missing property returns null before any lookup is attempted.
        if (!node.hasProperty(name))
            return null;
        String englishMenuType = node.getString(name);

        return MenuType.fromValue(englishMenuType);
    }

    @Override
    public void serialize(SCRATCHMutableJsonNode into, String name, MenuType menuType) {
        // A null menu type leaves the key out entirely.
        if (menuType != null) {
            into.setString(name, menuType.toValue());
        }
    }

}
