// Stand-in for the maker's SCRATCH framework (not served): typed reading of org.json values.
package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonParserException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.Date;

/**
 * Converts the raw values held by org.json into the types the nodes hand out. A missing value and
 * JSON null both come in as null.
 */
final class MinimalJsonValues {

    private MinimalJsonValues() {}

    static Object unwrapNull(Object value) {
        return value == JSONObject.NULL ? null : value;
    }

    static Object wrapNull(Object value) {
        return value == null ? JSONObject.NULL : value;
    }

    static String toString(Object value, Object where) {
        if (value == null || value instanceof String) {
            return (String) value;
        }
        throw typeError(value, "string", where);
    }

    static Number toNumber(Object value, Object where) {
        if (value == null || value instanceof Number) {
            return (Number) value;
        }
        throw typeError(value, "number", where);
    }

    static Boolean toBoolean(Object value, Object where) {
        if (value == null || value instanceof Boolean) {
            return (Boolean) value;
        }
        throw typeError(value, "boolean", where);
    }

    /**
     * Reads an ISO 8601 string, with or without milliseconds; the time is taken in UTC.
     */
    static Date toDate(Object value, Object where) {
        String text = toString(value, where);
        if (text == null) {
            return null;
        }
        try {
            boolean withMillis = text.length() >= 23 && text.charAt(19) == '.';
            Calendar calendar = SCRATCHIso8601.toCalendar(text, withMillis ? SCRATCHIso8601.ISO_8601_FORMAT : SCRATCHIso8601.ISO_8601_FORMAT_WITHOUT_MILLIS);
            return calendar.getTime();
        } catch (RuntimeException e) {
            throw new SCRATCHJsonParserException("Value of " + where + " is not an ISO 8601 date: " + text, e);
        }
    }

    static MinimalJsonNode toNode(Object value) {
        return value instanceof JSONObject ? new MinimalJsonNode((JSONObject) value) : null;
    }

    static MinimalJsonArray toArray(Object value) {
        return value instanceof JSONArray ? new MinimalJsonArray((JSONArray) value) : null;
    }

    private static SCRATCHJsonParserException typeError(Object value, String type, Object where) {
        return new SCRATCHJsonParserException("Value of " + where + " is not a " + type + ": " + value);
    }
}
