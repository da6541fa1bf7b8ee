// Stand-in for the maker's SCRATCH framework (not served): cancel helpers.
package com.dralanor.scratch.core.event;

/**
 * Helpers for {@link SCRATCHCancelable}s.
 */
public final class SCRATCHCancelableUtil {
    private SCRATCHCancelableUtil() {}

    /**
     * Cancels the cancelable unless it is null.
     */
    public static void safeCancel(SCRATCHCancelable cancelable) {
        if (cancelable != null) {
            cancelable.cancel();
        }
    }
}
