package com.calberel.appservicesmobiles.android;

import com.calberel.servicesmobiles.core.http.HTTPCookie;
import com.calberel.servicesmobiles.core.http.HTTPCookieImpl;
import com.calberel.servicesmobiles.core.http.HTTPCookies;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The cookies of one HTTP cookie manager (the one its request factory shares), seen as core
 * HTTPCookie models.
 */
public class SSQHTTPCookies extends HTTPCookies {

    private final CookieManager cookieManager;

    public SSQHTTPCookies(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    /**
     * Every unexpired cookie of the store. A cookie with a Max-Age gets its expiry counted from
     * now; a session cookie has none.
     */
    @Override
    public List<HTTPCookie> fetchCookies() {
        final List<HTTPCookie> cookies = new ArrayList<>();
        for (HttpCookie cookie : cookieManager.getCookieStore().getCookies()) {
            cookies.add(HTTPCookieImpl.builder()
                    .domain(cookie.getDomain())
                    .name(cookie.getName())
                    .value(cookie.getValue())
                    .path(cookie.getPath())
                    .secure(cookie.getSecure())
                    .expires(cookie.getMaxAge() < 0 ? null : new Date(System.currentTimeMillis() + cookie.getMaxAge() * 1000))
                    .version(cookie.getVersion())
                    .build());
        }
        return cookies;
    }

    @Override
    public void clear() {
        cookieManager.getCookieStore().removeAll();
    }

    /**
     * Drops the session cookies (those with no expiry), which carry the native session.
     */
    @Override
    public void clearNativeSessionInfo() {
        final CookieStore store = cookieManager.getCookieStore();
        for (URI uri : store.getURIs()) {
            for (HttpCookie cookie : store.get(uri)) {
                if (cookie.getMaxAge() < 0) {
                    store.remove(uri, cookie);
                }
            }
        }
    }

    /**
     * Drops the cookies whose name is in the list.
     */
    @Override
    public void clearNativeSessionInfo(List<String> listIds) {
        final CookieStore store = cookieManager.getCookieStore();
        for (URI uri : store.getURIs()) {
            for (HttpCookie cookie : store.get(uri)) {
                if (listIds.contains(cookie.getName())) {
                    store.remove(uri, cookie);
                }
            }
        }
    }
}
