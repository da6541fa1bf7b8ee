/*
 * Turns a JSON array into a list by running one item mapper over each element. The array can
 * arrive as a root node, a node list or a SCRATCHJsonArray. The root-node and array overloads both
 * pass their input on to the node-list overload, so the skipping of null items happens in one
 * place. Every overload returns an empty list rather than null when its input is null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.util.ArrayList;
import java.util.List;

public class JsonListMapper<T> implements SCRATCHHttpJsonResponseMapper<List<T>> {

    /**
     * Set once by the constructor and reused for every element of every call.
     */
    private JsonMapper<T> itemMapper;

    public JsonListMapper(final JsonMapper<T> itemMapperParam) {
        itemMapper = itemMapperParam;
    }

    @Override
    public List<T> mapObject(SCRATCHJsonRootNode jsonNode) {
        List<T> result = new ArrayList<T>();
        if (jsonNode != null) {
            result = mapObject(jsonNode.getList());
        }
        return result;
    }

    public List<T> mapObject(List<SCRATCHJsonNode> list) {
        List<T> result = new ArrayList<T>();

        if (list != null) {
            for (SCRATCHJsonNode type : list) {
                T child = itemMapper.mapObject(type);
                // Items the mapper turns into null are dropped, so the result can be shorter than
                // the input: three nodes with one null result give a two-element list.
                if (child != null) {
                    result.add(child);
                }
            }
        }

        return result;
    }

    public List<T> mapObject(SCRATCHJsonArray jsonArray) {
        List<T> result = new ArrayList<T>();
        if (jsonArray != null) {
            List<SCRATCHJsonNode> items = new ArrayList<SCRATCHJsonNode>();
            // Copies the elements by index into a node list so that the array case reuses the list
            // overload.
            for (int i = 0; i < jsonArray.size(); i++) {
                items.add(jsonArray.getNode(i));
            }
            result = mapObject(items);
        }
        return result;
    }
}
