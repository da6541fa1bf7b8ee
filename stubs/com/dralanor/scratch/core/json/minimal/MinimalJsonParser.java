// Stand-in for the maker's SCRATCH framework (not served): JSON parser, handed on to org.json.
package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHJsonParserException;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Parses JSON text whose root is an object or an array.
 */
public class MinimalJsonParser implements SCRATCHJsonParser {

    @Override
    public SCRATCHJsonRootNode parse(String json) {
        if (json == null) {
            throw new SCRATCHJsonParserException("No JSON text to parse.");
        }
        Object value;
        try {
            value = new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            throw new SCRATCHJsonParserException("Invalid JSON: " + e.getMessage(), e);
        }
        if (value instanceof JSONObject) {
            return new MinimalJsonRootNode(new MinimalJsonNode((JSONObject) value));
        }
        if (value instanceof JSONArray) {
            return new MinimalJsonRootNode(new MinimalJsonArray((JSONArray) value));
        }
        throw new SCRATCHJsonParserException("The JSON root is neither an object nor an array: " + json);
    }
}
