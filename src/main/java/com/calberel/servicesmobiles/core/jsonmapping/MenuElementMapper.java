/*
 * Converts an org.json array of menu entries into MenuElement objects, one per array element and
 * in the same order. It works on org.json types instead of the node types the other mappers use.
 * Lombok's @SneakyThrows lets JSON exceptions pass up without throws clauses.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.calberel.servicesmobiles.core.config.entity.MenuElement;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuElementMapper {

    @SneakyThrows
    public static List<MenuElement> mapArray(JSONArray jsonArray) {
        List<MenuElement> menuElementList = new ArrayList<>();

        // An empty array gives an empty list.
        for (int i = 0; i < jsonArray.length(); i++) {
            menuElementList.add(mapObject(jsonArray.getJSONObject(i)));
        }

        return menuElementList;
    }

    @SneakyThrows
    private static MenuElement mapObject(JSONObject jsonNode) {
        MenuElement menuElement = null;

        if (jsonNode != null) {
            menuElement = new MenuElement();
            // org.json getString throws when a key is missing, so all six keys must be present for
            // an entry to map.
            menuElement.setFunction(jsonNode.getString("function"));
            menuElement.setAction(jsonNode.getString("action"));
            menuElement.setLabel(jsonNode.getString("label"));
            menuElement.setDescription(jsonNode.getString("description"));
            menuElement.setUrl(jsonNode.getString("url"));
            menuElement.setIconUrl(jsonNode.getString("iconUrl"));
        }

        return menuElement;
    }
}
