// Stand-in for the maker's coffeeshop library (not served): string helpers.
package com.dralanor.coffeeshop.util;

/**
 * String helpers.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * Returns the text without any of the given characters, e.g. removeAnyOf("-", "123-456") gives
     * "123456". A null text gives null.
     */
    public static String removeAnyOf(final String characters, final String text) {
        if (text == null || characters == null || characters.isEmpty()) {
            return text;
        }
        final StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            if (characters.indexOf(c) < 0) {
                result.append(c);
            }
        }
        return result.toString();
    }
}
