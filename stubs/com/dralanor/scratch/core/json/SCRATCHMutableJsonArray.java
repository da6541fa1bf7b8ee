// Stand-in for the maker's SCRATCH framework (not served): writable JSON array.
package com.dralanor.scratch.core.json;

/**
 * Writable JSON array; values are appended at the end.
 */
public interface SCRATCHMutableJsonArray extends SCRATCHJsonArray {

    void addNode(SCRATCHJsonNode node);

    void addString(String value);
}
