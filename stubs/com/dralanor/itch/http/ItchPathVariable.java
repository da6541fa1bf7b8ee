// Stand-in for the maker's Itch framework (not served): a {name} variable of a generated service's request path.
package com.dralanor.itch.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * A named value put in place of {name} in a request path, encoded as the {@link Encoding} says.
 */
public final class ItchPathVariable {

    /**
     * How a variable's value is written into the path.
     */
    public enum Encoding {
        /**
         * URL-encoded as a query component, with spaces as %20.
         */
        QUERY
    }

    private final String name;
    private final Object value;
    private final Encoding encoding;

    public ItchPathVariable(final String name, final Object value, final Encoding encoding) {
        this.name = name;
        this.value = value;
        this.encoding = encoding;
    }

    public String getName() {
        return name;
    }

    /**
     * The value as written into the path; null gives an empty string.
     */
    public String getEncodedValue() {
        final String text = value == null ? "" : String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (final UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
