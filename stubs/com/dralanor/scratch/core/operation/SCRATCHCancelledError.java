// Stand-in for the maker's SCRATCH framework (not served): error of a cancelled operation.
package com.dralanor.scratch.core.operation;

/**
 * The error carried by the result of a cancelled operation.
 */
public final class SCRATCHCancelledError extends SCRATCHError {
    public static final int CODE = -999;
    private static final SCRATCHCancelledError SHARED_INSTANCE = new SCRATCHCancelledError();

    private SCRATCHCancelledError() {
        super(CODE, "The operation has been cancelled.");
    }

    public static SCRATCHCancelledError sharedInstance() {
        return SHARED_INSTANCE;
    }
}
