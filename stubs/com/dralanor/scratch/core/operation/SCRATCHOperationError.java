// Stand-in for the maker's SCRATCH framework (not served): error reported by an operation.
package com.dralanor.scratch.core.operation;

/**
 * An error reported in an operation result.
 */
public interface SCRATCHOperationError {
    int getCode();

    String getMessage();

    /**
     * @return the domain of the error (e.g. the MAD code of the text shown to the user), or null
     */
    String getDomain();

    /**
     * @return any extra data the reporter attached, or null
     */
    Object getUserData();
}
