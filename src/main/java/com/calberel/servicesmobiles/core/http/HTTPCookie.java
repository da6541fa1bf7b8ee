/*
 * Defines a serializable cookie as seven abstract accessors and renders it as one header-style
 * string. The domain written into that string comes either from the cookie itself or from an
 * Environment's cookie domain.
 */
package com.calberel.servicesmobiles.core.http;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.servicesmobiles.core.Environment;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.Nullable;

public abstract class HTTPCookie implements Serializable {

    public abstract String domain();

    public abstract String name();

    public abstract @Nullable
    String value();

    public abstract String path();

    public abstract @Nullable
    Boolean secure();

    public abstract @Nullable
    Date expires();

    public abstract Integer version();

    @Override
    public String toString() {
        return toString(domain());
    }


    public String toString(Environment environment) {
        return toString(environment.getCookieDomain());
    }

    /**
     * A blank path becomes "/", and a null value prints as the text null. Example: name sid, value
     * abc, domain d, blank path, version 1 and secure TRUE give
     * sid=abc;Domain=d;Path=/;Version=1;Secure=true.
     */
    private String toString(String cookieDomain) {
        String cookieValue = name() + "=" + value() + ";Domain=" + cookieDomain + ";Path=" + (SCRATCHStringUtils.isNotBlank(path()) ? path() : "/") + ";Version=" + version();
        if (SCRATCHObjectUtils.nullSafeObjectEquals(Boolean.TRUE, secure())) {
            cookieValue += ";Secure=true";
        }
        if (expires() != null) {
            cookieValue += ";Expires=" + expires().toString();
        }
        return cookieValue;
    }
}
