// Stand-in for the maker's SCRATCH framework (not served): JSON mapping helpers for string lists.
package com.dralanor.scratch.core.json.map;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between JSON arrays of strings and string lists.
 */
public class SCRATCHJsonMapperImpl {

    /**
     * A null array gives null.
     */
    public static List<String> jsonArrayToStringList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /**
     * A null list gives null. The array is made by the configured JSON factory.
     */
    public static SCRATCHJsonArray stringListToJsonArray(List<String> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (String value : list) {
            array.addString(value);
        }
        return array;
    }
}
