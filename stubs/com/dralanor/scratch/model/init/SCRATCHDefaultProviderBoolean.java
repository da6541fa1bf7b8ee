// Stand-in for the maker's SCRATCH framework (not served): default value provider for booleans.
package com.dralanor.scratch.model.init;

import java.util.Map;

/**
 * Gives the boolean held under "value" in the arguments, a Boolean or its text.
 */
public class SCRATCHDefaultProviderBoolean {

    public <T> T provide(Class<T> type, Map<String, ?> arguments) {
        Object value = arguments.get("value");
        return type.cast(value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value)));
    }
}
