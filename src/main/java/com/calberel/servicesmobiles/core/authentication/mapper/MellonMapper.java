/*
 * Builds the AuthenticationContent for the final login step. Session data comes from the shared
 * cookie store and the payload given at construction, menus come from the response's JSON body,
 * and the route is always MAIN. Only cookies whose domain ends with the environment's base domain
 * are scanned. The mellon cookie is recorded in the session and also stored in the MellonProvider,
 * while NSC-prefixed cookies are collected into a list.
 */
package com.calberel.servicesmobiles.core.authentication.mapper;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationContent;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationContentImpl;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationPayload;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfoImpl;
import com.calberel.servicesmobiles.core.http.HTTPCookie;
import com.calberel.servicesmobiles.core.http.HTTPCookies;
import com.calberel.servicesmobiles.core.service.entity.Menus;
import com.calberel.servicesmobiles.core.service.entity.MenusMapper;
import com.calberel.servicesmobiles.core.session.MellonProvider;

import java.util.ArrayList;
import java.util.List;

public class MellonMapper implements SCRATCHHttpResponseMapper<AuthenticationContent> {

    private final AuthenticationPayload authenticationPayload;
    private final HTTPCookies cookieManager;
    private final Environment environment;
    private final MellonProvider mellonProvider;

    public MellonMapper(AuthenticationPayload authenticationPayload,
                        HTTPCookies cookieManager,
                        Environment environment,
                        MellonProvider mellonProvider) {
        this.authenticationPayload = authenticationPayload;
        this.cookieManager = cookieManager;
        this.environment = environment;
        this.mellonProvider = mellonProvider;
    }

    @Override
    public AuthenticationContent mapObject(SCRATCHHttpResponse response) {
        final List<HTTPCookie> nscCookies = new ArrayList<>();
        // The SSQ auth id comes from the payload's token and the locale from the environment, not
        // from this response.
        SessionInfoImpl.Builder sessionInfoImplBuilder = SessionInfoImpl.builder()
                .ssqAuthId(authenticationPayload.tokenId())
                .localeSSQ(environment.getLanguage());

        boolean hasMellonCookie = false;
        for(HTTPCookie httpCookie : cookieManager.cookies()){
            // Suffix match, so with base domain "example.com" a cookie set for "auth.example.com"
            // is kept.
            if(httpCookie.domain().endsWith(environment.getBaseDomain())){
                // Exact, case-sensitive name comparison; a match updates both the session and the
                // provider.
                if(SCRATCHObjectUtils.nullSafeObjectEquals(httpCookie.name(), "mellon-ECSAUTHID")){
                    final String cookieValue = httpCookie.value();
                    sessionInfoImplBuilder = sessionInfoImplBuilder.mellonEcsAuthId(cookieValue);
                    // Storing the value lets later mappings fall back on it when their cookies
                    // carry no mellon entry.
                    mellonProvider.setMellonCookie(cookieValue);
                    hasMellonCookie = true;
                }else if(httpCookie.name().startsWith("NSC")){
                    nscCookies.add(httpCookie);
                }
            }
        }
        // With no matching mellon cookie in the store, the value last stored in the provider is
        // used instead, possibly one set by SessionInfoCookieMapper.
        if(!hasMellonCookie){sessionInfoImplBuilder.mellonEcsAuthId(mellonProvider.getCookie());}
        sessionInfoImplBuilder.nscCookies(nscCookies);

        Menus menus = MenusMapper.toObject(response.getJsonBody().getObject());

        return AuthenticationContentImpl.builder()
                .menus(menus)
                .sessionInfo(sessionInfoImplBuilder.build())
                .route(AuthenticationContent.Route.MAIN)
                .build();
    }
}
