/*
 * Wraps a cookie store whose subclasses fetch and clear cookies. cookies() returns copies of the
 * fetched cookies, in which any cookie named langueSSQ, matched ignoring case, carries the default
 * locale's language code instead of its stored value.
 */
package com.calberel.servicesmobiles.core.http;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import java.util.List;
import java.util.Locale;

public abstract class HTTPCookies {

    public abstract List<HTTPCookie> fetchCookies();

    public abstract void clear();

    public abstract void clearNativeSessionInfo();

    public abstract void clearNativeSessionInfo(List<String> listIds);

    public List<HTTPCookie> cookies() {
        return Stream.of(this.fetchCookies())
                .map(new Function<HTTPCookie, HTTPCookie>() {
                    @Override
                    public HTTPCookie apply(HTTPCookie cookie) {
                        // Each copy goes through build, so a missing version also gets its
                        // default.
                        return HTTPCookieImpl.builder(cookie).value(cookie.name().equalsIgnoreCase("langueSSQ") ? Locale.getDefault().getLanguage() : cookie.value()).build();
                    }
                })
                .toList();
    }
}
