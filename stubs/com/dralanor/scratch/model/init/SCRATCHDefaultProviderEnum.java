// Stand-in for the maker's SCRATCH framework (not served): default value provider for enums.
package com.dralanor.scratch.model.init;

import java.util.Map;

/**
 * Gives the constant of the enum type whose name is held under "value" in the arguments.
 */
public class SCRATCHDefaultProviderEnum {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T provide(Class<T> type, Map<String, ?> arguments) {
        return (T) Enum.valueOf((Class<? extends Enum>) type, String.valueOf(arguments.get("value")));
    }
}
