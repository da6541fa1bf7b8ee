// Stand-in for the maker's SCRATCH framework (not served): custom JSON reader of one property.
package com.dralanor.scratch.model.mapping.json;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;

/**
 * Reads one property value from a JSON object under the given key.
 */
public interface SCRATCHJsonDeserializer<T> {
    T deserialize(SCRATCHJsonNode node, String name);
}
