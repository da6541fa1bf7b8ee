// Stand-in for the maker's SCRATCH framework (not served): writable JSON object.
package com.dralanor.scratch.core.json;

import java.util.Date;

/**
 * Writable JSON object. A null value is written as an explicit JSON null.
 */
public interface SCRATCHMutableJsonNode extends SCRATCHJsonNode {

    void setString(String name, String value);

    void setInt(String name, Integer value);

    void setLong(String name, Long value);

    void setDouble(String name, Double value);

    void setBoolean(String name, Boolean value);

    /**
     * Writes the date as an ISO 8601 string in UTC, e.g. "2020-01-02T03:04:05.006Z".
     */
    void setDate(String name, Date value);

    void setJsonNode(String name, SCRATCHJsonNode value);

    void setJsonArray(String name, SCRATCHJsonArray value);
}
