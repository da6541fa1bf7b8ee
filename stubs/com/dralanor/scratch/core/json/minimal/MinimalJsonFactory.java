// Stand-in for the maker's SCRATCH framework (not served): factory of writable JSON nodes.
package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Creates empty org.json backed objects and arrays.
 */
public class MinimalJsonFactory implements SCRATCHJsonFactory {

    @Override
    public SCRATCHMutableJsonNode newMutableJsonNode() {
        return new MinimalJsonNode();
    }

    @Override
    public SCRATCHMutableJsonArray newMutableJsonArray() {
        return new MinimalJsonArray();
    }
}
