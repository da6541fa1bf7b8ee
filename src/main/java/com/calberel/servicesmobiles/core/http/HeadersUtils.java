/*
 * Adds a cookie to the Cookie header of a copy of a header map, leaving the given map unchanged.
 */
package com.calberel.servicesmobiles.core.http;

import com.dralanor.scratch.core.SCRATCHStringUtils;

import java.util.HashMap;
import java.util.Map;

public class HeadersUtils {

    public static Map<String, String> appendCookieInHeaders(Map<String, String> headers, String newCookie) {
        Map<String, String> result = new HashMap<String, String>(headers);
        if (SCRATCHStringUtils.isNullOrEmpty(newCookie)) {
            return result;
        }
        StringBuilder concatenatedCookie = new StringBuilder();
        String existingCookieValue = headers.get("Cookie");
        if (existingCookieValue != null) {
            concatenatedCookie.append(existingCookieValue);
        }
        // The separator is added only when earlier text exists: an existing "a=1" plus "b=2" gives
        // "a=1;b=2", while a missing or empty header gives just "b=2".
        if (concatenatedCookie.length() > 0) {
            concatenatedCookie.append(";");
        }
        concatenatedCookie.append(newCookie);
        result.put("Cookie", concatenatedCookie.toString());
        return result;
    }
}
