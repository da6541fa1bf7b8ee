// Stand-in for the maker's SCRATCH framework (not served): HTTP request body.
package com.dralanor.scratch.core.http;

import java.nio.charset.StandardCharsets;

/**
 * The bytes sent as a request body, with their content type.
 */
public class SCRATCHHttpRequestBody {

    private final byte[] requestBody;
    private final String requestContentType;

    private SCRATCHHttpRequestBody(byte[] requestBody, String requestContentType) {
        this.requestBody = requestBody;
        this.requestContentType = requestContentType;
    }

    /**
     * Never null; a body built without content is empty.
     */
    public byte[] getRequestBody() {
        return requestBody;
    }

    /**
     * May be null when the builder was given none.
     */
    public String getRequestContentType() {
        return requestContentType;
    }

    public static class Builder {
        private byte[] requestBody = new byte[0];
        private String requestContentType;

        /**
         * Text is sent as UTF-8; null gives an empty body.
         */
        public Builder setRequestBody(String requestBody) {
            this.requestBody = requestBody == null ? new byte[0] : requestBody.getBytes(StandardCharsets.UTF_8);
            return this;
        }

        public Builder setRequestBody(byte[] requestBody) {
            this.requestBody = requestBody == null ? new byte[0] : requestBody;
            return this;
        }

        public Builder setRequestContentType(String requestContentType) {
            this.requestContentType = requestContentType;
            return this;
        }

        public SCRATCHHttpRequestBody build() {
            return new SCRATCHHttpRequestBody(requestBody, requestContentType);
        }
    }
}
