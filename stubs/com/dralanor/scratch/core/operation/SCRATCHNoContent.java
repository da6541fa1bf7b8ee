// Stand-in for the maker's SCRATCH framework (not served): value of an operation that returns nothing.
package com.dralanor.scratch.core.operation;

/**
 * Success value of an operation that has nothing to return.
 */
public final class SCRATCHNoContent {
    private static final SCRATCHNoContent SHARED_INSTANCE = new SCRATCHNoContent();

    private SCRATCHNoContent() {}

    public static SCRATCHNoContent sharedInstance() {
        return SHARED_INSTANCE;
    }

    @Override
    public String toString() {
        return "SCRATCHNoContent";
    }
}
