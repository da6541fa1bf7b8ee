/*
 * Converts menu JSON to Menu objects and back. toObject builds a MenuImpl through its builder,
 * decoding the type with the shared static MenuTypeSerializer and the sections with SectionMapper.
 * fromObject writes both fields into a mutable node. The list helpers apply these element by
 * element, and ListMapper wraps them for a JSON array root.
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
import com.calberel.servicesmobiles.core.serializer.MenuTypeSerializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MenuMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Menu> {
    private static MenuTypeSerializer menuTypeSerializer = new MenuTypeSerializer();

    @Override
    public Menu mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(Menu source) {
        return fromObject(source).toString();
    }

    /**
     * A null node yields null. The sections arrive as SectionMapper's list, which the builder
     * stores as is.
     */
    public static Menu toObject(SCRATCHJsonNode menu) {
        if (menu == null) {
            return null;
        }
        
        MenuImpl.Builder builder = MenuImpl.builder();
        builder.type(menuTypeSerializer.deserialize(menu, MenuMeta.type.getJsonPropertyName()));
        builder.sections(SectionMapper.toList(menu.getJsonArray(MenuMeta.sections.getJsonPropertyName())));

        return builder.build();
    }

    /**
     * A null array gives null; otherwise the result is an unmodifiable list in array order.
     */
    public static List<Menu> toList(SCRATCHJsonArray menus) {
        if (menus == null) {
            return null;
        }

        List<Menu> values = new ArrayList<>();
        for (int i = 0; i < menus.size(); i++) {
            values.add(toObject(menus.getNode(i)));
        }
        
        return Collections.unmodifiableList(values);
    }

    public static SCRATCHJsonNode fromObject(Menu menu) {
        return fromObject(menu, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Writes the type and the serialized sections into the given node and returns that node.
     * underlyingNode is validated before a null menu short-circuits to null.
     */
    public static SCRATCHJsonNode fromObject(Menu menu, SCRATCHMutableJsonNode underlyingNode) {
        Validate.notNull(underlyingNode);

        if (menu == null) {
            return null;
        }

        menuTypeSerializer.serialize(underlyingNode, MenuMeta.type.getJsonPropertyName(), menu.type());
        underlyingNode.setJsonArray(MenuMeta.sections.getJsonPropertyName(), SectionMapper.fromList(menu.sections()));

        return underlyingNode;
    }

    /**
     * A null list gives null. Each menu becomes a new node, in list order.
     */
    public static SCRATCHJsonArray fromList(List<Menu> menus) {
        if (menus == null) {
            return null;
        }

        SCRATCHMutableJsonArray underlyingArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for(Menu menu : menus) {
            underlyingArray.addNode(fromObject(menu));
        }
        
        return underlyingArray;
    }

    /**
     * Handles a top-level JSON array of menus in both directions.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Menu>> {
        
        @Override
        public List<Menu> mapObject(SCRATCHJsonRootNode rootNode) {
            return MenuMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Menu> source) {
            return MenuMapper.fromList(source).toString();
        }
    }
}
