// Stand-in for the maker's SCRATCH framework (not served): JSON mapper in both directions.
package com.dralanor.scratch.core.http;

/**
 * Reads a value from a JSON response and writes it back as JSON text for a request body.
 */
public abstract class SCRATCHHttpJsonBidirectionalMapperImpl<T> implements SCRATCHHttpJsonResponseMapper<T> {

    /**
     * The value as JSON text.
     */
    public abstract String objectToString(T value);

    /**
     * A request body holding the value as JSON text.
     *
     * @param nullable whether a null value is sent, as the JSON text "null".
     * @param required whether a body must be sent; a null value that is not nullable then throws
     *                 IllegalArgumentException. Otherwise a null value gives no body (null).
     */
    public SCRATCHHttpRequestBody mapBody(T value, String contentType, boolean nullable, boolean required) {
        String text;
        if (value != null) {
            text = objectToString(value);
        } else if (nullable) {
            text = "null";
        } else if (required) {
            throw new IllegalArgumentException("A request body is required");
        } else {
            return null;
        }
        return new SCRATCHHttpRequestBody.Builder()
                .setRequestBody(text)
                .setRequestContentType(contentType)
                .build();
    }
}
