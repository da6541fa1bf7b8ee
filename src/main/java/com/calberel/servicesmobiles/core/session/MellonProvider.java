/*
 * Contract for storing, reading and clearing a single cookie value; getCookie may return null.
 */
package com.calberel.servicesmobiles.core.session;

import javax.annotation.Nullable;

public interface MellonProvider {
    void setMellonCookie(String mellonCookie);

    @Nullable
    String getCookie();

    void clear();
}
