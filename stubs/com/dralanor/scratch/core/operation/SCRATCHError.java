// Stand-in for the maker's SCRATCH framework (not served): plain operation error.
package com.dralanor.scratch.core.operation;

/**
 * A plain {@link SCRATCHOperationError} with a code, a message, and optionally a domain (the MAD
 * code of the text shown to the user) and extra data.
 */
public class SCRATCHError implements SCRATCHOperationError {
    private final String domain;
    private final int code;
    private final String message;
    private final Object userData;

    public SCRATCHError(int code, String message) {
        this("", code, message, null);
    }

    public SCRATCHError(String domain, int code, String message, Object userData) {
        this.domain = domain;
        this.code = code;
        this.message = message;
        this.userData = userData;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getDomain() {
        return domain;
    }

    @Override
    public Object getUserData() {
        return userData;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{code=" + code + ", message=" + message + (domain == null ? "" : ", key=" + domain) + "}";
    }
}
