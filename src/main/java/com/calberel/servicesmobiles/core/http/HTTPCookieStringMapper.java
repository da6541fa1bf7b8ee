/*
 * Parses one cookie header string into an HTTPCookie. The text is split on semicolons; attribute
 * segments set expires, path, secure and version on a builder, and the first segment supplies the
 * name and value. Expires text is turned into a Date by the cookie date formatter taken from the
 * factory at construction.
 */
package com.calberel.servicesmobiles.core.http;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservableCombinePair.PairValue;
import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;

import javax.annotation.Nullable;

public class HTTPCookieStringMapper {
    private static final String VERSION_KEY = "version";
    private static final String SECURE_KEY = "secure";
    private static final String PATH_KEY = "path";
    private static final String EXPIRES_KEY = "expires";
    private final DefaultDateFormatter cookieExpiresDateFormatter;

    public HTTPCookieStringMapper(DateFormatterFactory dateFormatterFactory) {
        cookieExpiresDateFormatter = dateFormatterFactory.getCookieExpiresDateFormatter();
    }

    /**
     * Example: "sid=abc; Path=/; Secure" gives name sid, value abc, path "/" and secure true, with
     * the version left to build's default. Returns null for null or empty input.
     */
    public HTTPCookie mapObject(String source) {
        HTTPCookieImpl.Builder cookieBuilder = HTTPCookieImpl.builder();
        if (SCRATCHStringUtils.isNullOrEmpty(source)) {
            return null;
        }
        String[] cookieKeyValueSplitComma = source.split(";");
        for (int i = 1; i < cookieKeyValueSplitComma.length; i++) {
            String keyValue = cookieKeyValueSplitComma[i];
            String loweredKeyValue = keyValue.toLowerCase();
            // Keys are matched with contains() on the whole lowercased segment, checked in this
            // order. "Path=/expires" therefore takes the expires branch. The first segment holds
            // the name and value and is not read as an attribute.
            if (loweredKeyValue.contains(EXPIRES_KEY)) {
                PairValue<String, String> cookieKeyValue = parseCookieString(keyValue);
                // A blank date after '=' is skipped, leaving expires null.
                if (cookieKeyValue != null && SCRATCHStringUtils.isNotBlank(cookieKeyValue.second())) {
                    cookieBuilder.expires(cookieExpiresDateFormatter.dateFromString(cookieKeyValue.second()));
                }
            } else if (loweredKeyValue.contains(PATH_KEY)) {
                PairValue<String, String> cookieKeyValue = parseCookieString(keyValue);
                if (cookieKeyValue != null) {
                    // The path text is stored untrimmed, so " Path= /x" stores " /x".
                    cookieBuilder.path(cookieKeyValue.second());
                }
            } else if (loweredKeyValue.contains(SECURE_KEY)) {
                // Any segment containing "secure" counts, with or without '=' and whatever follows
                // it.
                cookieBuilder.secure(true);
            } else if (loweredKeyValue.contains(VERSION_KEY)) {
                PairValue<String, String> cookieKeyValue = parseCookieString(keyValue);
                if (cookieKeyValue != null) {
                    // The text after '=' is trimmed and surrounding quotes are removed. A value
                    // that is still not a number is ignored.
                    String version = cookieKeyValue.second().trim();
                    if (version.length() >= 2 && version.startsWith("\"") && version.endsWith("\"")) {
                        version = version.substring(1, version.length() - 1).trim();
                    }
                    try {
                        cookieBuilder.version(Integer.valueOf(version));
                    } catch (NumberFormatException ignored) {
                        // Not a number: the version is left unset.
                    }
                }
            }
        }

        // Name and value are read only after the loop. If the first segment has no '=', the whole
        // string yields null even when attributes were parsed.
        PairValue<String, String> cookieKeyValue = parseCookieString(cookieKeyValueSplitComma[0]);
        if (cookieKeyValue != null) {
            cookieBuilder.name(cookieKeyValue.first());
            cookieBuilder.value(cookieKeyValue.second());
            return cookieBuilder.build();
        }
        return null;
    }

    @Nullable
    private PairValue<String, String> parseCookieString(String source) {
        // The limit of 2 keeps any further '=' in the value: "a=b=c" gives a and b=c, and "a="
        // gives a and an empty string, so tokens[1] always exists.
        if (!SCRATCHStringUtils.isNullOrEmpty(source) && source.contains("=")) {
            String[] tokens = source.split("=", 2);
            return new PairValue<String, String>(tokens[0], tokens[1]);
        }
        return null;
    }
}
