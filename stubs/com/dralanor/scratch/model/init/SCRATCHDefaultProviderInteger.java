// Stand-in for the maker's SCRATCH framework (not served): default value provider for integers.
package com.dralanor.scratch.model.init;

import java.util.Map;

/**
 * Gives the integer held under "value" in the arguments, a number or its text.
 */
public class SCRATCHDefaultProviderInteger {

    public <T> T provide(Class<T> type, Map<String, ?> arguments) {
        Object value = arguments.get("value");
        return type.cast(value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(String.valueOf(value)));
    }
}
