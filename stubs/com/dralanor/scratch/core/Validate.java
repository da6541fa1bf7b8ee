// Stand-in for the maker's SCRATCH framework (not served): argument checks.
package com.dralanor.scratch.core;

/**
 * Argument checks.
 */
public final class Validate {
    private Validate() {}

    public static void notNull(Object object) {
        notNull(object, "The validated object is null");
    }

    /**
     * @throws IllegalArgumentException with the message when the object is null
     */
    public static void notNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
