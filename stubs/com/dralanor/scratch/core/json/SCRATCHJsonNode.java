// Stand-in for the maker's SCRATCH framework (not served): read access to a JSON object.
package com.dralanor.scratch.core.json;

import java.util.Date;
import java.util.Set;

/**
 * Read access to a JSON object. A missing key and a JSON null read alike: null from the object
 * and nullable getters, zero or false from the primitive ones. A value of another type throws
 * {@link SCRATCHJsonParserException}, except getJsonNode and getJsonArray, which give null.
 * toString() gives the JSON text.
 */
public interface SCRATCHJsonNode {

    boolean hasProperty(String name);

    Set<String> keySet();

    String getString(String name);

    String getNullableString(String name);

    int getInt(String name);

    Integer getNullableInt(String name);

    long getLong(String name);

    Long getNullableLong(String name);

    double getDouble(String name);

    Double getNullableDouble(String name);

    boolean getBoolean(String name);

    Boolean getNullableBoolean(String name);

    /**
     * Reads an ISO 8601 date string such as "2015-02-09T00:00:00.000Z".
     */
    Date getDate(String name);

    SCRATCHJsonNode getJsonNode(String name);

    SCRATCHJsonArray getJsonArray(String name);
}
