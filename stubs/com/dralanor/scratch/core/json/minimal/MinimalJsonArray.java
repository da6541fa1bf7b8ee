// Stand-in for the maker's SCRATCH framework (not served): JSON array kept in an org.json JSONArray.
package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonParserException;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * JSON array. Nodes added to it are held by reference, not copied.
 */
public class MinimalJsonArray implements SCRATCHMutableJsonArray {
    private final JSONArray array;

    public MinimalJsonArray() {
        this(new JSONArray());
    }

    MinimalJsonArray(JSONArray array) {
        this.array = array;
    }

    private Object value(int index) {
        return MinimalJsonValues.unwrapNull(array.opt(index));
    }

    @Override
    public int size() {
        return array.length();
    }

    /**
     * Null for an element that is not an object.
     */
    @Override
    public SCRATCHJsonNode getNode(int index) {
        return MinimalJsonValues.toNode(value(index));
    }

    @Override
    public String getString(int index) {
        return MinimalJsonValues.toString(value(index), "index " + index);
    }

    @Override
    public void addNode(SCRATCHJsonNode node) {
        array.put(MinimalJsonValues.wrapNull(MinimalJsonNode.toJSONObject(node)));
    }

    @Override
    public void addString(String value) {
        array.put(MinimalJsonValues.wrapNull(value));
    }

    /**
     * Arrays of this kind give their JSONArray; any other array is read back from its JSON text.
     */
    static JSONArray toJSONArray(SCRATCHJsonArray value) {
        if (value == null) {
            return null;
        }
        if (value instanceof MinimalJsonArray) {
            return ((MinimalJsonArray) value).array;
        }
        try {
            return new JSONArray(value.toString());
        } catch (JSONException e) {
            throw new SCRATCHJsonParserException("Not a JSON array: " + value, e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MinimalJsonArray && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
