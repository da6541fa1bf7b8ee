/*
 * Turns a Set-Cookie header string into a SessionInfo. It splits the header into cookies, parses
 * each with an HTTPCookieStringMapper, and sorts known cookie names into session fields. The
 * mellon cookie is also stored in the MellonProvider, and when the header lacks it the provider's
 * stored value is used. NSC-prefixed cookies with version below 1 are copied into a list. The
 * locale comes from the explicit argument when given, otherwise from a langueSSQ cookie.
 */
package com.calberel.servicesmobiles.core.authentication.mapper;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfoImpl;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.http.HTTPCookie;
import com.calberel.servicesmobiles.core.http.HTTPCookieImpl;
import com.calberel.servicesmobiles.core.http.HTTPCookieStringMapper;
import com.calberel.servicesmobiles.core.session.MellonProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.annotation.Nullable;

public class SessionInfoCookieMapper {

    private final HTTPCookieStringMapper cookieMapper;
    private final MellonProvider mellonProvider;

    public SessionInfoCookieMapper(final DateFormatterFactory dateFormatterFactory, final MellonProvider mellonProvider) {
        cookieMapper = new HTTPCookieStringMapper(dateFormatterFactory);
        this.mellonProvider = mellonProvider;
    }

    public SessionInfo mapSessionInfo(String setCookieHeader) {
        return mapSessionInfo(setCookieHeader, null);
    }

    public SessionInfo mapSessionInfo(String setCookieHeader, @Nullable String locale) {
        SessionInfoImpl sessionInfo = new SessionInfoImpl();

        // A null or empty header returns a blank SessionInfo early, so the mellon fallback and the
        // explicit locale are not applied.
        if (SCRATCHStringUtils.isNullOrEmpty(setCookieHeader)) return sessionInfo;

        List<HTTPCookie> nscCookies = new ArrayList<>();

        boolean hasMellonCookie = false;
        for (final HTTPCookie cookie : parseCookieList(setCookieHeader)) {
            // Null results from the cookie mapper are skipped.
            if (cookie == null) continue;

            String name = cookie.name();
            String value = cookie.value();

            // The first matching branch wins; exact names are checked before the prefix branches,
            // and a repeated name overwrites the earlier value.
            if (name.equals(SessionInfoCookieMapper.Cookie.JSESSIONID)) {
                sessionInfo.setSessionId(value);
            } else if (name.equals(SessionInfoCookieMapper.Cookie.MELLON_ECSAUTH_ID)) {
                sessionInfo.setMellonEcsAuthId(value);
                mellonProvider.setMellonCookie(value);
                hasMellonCookie = true;
            } else if (name.equals(SessionInfoCookieMapper.Cookie.AUTHCOOKIE_JSESSION_ID)) {
                sessionInfo.setAuthenticationId(value);
            } else if (name.equals(SessionInfoCookieMapper.Cookie.SSQ_AUTH_ID)) {
                sessionInfo.setSsqAuthId(value);
            } else if (name.startsWith(SessionInfoCookieMapper.Cookie.Prefix.NSC) && cookie.version() < 1) {
                HTTPCookieImpl copiedCookie = HTTPCookieImpl.builder(cookie).build();
                nscCookies.add(copiedCookie);
            } else if (locale == null && name.startsWith(SessionInfoCookieMapper.Cookie.SSQ_LOCALE)) {
                sessionInfo.setLocaleSSQ(value);
            }
        }

        if(!hasMellonCookie){sessionInfo.setMellonEcsAuthId(mellonProvider.getCookie());}

        // An explicit locale overrides any langueSSQ cookie value.
        if(locale != null){sessionInfo.setLocaleSSQ(locale);}

        sessionInfo.setNscCookies(nscCookies);

        return sessionInfo;
    }

    /**
     * Rejoins fragments split at a comma inside a cookie: "a=1; Expires=Wed, 21 Oct 2015 07:28:00
     * GMT; Path=/" splits into "a=1; Expires=Wed" and "21 Oct 2015 07:28:00 GMT; Path=/", and
     * because the second has two parts and no "=" in its first, it is joined back with ", ".
     * Iteration over the Stack keeps insertion order.
     */
    private Stack<String> parseCookieList(final String[] headerCookies) {
        Stack<String> cookies = new Stack<>();
        if (headerCookies == null) return cookies;

        for (String cookie : headerCookies) {
            String[] cookieAttributes = cookie.split(";");

            // A fragment with attributes but no name=value pair first is rejoined with the previous cookie
            if (cookies.empty() || cookieAttributes.length < 2 || cookieAttributes[0].contains("=")) {
                cookies.push(cookie);
            } else {
                String previousCookie = cookies.pop();
                cookies.push(previousCookie + ", " + cookie);
            }
        }
        return cookies;
    }

    /**
     * Holds the cookie names matched above: SSQ_LOCALE and Prefix.NSC are matched as prefixes, the
     * others exactly.
     */
    public static class Cookie {

        static final String JSESSIONID = "JSESSIONID";
        static final String MELLON_ECSAUTH_ID = "mellon-ECSAUTHID";
        static final String AUTHCOOKIE_JSESSION_ID = "_WL_AUTHCOOKIE_JSESSIONID";
        static final String SSQ_AUTH_ID = "SSQAUTHID";
        static final String SSQ_LOCALE = "langueSSQ";

        static class Prefix {

            static final String NSC = "NSC";
        }
    }

    /**
     * Splits only on comma followed by a space, so cookies separated by bare commas stay in one
     * string.
     */
    private List<HTTPCookie> parseCookieList(String cookies) {
        return Stream.of(parseCookieList(cookies.split(", "))).map(new Function<String, HTTPCookie>() {
            @Override
            public HTTPCookie apply(String header) {
                return cookieMapper.mapObject(header);
            }
        }).toList();
    }
}
