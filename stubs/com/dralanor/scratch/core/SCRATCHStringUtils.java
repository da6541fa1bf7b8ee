// Stand-in for the maker's SCRATCH framework (not served): string helpers.
package com.dralanor.scratch.core;

import java.util.Iterator;

/**
 * Null-safe string helpers.
 */
public final class SCRATCHStringUtils {
    private SCRATCHStringUtils() {}

    public static boolean isNullOrEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isNullOrEmpty(value);
    }

    /**
     * @return true for null, empty or whitespace-only values
     */
    public static boolean isBlank(CharSequence value) {
        if (value == null) {
            return true;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence value) {
        return !isBlank(value);
    }

    /**
     * @return the value, or "" when it is null
     */
    public static String defaultString(String value) {
        return value == null ? "" : value;
    }

    /**
     * Joins the items' strings (null items as "null") with the separator.
     */
    public static String join(Iterable<?> items, String separator) {
        if (items == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        Iterator<?> iterator = items.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    public static String join(Object[] items, String separator) {
        return items == null ? null : join(java.util.Arrays.asList(items), separator);
    }

    /**
     * @return the value repeated count times, "" when count is not positive
     */
    public static String repeat(String value, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(value);
        }
        return builder.toString();
    }
}
