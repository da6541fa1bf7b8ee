// Stand-in for the maker's SCRATCH framework (not served): factory of writable JSON nodes.
package com.dralanor.scratch.core.json;

/**
 * Creates empty writable JSON objects and arrays; their toString() gives the JSON text.
 */
public interface SCRATCHJsonFactory {

    SCRATCHMutableJsonNode newMutableJsonNode();

    SCRATCHMutableJsonArray newMutableJsonArray();
}
