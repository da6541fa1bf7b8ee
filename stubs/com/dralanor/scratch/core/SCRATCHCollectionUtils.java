// Stand-in for the maker's SCRATCH framework (not served): collection helpers.
package com.dralanor.scratch.core;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Null-safe collection helpers.
 */
public final class SCRATCHCollectionUtils {
    private SCRATCHCollectionUtils() {}

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isNullOrEmpty(collection);
    }

    /**
     * @return the list, or an empty list when it is null
     */
    public static <T> List<T> nullSafe(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * @return the first item, or null when the list is null or empty
     */
    public static <T> T firstOrNull(List<T> list) {
        return isNullOrEmpty(list) ? null : list.get(0);
    }

    /**
     * @return the number of items, 0 for null
     */
    public static int safeItemCount(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * Adds the items to the target, doing nothing when either is null.
     */
    public static <T> void safeAddAll(Collection<T> target, Collection<? extends T> items) {
        if (target != null && items != null) {
            target.addAll(items);
        }
    }
}
