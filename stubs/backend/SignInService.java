// Stand-in for the insurer's sign-in service (identity provider, SAML service provider and OAuth token service, not served): a plain one that issues what the app's code needs to go on.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiPredicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Keeps every credential the sign-in steps issue: the pending authentications, the SSO tokens
 * (SSQAUTHID), the SAML responses, the portal sessions (mellon-ECSAUTHID), the per-xd sessions
 * (JSESSIONID) and the OAuth access and refresh tokens. Each one expires; an expired or unknown
 * one is refused. The SAML and SOAP documents are plain, unsigned XML carrying the identifiers
 * this service looks up again.
 */
final class SignInService {

    /** Lifetimes, in milliseconds, except the access token whose lifetime is sent in seconds. */
    static final long AUTH_TTL = 5 * 60_000L;
    static final long SSO_TTL = 2 * 3600_000L;
    static final long PORTAL_TTL = 2 * 3600_000L;
    static final long XD_TTL = 30 * 60_000L;
    static final int ACCESS_TTL_SECONDS = 3600;
    static final long REFRESH_TTL = 8 * 3600_000L;

    private static final Pattern ID = Pattern.compile("\\bID=\"([^\"]+)\"");
    private static final Pattern IN_RESPONSE_TO = Pattern.compile("\\bInResponseTo=\"([^\"]+)\"");

    /** A live credential: whom it belongs to, until when, and what it was issued for. */
    static final class Grant {
        final String user;
        final String xd;
        final String certificate;
        final String link;
        volatile long expires;

        Grant(String user, String xd, String certificate, String link, long ttl) {
            this.user = user;
            this.xd = xd;
            this.certificate = certificate;
            this.link = link;
            this.expires = System.currentTimeMillis() + ttl;
        }

        boolean live() {
            return System.currentTimeMillis() < expires;
        }
    }

    private final List<PlanData> plans;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Grant> pendingAuth = new ConcurrentHashMap<>();
    private final Map<String, Grant> ssoTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> samlResponses = new ConcurrentHashMap<>();
    private final Map<String, Grant> portalSessions = new ConcurrentHashMap<>();
    private final Map<String, Grant> xdSessions = new ConcurrentHashMap<>();
    private final Map<String, Grant> ecpRequests = new ConcurrentHashMap<>();
    private final Map<String, Grant> assertions = new ConcurrentHashMap<>();
    private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();

    SignInService(List<PlanData> plans) {
        this.plans = plans;
    }

