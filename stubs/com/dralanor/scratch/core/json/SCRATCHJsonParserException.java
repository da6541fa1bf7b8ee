// Stand-in for the maker's SCRATCH framework (not served): JSON parse and type error.
package com.dralanor.scratch.core.json;

/**
 * Thrown for JSON text that does not parse and for a value read as a type it does not have. It is
 * an UnsupportedOperationException, so callers that read a value in a second form on that
 * exception catch it too.
 */
public class SCRATCHJsonParserException extends UnsupportedOperationException {

    public SCRATCHJsonParserException(String message) {
        super(message);
    }

    public SCRATCHJsonParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
