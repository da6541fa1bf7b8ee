// Stand-in for the maker's go library (not served): string helpers.
package com.dralanor.go.util;

/**
 * String helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Returns the text with its first character in upper case; null or empty text as it is.
     */
    public static String ucfirst(final String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
