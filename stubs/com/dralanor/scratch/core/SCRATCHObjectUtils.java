// Stand-in for the maker's SCRATCH framework (not served): object helpers.
package com.dralanor.scratch.core;

/**
 * Null-safe object helpers.
 */
public final class SCRATCHObjectUtils {
    private SCRATCHObjectUtils() {}

    /**
     * @return true when both are null or they are equal
     */
    public static boolean nullSafeObjectEquals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