    /** A random hexadecimal identifier of the given number of bytes. */
    String newId(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder text = new StringBuilder();
        for (byte b : value) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    private static Grant live(Map<String, Grant> grants, String key) {
        if (key == null) {
            return null;
        }
        Grant grant = grants.get(key);
        if (grant != null && !grant.live()) {
            grants.remove(key);
            return null;
        }
        return grant;
    }

    // region Identity provider: JSON authenticate

    /** Opens an authentication and returns its id, to be echoed back with the credentials. */
    String openAuthentication() {
        String authId = newId(16);
        pendingAuth.put(authId, new Grant(null, null, null, null, AUTH_TTL));
        return authId;
    }

    /** True when the authentication id was opened here, is live, and is used for the first time. */
    boolean consumeAuthentication(String authId) {
        return authId != null && live(pendingAuth, authId) != null && pendingAuth.remove(authId) != null;
    }

    /** Checks the user name and password held by the plans; returns a new SSO token, or null. */
    String signIn(String username, String password) {
        for (PlanData plan : plans) {
            if (plan.checkCredentials(username, password)) {
                String token = "AQIC5w" + newId(24);
                ssoTokens.put(token, new Grant(plan.username, null, null, null, SSO_TTL));
                return token;
            }
        }
        return null;
    }

    /** The user of a live SSO token, or null. */
    String ssoUser(String token) {
        Grant grant = live(ssoTokens, token);
        return grant == null ? null : grant.user;
    }

    // endregion

    // region SAML service provider (mellon)

    /** A base64 SAML response naming the SSO token's user, accepted once by the mellon endpoint. */
    String samlResponse(String ssoToken, String audience) {
        String id = "_resp" + newId(16);
        samlResponses.put(id, new Grant(ssoUser(ssoToken), null, null, ssoToken, AUTH_TTL));
        String xml = "<samlp:Response xmlns:samlp=\"urn:oasis:names:tc:SAML:2.0:protocol\" ID=\"" + id
                + "\" Version=\"2.0\" IssueInstant=\"" + PlanData.iso(System.currentTimeMillis()) + "\" Destination=\"" + audience + "\">"
                + "<saml:Assertion xmlns:saml=\"urn:oasis:names:tc:SAML:2.0:assertion\"><saml:Subject><saml:NameID>"
                + ssoUser(ssoToken) + "</saml:NameID></saml:Subject></saml:Assertion></samlp:Response>";
        return Base64.getEncoder().encodeToString(xml.getBytes(StandardCharsets.UTF_8));
    }

    /** Takes a SAML response issued here (once) and opens a portal session; returns its id or null. */
    String openPortalSession(String samlResponse) {
        String xml;
        try {
            xml = new String(Base64.getDecoder().decode(samlResponse.trim()), StandardCharsets.UTF_8);
        }
        catch (IllegalArgumentException e) {
            return null;
        }
        Matcher matcher = ID.matcher(xml);
        Grant grant = matcher.find() ? live(samlResponses, matcher.group(1)) : null;
        if (grant == null || samlResponses.remove(matcher.group(1)) == null || ssoUser(grant.link) == null) {
            return null;
        }
        String sessionId = newId(20);
        portalSessions.put(sessionId, new Grant(grant.user, null, null, grant.link, PORTAL_TTL));
        return sessionId;
    }

    /** The live portal session of the given id, its lifetime renewed; or null. */
    Grant portalSession(String sessionId) {
        Grant grant = live(portalSessions, sessionId);
        if (grant != null) {
            grant.expires = System.currentTimeMillis() + PORTAL_TTL;
        }
        return grant;
    }

    // endregion

    // region Per-xd sessions

    /**
     * Opens a session for one xd of the portal session's user, linked to the SSO token the portal
     * session came from; returns the JSESSIONID.
     */
    String openXdSession(Grant portal, String xd) {
        String sessionId = newId(16);
        xdSessions.put(sessionId, new Grant(portal.user, xd, null, portal.link, XD_TTL));
        return sessionId;
    }

    /** The live session of the JSESSIONID for that xd, its lifetime renewed; or null. */
    Grant xdSession(String sessionId, String xd) {
        Grant grant = live(xdSessions, sessionId);
        if (grant == null || !grant.xd.equals(xd)) {
            return null;
        }
        grant.expires = System.currentTimeMillis() + XD_TTL;
        return grant;
    }

    /**
     * Ends the sessions of the xd: its per-xd sessions and the sign-in (SSO token) and portal
     * sessions they were opened from. True when one of them was live. The OAuth tokens of the xd
     * are left to expire, as the app keeps them across logins; none of them is of use without a
     * live session for the xd.
     */
    boolean closeSessions(String xd) {
        Set<String> signIns = xdSessions.values().stream().filter(grant -> grant.live() && grant.xd.equals(xd))
                .map(grant -> grant.link).collect(Collectors.toSet());
        boolean closed = end(xdSessions, (id, grant) -> grant.xd.equals(xd));
        closed |= end(portalSessions, (id, grant) -> signIns.contains(grant.link));
        closed |= end(ssoTokens, (token, grant) -> signIns.contains(token));
        return closed;
    }

    /** Removes the live grants that pass the test; true when one was removed. */
    private static boolean end(Map<String, Grant> grants, BiPredicate<String, Grant> test) {
        return grants.entrySet().removeIf(entry -> entry.getValue().live() && test.test(entry.getKey(), entry.getValue()));
    }

    // endregion

    // region OAuth: ECP request, IdP SOAP assertion, tokens

    /** A SOAP envelope holding an authentication request for the certificate and xd. */
    String ecpRequest(String user, String xd, String certificate) {
        String id = "_req" + newId(16);
        ecpRequests.put(id, new Grant(user, xd, certificate, null, AUTH_TTL));
        return "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body>"
                + "<samlp:AuthnRequest xmlns:samlp=\"urn:oasis:names:tc:SAML:2.0:protocol\" ID=\"" + id
                + "\" Version=\"2.0\" IssueInstant=\"" + PlanData.iso(System.currentTimeMillis()) + "\"/>"
                + "</S:Body></S:Envelope>";
    }

    /**
     * Answers the SOAP request for the SSO token's user: a SOAP envelope with a SAML response to
     * the request. Null when the request is unknown or belongs to someone else.
     */
    String idpAssertion(String soapRequest, String ssoToken) {
        String user = ssoUser(ssoToken);
        Matcher matcher = ID.matcher(soapRequest == null ? "" : soapRequest);
        Grant request = matcher.find() ? live(ecpRequests, matcher.group(1)) : null;
        if (user == null || request == null || !user.equals(request.user)) {
            return null;
        }
        String id = "_asr" + newId(16);
        assertions.put(id, new Grant(user, request.xd, request.certificate, matcher.group(1), AUTH_TTL));
        return "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body>"
                + "<samlp:Response xmlns:samlp=\"urn:oasis:names:tc:SAML:2.0:protocol\" ID=\"" + id
                + "\" InResponseTo=\"" + matcher.group(1) + "\"><saml:Assertion xmlns:saml=\"urn:oasis:names:tc:SAML:2.0:assertion\">"
                + "<saml:Subject><saml:NameID>" + user + "</saml:NameID></saml:Subject></saml:Assertion></samlp:Response>"
                + "</S:Body></S:Envelope>";
    }

    /** Takes an assertion issued here (once) for that xd; returns the token grant, or null. */
    Grant tokenFromAssertion(String soapResponse, String xd) {
        Matcher id = ID.matcher(soapResponse == null ? "" : soapResponse);
        Matcher request = IN_RESPONSE_TO.matcher(soapResponse == null ? "" : soapResponse);
        Grant assertion = id.find() ? live(assertions, id.group(1)) : null;
        if (assertion == null || !request.find() || !request.group(1).equals(assertion.link) || !assertion.xd.equals(xd)) {
            return null;
        }
        assertions.remove(id.group(1));
        ecpRequests.remove(assertion.link);
        return issueTokens(assertion.user, xd, assertion.certificate);
    }

    /** Swaps a live refresh token (once) for new tokens; null when it is unknown or expired. */
    Grant refresh(String refreshToken, String xd) {
        Grant grant = live(refreshTokens, refreshToken == null ? null : refreshToken.trim());
        if (grant == null || !grant.xd.equals(xd)) {
            return null;
        }
        refreshTokens.remove(refreshToken.trim());
        accessTokens.remove(grant.link);
        return issueTokens(grant.user, xd, grant.certificate);
    }

    /** The new access token grant; its link is the refresh token issued with it. */
    private Grant issueTokens(String user, String xd, String certificate) {
        String access = newId(24);
        String refresh = newId(24);
        Grant accessGrant = new Grant(user, xd, certificate, refresh, ACCESS_TTL_SECONDS * 1000L);
        accessTokens.put(access, accessGrant);
        refreshTokens.put(refresh, new Grant(user, xd, certificate, access, REFRESH_TTL));
        return new Grant(user, xd, certificate, access, ACCESS_TTL_SECONDS * 1000L);
    }

    /** The live access token grant, or null. */
    Grant accessToken(String token) {
        return live(accessTokens, token);
    }

    /** The refresh token that goes with a newly issued access token. */
    String refreshTokenOf(String accessToken) {
        Grant grant = accessTokens.get(accessToken);
        return grant == null ? null : grant.link;
    }

    // endregion
}
