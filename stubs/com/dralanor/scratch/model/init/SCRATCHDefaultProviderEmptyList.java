// Stand-in for the maker's SCRATCH framework (not served): default value provider for lists.
package com.dralanor.scratch.model.init;

import java.util.ArrayList;
import java.util.Map;

/**
 * Gives a new empty list each time; the arguments are not read.
 */
public class SCRATCHDefaultProviderEmptyList {

    public <T> T provide(Class<T> type, Map<String, ?> arguments) {
        return type.cast(new ArrayList<>());
    }
}
