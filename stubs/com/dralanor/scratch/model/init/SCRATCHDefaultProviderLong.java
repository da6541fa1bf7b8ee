// Stand-in for the maker's SCRATCH framework (not served): default value provider for longs.
package com.dralanor.scratch.model.init;

import java.util.Map;

/**
 * Gives the long held under "value" in the arguments, a number or its text.
 */
public class SCRATCHDefaultProviderLong {

    public <T> T provide(Class<T> type, Map<String, ?> arguments) {
        Object value = arguments.get("value");
        return type.cast(value instanceof Number ? ((Number) value).longValue() : Long.valueOf(String.valueOf(value)));
    }
}
