// Stand-in for the maker's SCRATCH framework (not served): read access to a JSON array.
package com.dralanor.scratch.core.json;

/**
 * Read access to a JSON array, with the same reading rules as {@link SCRATCHJsonNode}.
 * toString() gives the JSON text.
 */
public interface SCRATCHJsonArray {

    int size();

    SCRATCHJsonNode getNode(int index);

    String getString(int index);
}
