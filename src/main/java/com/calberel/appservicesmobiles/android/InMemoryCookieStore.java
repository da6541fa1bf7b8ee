package com.calberel.appservicesmobiles.android;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/**
 * Cookie store kept in memory for the life of the process, on the JDK's own store (domain and
 * path matching, expiry). With {@link #ignoreCookieVersion(boolean)} set, every cookie is kept as
 * a version 0 cookie, so it is sent back as a plain "name=value" pair even when the server gave it
 * a Max-Age (which makes the JDK parse it as an RFC 2965 cookie with a quoted value).
 */
public class InMemoryCookieStore implements CookieStore {

    private final CookieStore store = new CookieManager().getCookieStore();
    private boolean ignoreCookieVersion;

    public void ignoreCookieVersion(boolean ignoreCookieVersion) {
        this.ignoreCookieVersion = ignoreCookieVersion;
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        if (ignoreCookieVersion) {
            cookie.setVersion(0);
        }
        store.add(uri, cookie);
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return store.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return store.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return store.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        return store.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        return store.removeAll();
    }
}
