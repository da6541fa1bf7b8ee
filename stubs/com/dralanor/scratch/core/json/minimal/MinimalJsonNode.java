// Stand-in for the maker's SCRATCH framework (not served): JSON object kept in an org.json JSONObject.
package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonParserException;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * JSON object node. Nodes and arrays set into it are held by reference, not copied.
 */
public class MinimalJsonNode implements SCRATCHMutableJsonNode {
    private final JSONObject object;

    public MinimalJsonNode() {
        this(new JSONObject());
    }

    MinimalJsonNode(JSONObject object) {
        this.object = object;
    }

    JSONObject jsonObject() {
        return object;
    }

    private Object value(String name) {
        return MinimalJsonValues.unwrapNull(object.opt(name));
    }

    @Override
    public boolean hasProperty(String name) {
        return object.has(name);
    }

    @Override
    public Set<String> keySet() {
        Set<String> keys = new LinkedHashSet<>();
        for (Iterator<String> iterator = object.keys(); iterator.hasNext(); ) {
            keys.add(iterator.next());
        }
        return keys;
    }

    @Override
    public String getString(String name) {
        return MinimalJsonValues.toString(value(name), name);
    }

    @Override
    public String getNullableString(String name) {
        return getString(name);
    }

    @Override
    public int getInt(String name) {
        Integer value = getNullableInt(name);
        return value == null ? 0 : value;
    }

    @Override
    public Integer getNullableInt(String name) {
        Number value = MinimalJsonValues.toNumber(value(name), name);
        return value == null ? null : value.intValue();
    }

    @Override
    public long getLong(String name) {
        Long value = getNullableLong(name);
        return value == null ? 0L : value;
    }

    @Override
    public Long getNullableLong(String name) {
        Number value = MinimalJsonValues.toNumber(value(name), name);
        return value == null ? null : value.longValue();
    }

    @Override
    public double getDouble(String name) {
        Double value = getNullableDouble(name);
        return value == null ? 0d : value;
    }

    @Override
    public Double getNullableDouble(String name) {
        Number value = MinimalJsonValues.toNumber(value(name), name);
        return value == null ? null : value.doubleValue();
    }

    @Override
    public boolean getBoolean(String name) {
        Boolean value = getNullableBoolean(name);
        return value != null && value;
    }

    @Override
    public Boolean getNullableBoolean(String name) {
        return MinimalJsonValues.toBoolean(value(name), name);
    }

    @Override
    public Date getDate(String name) {
        return MinimalJsonValues.toDate(value(name), name);
    }

    @Override
    public SCRATCHJsonNode getJsonNode(String name) {
        return MinimalJsonValues.toNode(value(name));
    }

    @Override
    public SCRATCHJsonArray getJsonArray(String name) {
        return MinimalJsonValues.toArray(value(name));
    }

    private void put(String name, Object value) {
        try {
            object.put(name, MinimalJsonValues.wrapNull(value));
        } catch (JSONException e) {
            throw new SCRATCHJsonParserException("Cannot write " + name + ": " + e.getMessage(), e);
        }
    }

    @Override
    public void setString(String name, String value) {
        put(name, value);
    }

    @Override
    public void setInt(String name, Integer value) {
        put(name, value);
    }

    @Override
    public void setLong(String name, Long value) {
        put(name, value);
    }

    @Override
    public void setDouble(String name, Double value) {
        put(name, value);
    }

    @Override
    public void setBoolean(String name, Boolean value) {
        put(name, value);
    }

    @Override
    public void setDate(String name, Date value) {
        put(name, SCRATCHIso8601.toString(value));
    }

    @Override
    public void setJsonNode(String name, SCRATCHJsonNode value) {
        put(name, toJSONObject(value));
    }

    @Override
    public void setJsonArray(String name, SCRATCHJsonArray value) {
        put(name, MinimalJsonArray.toJSONArray(value));
    }

    /**
     * Nodes of this kind give their JSONObject; any other node is read back from its JSON text.
     */
    static JSONObject toJSONObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        if (node instanceof MinimalJsonNode) {
            return ((MinimalJsonNode) node).object;
        }
        try {
            return new JSONObject(node.toString());
        } catch (JSONException e) {
            throw new SCRATCHJsonParserException("Not a JSON object: " + node, e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MinimalJsonNode && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
