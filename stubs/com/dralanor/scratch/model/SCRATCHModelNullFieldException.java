// Stand-in for the maker's SCRATCH framework (not served): nonnull check failure.
package com.dralanor.scratch.model;

/**
 * Thrown when fields declared nonnull hold null; the message names them.
 */
public class SCRATCHModelNullFieldException extends RuntimeException {

    public SCRATCHModelNullFieldException(String message) {
        super(message);
    }
}
