// Stand-in for the maker's SCRATCH framework (not served): enum helpers.
package com.dralanor.scratch.core;

/**
 * Enum helpers.
 */
public final class SCRATCHEnumUtils {
    private SCRATCHEnumUtils() {}

    /**
     * @return the value whose name matches the given one (case ignored), or null
     */
    public static <E extends Enum<E>> E getEnum(E[] values, String name) {
        if (name == null) {
            return null;
        }
        for (E value : values) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return null;
    }
}
