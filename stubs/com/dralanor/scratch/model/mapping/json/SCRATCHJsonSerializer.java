// Stand-in for the maker's SCRATCH framework (not served): custom JSON writer of one property.
package com.dralanor.scratch.model.mapping.json;

import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

/**
 * Writes one property value into a JSON object under the given key.
 */
public interface SCRATCHJsonSerializer<T> {
    void serialize(SCRATCHMutableJsonNode into, String key, T value);
}
