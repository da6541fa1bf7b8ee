// Stand-in for the maker's SCRATCH framework (not served): common filters.
package com.dralanor.scratch.core.filter;

/**
 * Ready-made {@link SCRATCHFilter}s.
 */
public final class SCRATCHFilters {
    private SCRATCHFilters() {}

    public static <T> SCRATCHFilter<T> isNotNull() {
        return new SCRATCHFilter<T>() {
            @Override
            public boolean passesFilter(T value) {
                return value != null;
            }
        };
    }
}
