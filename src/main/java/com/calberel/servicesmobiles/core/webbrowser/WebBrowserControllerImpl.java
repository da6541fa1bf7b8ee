/*
 * Decides how browser URLs are handled by comparing them with the configured environment URLs, and
 * turns logout URLs and session cookies into session actions. shouldOverrideUrlHandling intercepts
 * a URL that contains one of three environment URLs and also the logout path. shouldShowProgress
 * is its negation, and handleUrlOverride ends the session through SessionState. Cookie values are
 * mapped to SessionInfo using the environment language, and are stored only when both auth ids
 * hold real values.
 */
package com.calberel.servicesmobiles.core.webbrowser;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.authentication.mapper.SessionInfoCookieMapper;
import com.calberel.servicesmobiles.core.session.SessionState;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;

import javax.annotation.Nonnull;

public class WebBrowserControllerImpl implements WebBrowserController {
    private static final String LOGOUT_PATH = "/logout";
    /**
     * Together with NULL_COOKIE_VALUE, these are the placeholder values that isValidCookieValue
     * rejects; the comparison is exact and case-sensitive.
     */
    static final String TEMPORARY_COOKIE_VALUE = "cookietest";
    static final String NULL_COOKIE_VALUE = "null";

    private final SessionState sessionState;
    private final AuthenticationStorage authenticationStorage;
    private final Environment environment;
    private final SessionInfoCookieMapper sessionInfoCookieMapper;

    WebBrowserControllerImpl(SessionState sessionState, AuthenticationStorage authenticationStorage, Environment environment,
                             SessionInfoCookieMapper sessionInfoCookieMapper) {
        this.sessionState = sessionState;
        this.authenticationStorage = authenticationStorage;
        this.environment = environment;
        this.sessionInfoCookieMapper = sessionInfoCookieMapper;
    }

    @Override
    public boolean shouldShowProgress(String url) {
        return !shouldOverrideUrlHandling(url);
    }

    @Override
    public boolean shouldOverrideUrlHandling(String url) {
        // Both tests are substring matches, so the base URL followed by "/account/logout" is
        // intercepted, and progress is then hidden.
        return isFromSSQDomain(url) && isLogoutUrl(url);
    }

    @Override
    public void handleUrlOverride(String url) {
        // For a URL that passed shouldOverrideUrlHandling, this is false because the URL contains
        // /logout; only other URLs are treated as a manual logout.
        boolean isManualLogout = !isLogoutUrl(url);
        sessionState.endSession(isManualLogout);
    }

    @Override
    public void refreshSessionInfo(@Nonnull String cookieValue) {
        final SessionInfo sessionInfo = sessionInfoCookieMapper.mapSessionInfo(cookieValue,
                environment.getLanguage());

        // If either id is blank, the literal "null" or the placeholder, the refresh is skipped
        // without error and the stored session info stays unchanged.
        if (isValidCookieValue(sessionInfo.ssqAuthId())
                && isValidCookieValue(sessionInfo.mellonEcsAuthId())) {
            authenticationStorage.refreshSessionInfo(sessionInfo);
        }
    }

    @Override
    public boolean isBaseDomain(@Nonnull String baseDomain) {
        String identiteDomainName = environment.getBaseDomain();
        String identiteDomainNameWithDot = "." + environment.getBaseDomain();
        // With base domain B, both "B" and ".B" match in any letter case, so a domain with a
        // leading dot also counts.
        return baseDomain.equalsIgnoreCase(identiteDomainName)
                || baseDomain.equalsIgnoreCase(identiteDomainNameWithDot);
    }

    @Override
    public boolean isUrlInvalidatingMellon(String url) {
        // A null URL yields false instead of throwing.
        return url != null && url.contains(environment.getBaseUrl() + "/invalidate");
    }

    private boolean isValidCookieValue(String sessionInfoValue) {
        return SCRATCHStringUtils.isNotBlank(sessionInfoValue) && !sessionInfoValue.equals(NULL_COOKIE_VALUE)
                && !sessionInfoValue.equals(TEMPORARY_COOKIE_VALUE);
    }

    private boolean isLogoutUrl(String url) {
        return url.contains(LOGOUT_PATH);
    }

    private boolean isFromSSQDomain(String url) {
        return url.contains(environment.getBaseUrl())
                || url.contains(environment.getIdentiteOAuthUrl())
                || url.contains(environment.getIdpBaseUrl());
    }
}
