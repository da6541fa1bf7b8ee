// Stand-in for the maker's SCRATCH framework (not served): default value provider for strings.
package com.dralanor.scratch.model.init;

import java.util.Map;

/**
 * Gives the text held under "value" in the arguments.
 */
public class SCRATCHDefaultProviderString {

    public <T> T provide(Class<T> type, Map<String, ?> arguments) {
        Object value = arguments.get("value");
        return type.cast(value == null ? null : String.valueOf(value));
    }
}
