/*
 * Holds the identifiers returned at authentication and turns them into outgoing cookie data. It
 * produces either semicolon-joined Cookie header strings or HTTPCookie objects scoped to an
 * Environment's cookie domain. The string forms are built in stages: a base list of the NSC
 * cookies and the locale pair, then the Mellon, session or SSQ pairs appended, each stage copying
 * the list it receives. Expiry is judged only from the NSC cookies, through the one whose expiry
 * comes first. Subclasses supply the six stored values through the abstract accessors.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.annimon.stream.Stream;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.http.HTTPCookie;
import com.calberel.servicesmobiles.core.http.HTTPCookieImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public abstract class SessionInfo implements Serializable {

    public static final String NSC_PREFIX = "NSC";
    public static final String MELLON_ECSAUTHID = "mellon-ECSAUTHID";
    public static final String SSQ_AUTHID = "SSQAUTHID";
    public static final String JSESSIONID = "JSESSIONID";
    public static final String WL_AUTHCOOKIE_JSESSIONID = "_WL_AUTHCOOKIE_JSESSIONID";
    public static final String LOCALE_SSQ = "langueSSQ";

    public abstract String ssqAuthId();
    public abstract String mellonEcsAuthId();
    public abstract String sessionId();
    public abstract String authenticationId();
    public abstract List<HTTPCookie> nscCookies();
    public abstract String localeSSQ();

    /**
     * Reports expiry when the earliest NSC cookie expiry lies before currentDate; with no NSC
     * cookies the session is never expired. Example: cookies expiring at 10:00 and 12:00 checked
     * at 11:00 pick the 10:00 cookie, which compares below 11:00, so the result is true.
     */
    public boolean isExpired(Date currentDate) {
        HTTPCookie nscCookie = nscCookieWithSoonestExpiration();

        if(nscCookie == null) {
            return false;
        }

        return SCRATCHDateUtils.nullSafeDateCompare(nscCookie.expires(), currentDate) < 0;
    }

    /**
     * Returns null for a null or empty list so the caller can skip the comparison; otherwise it
     * returns the cookie with the minimum expiry date.
     */
    private HTTPCookie nscCookieWithSoonestExpiration() {
        if(SCRATCHCollectionUtils.isNullOrEmpty(nscCookies())) {
            return null;
        }

        return Stream.of(nscCookies())
            .min((cookie1, cookie2) -> SCRATCHDateUtils.nullSafeDateCompare(cookie1.expires(), cookie2.expires()))
            .orElse(null);
    }

    /**
     * Result order is NSC pairs, locale, Mellon, then JSESSIONID and the WL auth pair. Example
     * with NSC cookies a=1 and b=2, locale fr, Mellon id m, session s and a blank authentication
     * id: a=1;b=2;langueSSQ=fr;mellon-ECSAUTHID=m;JSESSIONID=s.
     */
    public String getMellonCookieContent() {
        return SCRATCHStringUtils.join(appendSessionCookies(appendMellonCookies(createBaseCookies())), ";");
    }

    public String getMellonWithoutSessionCookieContent() {
        return SCRATCHStringUtils.join(appendMellonCookies(createBaseCookies()), ";");
    }

    public String getSSQAuthCookieContent() {
        return SCRATCHStringUtils.join(appendSSQAuthCookies(createBaseCookies()), ";");
    }

    /**
     * The NSC cookies collapse into one semicolon-joined entry, so joining the list again with ';'
     * yields a flat sequence of pairs; the locale pair is added even when localeSSQ() is blank.
     */
    private List<String> createBaseCookies() {
        final List<String> cookies = new ArrayList<>();
        if(SCRATCHCollectionUtils.isNotEmpty(nscCookies())) {
            cookies.add(getNscCookieValue());
        }

        cookies.add(getLocaleValue());
        return cookies;
    }

    private List<String> appendSSQAuthCookies(List<String> inputCookies) {
        final List<String> cookies = new ArrayList<>(inputCookies);

        if(SCRATCHStringUtils.isNotBlank(ssqAuthId())) {
            cookies.add(getSSQAuthCookieValue());
        }

        return cookies;
    }

    private List<String> appendMellonCookies(List<String> inputCookies) {
        final List<String> cookies = new ArrayList<>(inputCookies);

        if(SCRATCHStringUtils.isNotBlank(mellonEcsAuthId())) {
            cookies.add(getMellonCookieValue());
        }

        return cookies;
    }

    /**
     * Blank ids are left out rather than sent as empty pairs, so either, both or neither cookie
     * may be appended.
     */
    private List<String> appendSessionCookies(List<String> inputCookies) {
        final List<String> cookies = new ArrayList<>(inputCookies);
        if(SCRATCHStringUtils.isNotBlank(sessionId())) {
            cookies.add(getJSessionIdValue());
        }

        if(SCRATCHStringUtils.isNotBlank(authenticationId())) {
            cookies.add(getWLAuthValue());
        }

        return cookies;
    }

    public String getSSQAuthCookieValue() {
        return SCRATCHStringUtils.join(Arrays.asList(SSQ_AUTHID, ssqAuthId()), "=");
    }

    public String getMellonCookieValue() {
        return SCRATCHStringUtils.join(Arrays.asList(MELLON_ECSAUTHID, mellonEcsAuthId()), "=");
    }

    public String getJSessionIdValue() {
        return SCRATCHStringUtils.join(Arrays.asList(JSESSIONID, sessionId()), "=");
    }

    public String getWLAuthValue() {
        return SCRATCHStringUtils.join(Arrays.asList(WL_AUTHCOOKIE_JSESSIONID, authenticationId()), "=");
    }

    /**
     * Joins each NSC cookie as name=value with ';' and iterates nscCookies() without a null check;
     * createBaseCookies only calls it after confirming the list is not empty.
     */
    public String getNscCookieValue() {
        final List<String> cookieList = new ArrayList<>();

        for(HTTPCookie cookie : nscCookies()) {
            cookieList.add(SCRATCHStringUtils.join(Arrays.asList(cookie.name(), cookie.value()), "="));
        }

        return SCRATCHStringUtils.join(cookieList, ";");
    }

    public String getLocaleValue() {
        return SCRATCHStringUtils.join(Arrays.asList(LOCALE_SSQ, localeSSQ()), "=");
    }

    /**
     * Builds a root-path cookie on the environment's domain carrying ssqAuthId(); getMellonCookie
     * follows the same pattern with the Mellon id.
     */
    public HTTPCookie getSsqAuthIdCookie(Environment environment) {
        return HTTPCookieImpl.builder()
                .domain(environment.getCookieDomain())
                .name(SSQ_AUTHID)
                .value(ssqAuthId())
                .path("/")
                .build();
    }

    public HTTPCookie getMellonCookie(Environment environment) {
        return HTTPCookieImpl.builder()
                .domain(environment.getCookieDomain())
                .name(MELLON_ECSAUTHID)
                .value(mellonEcsAuthId())
                .path("/")
                .build();
    }

    /**
     * Copies each NSC cookie through the builder, then overrides its domain with the environment's
     * and its path with '/'; a null list gives a new empty list.
     */
    public List<HTTPCookie> getNscCookies(Environment environment) {
        if(nscCookies() == null) {
            return new ArrayList<>();
        }

        return Stream.of(nscCookies())
                .<HTTPCookie>map(cookie -> HTTPCookieImpl.builder(cookie)
                        .domain(environment.getCookieDomain())
                        .path("/")
                        .build())
                .toList();
    }

    /**
     * The value comes from environment.getLanguage(), not from localeSSQ(), so it follows the
     * environment's current language.
     */
    public HTTPCookie getLocaleCookie(Environment environment) {
        return HTTPCookieImpl.builder()
                .domain(environment.getCookieDomain())
                .name(LOCALE_SSQ)
                .value(environment.getLanguage())
                .path("/")
                .build();
    }
}
