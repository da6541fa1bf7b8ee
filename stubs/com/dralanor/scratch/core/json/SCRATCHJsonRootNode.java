// Stand-in for the maker's SCRATCH framework (not served): parsed JSON document.
package com.dralanor.scratch.core.json;

import java.util.List;

/**
 * Top of a parsed JSON document, which holds either an object or an array.
 */
public interface SCRATCHJsonRootNode {

    /**
     * The object at the root, or null when the root is an array.
     */
    SCRATCHJsonNode getObject();

    /**
     * The array at the root, or null when the root is an object.
     */
    SCRATCHJsonArray getArray();

    /**
     * The object elements of the root array, or null when the root is an object.
     */
    List<SCRATCHJsonNode> getList();
}
