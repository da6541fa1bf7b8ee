package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a JSON array of strings to a list, in array order. A null array gives an empty list, like
 * JsonListMapper, never null.
 */
public class StringListMapper {

    public List<String> mapObject(SCRATCHJsonArray jsonArray) {
        List<String> result = new ArrayList<String>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                result.add(jsonArray.getString(i));
            }
        }
        return result;
    }
}
