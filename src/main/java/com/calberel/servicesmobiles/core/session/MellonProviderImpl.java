/*
 * Keeps the cookie in an AtomicReference, so a value set on one thread is visible to reads on
 * another. clear resets it to null, which getCookie then returns.
 */
package com.calberel.servicesmobiles.core.session;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

public class MellonProviderImpl implements MellonProvider {

    private final AtomicReference<String> mellon = new AtomicReference<>();

    @Override
    public void setMellonCookie(String mellonCookie) {
        mellon.set(mellonCookie);
    }

    @Nullable
    @Override
    public String getCookie() {
        return mellon.get();
    }

    @Override
    public void clear() {
        mellon.set(null);
    }
}
