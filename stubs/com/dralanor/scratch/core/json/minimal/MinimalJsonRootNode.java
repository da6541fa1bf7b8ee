// Stand-in for the maker's SCRATCH framework (not served): parsed JSON document.
package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Root holding either an object or an array.
 */
public class MinimalJsonRootNode implements SCRATCHJsonRootNode {
    private final SCRATCHJsonNode object;
    private final SCRATCHJsonArray array;

    public MinimalJsonRootNode(SCRATCHJsonNode object) {
        this.object = object;
        this.array = null;
    }

    public MinimalJsonRootNode(SCRATCHJsonArray array) {
        this.object = null;
        this.array = array;
    }

    @Override
    public SCRATCHJsonNode getObject() {
        return object;
    }

    @Override
    public SCRATCHJsonArray getArray() {
        return array;
    }

    @Override
    public List<SCRATCHJsonNode> getList() {
        if (array == null) {
            return null;
        }
        List<SCRATCHJsonNode> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(array.getNode(i));
        }
        return list;
    }

    @Override
    public String toString() {
        return String.valueOf(object != null ? object : array);
    }
}
