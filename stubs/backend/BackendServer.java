// Stand-in for the insurer's servers (portal, member API, sign-in; not served): a small working replacement on a loopback port.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Serves every request of the app under one base URL, {@link #baseUrl()}. The Environment's
 * fields point here: baseUrl and authUrl at the base URL, identiteOAuthUrl at
 * base + "/identite-services-oauth", idpECPEndpointURL at base + "/auth/SSOSoap/...".
 * <p>
 * Guards, as the app sends its credentials: the portal session cookie mellon-ECSAUTHID, the
 * per-xd session cookie JSESSIONID (for requests carrying xd), and the header
 * "Token: Bearer &lt;access token&gt;". An unknown or expired token gets 401 with the raw body
 * "Le token fourni est invalide"; an unknown or expired session gets 403 with a JSON error body.
 */
public final class BackendServer {

    private static final String API = "/assurance-collective-mobile";
    private static final String OAUTH = "/identite-services-oauth/requeteoauth";
    private static final String MENU = "/systems/espaceClient/v1/mobile/menu";
    private static final String MELLON = "/mellon/postResponse";
    static final String INVALID_TOKEN = "Le token fourni est invalide";

    /** Ends a request early with the given answer. */
    static final class Refusal extends RuntimeException {
        final Answer answer;

        Refusal(Answer answer) {
            super(null, null, false, false);
            this.answer = answer;
        }
    }

    /** One request as received. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> cookies = new HashMap<>();
        final HttpExchange exchange;
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            parsePairs(exchange.getRequestURI().getRawQuery(), "&", query);
            List<String> cookieHeaders = exchange.getRequestHeaders().get("Cookie");
            if (cookieHeaders != null) {
                for (String header : cookieHeaders) {
                    for (String pair : header.split(";")) {
                        int equals = pair.indexOf('=');
                        if (equals > 0) {
                            cookies.put(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim());
                        }
                    }
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                this.body = in.readAllBytes();
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JSONObject json() {
            try {
                return new JSONObject(text());
            }
            catch (JSONException e) {
                throw new Refusal(error(400, "fatal_error", "The body is not a JSON object"));
            }
        }

        /** "fr" or "en", from Accept-Language, else the langueSSQ cookie, else French. */
        String lang() {
            String accept = header("Accept-Language");
            String value = accept != null ? accept : cookies.get("langueSSQ");
            return value != null && value.toLowerCase(Locale.ROOT).startsWith("en") ? "en" : "fr";
        }

        /** The base URL as the client reached it. */
        String base() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
        }
    }

    /** One answer to send. */
    static final class Answer {
        final int status;
        final String type;
        final byte[] body;
        final List<String[]> headers = new ArrayList<>();

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        Answer header(String name, String value) {
            headers.add(new String[]{name, value});
            return this;
        }
    }

    static Answer json(int status, Object value) {
        return new Answer(status, "application/json; charset=utf-8", value.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Answer text(int status, String type, String value) {
        return new Answer(status, type + "; charset=utf-8", value.getBytes(StandardCharsets.UTF_8));
    }

    /** The error body the app maps: msgid, msgParameters and message. */
    static Answer error(int status, String msgid, String message) {
        try {
            return json(status, new JSONObject().put("msgid", msgid).put("msgParameters", new org.json.JSONArray()).put("message", message));
        }
        catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private final HttpServer server;
    /** The members held: jdoe, and lbergeron whose plan is a specialized group insurance. */
    private final List<PlanData> plans = List.of(new PlanData(), PlanData.specialized());
    private final SignInService signIn = new SignInService(plans);

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on a loopback port; 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(httpServer);
        httpServer.createContext("/", backend::handle);
        httpServer.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        httpServer.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** Starts the server on the port given as argument (default: a free one) and prints its base URL. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            Request request = new Request(exchange);
            try {
                answer = route(request);
            }
            catch (Refusal refusal) {
                answer = refusal.answer;
            }
            if (request.query.containsKey("xd")) {
                // The app reads the xd back from the response headers when a token is refused.
                answer.header("xd", request.query.get("xd"));
            }
        }
        catch (JSONException | RuntimeException e) {
            answer = error(500, "fatal_error", String.valueOf(e));
        }
        for (String[] header : answer.headers) {
            exchange.getResponseHeaders().add(header[0], header[1]);
        }
        if (answer.type != null) {
            exchange.getResponseHeaders().set("Content-Type", answer.type);
        }
        boolean empty = answer.body.length == 0 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(answer.status, empty ? -1 : answer.body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer.body);
            }
        }
        exchange.close();
    }

    // region Guards

    private SignInService.Grant portal(Request request) {
        SignInService.Grant grant = signIn.portalSession(request.cookies.get("mellon-ECSAUTHID"));
        if (grant == null) {
            throw new Refusal(error(403, "fatal_error", "No portal session"));
        }
        return grant;
    }

    private String xd(Request request) {
        String xd = request.query.get("xd");
        if (xd == null || signIn.xdSession(request.cookies.get("JSESSIONID"), xd) == null) {
            throw new Refusal(error(403, "fatal_error", "No session for xd " + xd));
        }
        return xd;
    }

    /** Checks the xd session and the token issued for that xd; returns the token grant. */
    private SignInService.Grant token(Request request) {
        String xd = xd(request);
        String header = request.header("Token");
        if (header == null || header.trim().isEmpty()) {
            throw new Refusal(error(401, "fatal_error", "A token is required"));
        }
        String[] parts = header.trim().split("\\s+");
        SignInService.Grant grant = signIn.accessToken(parts[parts.length - 1]);
        if (grant == null || !grant.xd.equals(xd) || !"Bearer".equalsIgnoreCase(parts[0])) {
            throw new Refusal(text(401, "text/plain", INVALID_TOKEN));
        }
        return grant;
    }

    /**
     * The plan of the member whose session the request carries (its xd session, else its portal
     * session, else its SSO token); the first member's when it carries none, which the guards refuse.
     */
    private PlanData plan(Request request) {
        String xd = request.query.get("xd");
        SignInService.Grant grant = xd == null ? null : signIn.xdSession(request.cookies.get("JSESSIONID"), xd);
        if (grant == null) {
            grant = signIn.portalSession(request.cookies.get("mellon-ECSAUTHID"));
        }
        return planOf(grant != null ? grant.user : signIn.ssoUser(request.cookies.get("SSQAUTHID")));
    }

    private PlanData planOf(String user) {
        for (PlanData plan : plans) {
            if (plan.username.equals(user)) {
                return plan;
            }
        }
        return plans.get(0);
    }

    private void samePlanMember(PlanData plan, String planMemberId) {
        if (!String.valueOf(plan.planMemberId).equals(planMemberId)) {
            throw new Refusal(error(403, "fatal_error", "Plan member " + planMemberId + " is not yours"));
        }
    }

    // endregion

    private Answer route(Request request) throws JSONException, IOException {
        PlanData plan = plan(request);
        String path = request.path;
        String lang = request.lang();
        Matcher matcher;

        // Sign-in: identity provider, SAML service provider, sessions, OAuth.
        if (path.equals("/auth/json/authenticate")) {
            return authenticate(request);
        }
        if (path.equals(MENU)) {
            if (signIn.portalSession(request.cookies.get("mellon-ECSAUTHID")) != null) {
                return json(200, plan.menus(request.base()));
            }
            String ssoToken = request.cookies.get("SSQAUTHID");
            if (signIn.ssoUser(ssoToken) == null) {
                return error(403, "fatal_error", "Not signed in");
            }
            String action = request.base() + MELLON;
            return text(200, "text/html", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body onload=\"document.forms[0].submit()\">"
                    + "<form method=\"post\" action=\"" + action + "\">"
                    + "<input type=\"hidden\" name=\"SAMLResponse\" value=\"" + signIn.samlResponse(ssoToken, action) + "\"/>"
                    + "<input type=\"hidden\" name=\"RelayState\" value=\"" + MENU + "\"/>"
                    + "</form></body></html>");
        }
        if (path.equals(MELLON) && "POST".equals(request.method)) {
            Map<String, String> form = new HashMap<>();
            parsePairs(request.text(), "&", form);
            String sessionId = form.get("SAMLResponse") == null ? null : signIn.openPortalSession(form.get("SAMLResponse"));
            if (sessionId == null) {
                return error(403, "fatal_error", "The SAML response is unknown or already used");
            }
            return json(200, planOf(signIn.portalSession(sessionId).user).menus(request.base()))
                    .header("Set-Cookie", "mellon-ECSAUTHID=" + sessionId + "; Path=/; HttpOnly")
                    .header("Set-Cookie", "NSC_portail=" + signIn.newId(16) + "; Path=/; Expires=" + cookieDate(SignInService.PORTAL_TTL));
        }
        if (path.equals("/sessionalive")) {
            portal(request);
            return json(200, new JSONObject().put("alive", true));
        }
        if (path.equals(API + "/login")) {
            SignInService.Grant portal = portal(request);
            String xd = request.query.get("xd");
            if (!plan.xd.equals(xd) || !plan.username.equals(portal.user)) {
                return error(403, "fatal_error", "xd " + xd + " is not yours");
            }
            String sessionId = signIn.openXdSession(portal, xd);
            String expires = cookieDate(SignInService.XD_TTL);
            String cookies = "JSESSIONID=" + sessionId + "; Path=/; HttpOnly"
                    + ", _WL_AUTHCOOKIE_JSESSIONID=" + signIn.newId(10) + "; Path=/; HttpOnly"
                    + ", NSC_" + xd + "=" + signIn.newId(16) + "; expires=" + expires + "; Path=/"
                    + ", langueSSQ=" + lang + "; Path=/";
            return json(200, plan.profile()).header("Set-Cookie", cookies);
        }
        if (path.equals(API + "/session/quit")) {
            boolean closed = signIn.closeSessions(request.query.get("xd"));
            return json(200, new JSONObject().put("xd", request.query.get("xd")).put("closed", closed));
        }
        if (path.equals(API + "/session/ping")) {
            return json(200, new JSONObject().put("xd", xd(request)).put("alive", true));
        }
        if ((matcher = match(OAUTH + "/requeteecpsoap/([^/]+)", path)) != null) {
            String xd = xd(request);
            if (!plan.certificate.equals(matcher.group(1))) {
                return error(403, "fatal_error", "Certificate " + matcher.group(1) + " is not yours");
            }
            return text(200, "text/xml", signIn.ecpRequest(plan.username, xd, matcher.group(1)));
        }
        if (path.startsWith("/auth/SSOSoap/") && "POST".equals(request.method)) {
            String assertion = signIn.idpAssertion(request.text(), request.cookies.get("SSQAUTHID"));
            return assertion == null ? text(401, "text/xml", "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body><S:Fault>"
                    + "<faultstring>Unknown request or SSO token</faultstring></S:Fault></S:Body></S:Envelope>") : text(200, "text/xml", assertion);
        }
        if (path.equals(OAUTH + "/accesstoken") && "POST".equals(request.method)) {
            return tokens(signIn.tokenFromAssertion(request.text(), xd(request)), 403);
        }
        if (path.equals(OAUTH + "/accesstoken/refresh") && "POST".equals(request.method)) {
            return tokens(signIn.refresh(request.text(), xd(request)), 400);
        }

        // Cards.
        if ((matcher = match(API + "/carte/(fr|en)", path)) != null) {
            xd(request);
            return json(200, plan.healthCards(matcher.group(1)));
        }
        if ((matcher = match(API + "/carte/(fr|en)/logo/([^/]+)", path)) != null) {
            xd(request);
            if (!plan.holdsPolicy(matcher.group(2))) {
                return error(404, "fatal_error", "No card for policy " + matcher.group(2));
            }
            return new Answer(200, "image/png", logo(matcher.group(2)));
        }
        if (path.equals("/systems/espaceClient/v1/mobile/autoInsuranceCards")) {
            portal(request);
            return json(200, plan.carCards());
        }

        // Photo claims and audit proofs: session only.
        if ((matcher = match(API + "/(reclamation|preuveaudit)/create", path)) != null && "POST".equals(request.method)) {
            xd(request);
            return json(200, matcher.group(1).equals("preuveaudit") ? plan.openAuditProof(request.json()) : plan.openPhotoClaim(request.json()));
        }
        if ((matcher = match(API + "/(reclamation|preuveaudit)/addFile/(\\d+)", path)) != null && "POST".equals(request.method)) {
            xd(request);
            return json(200, plan.addFile(matcher.group(1).equals("preuveaudit"), Long.parseLong(matcher.group(2)), multipartFile(request)));
        }
        if ((matcher = match(API + "/(reclamation|preuveaudit)/submit/(\\d+)", path)) != null) {
            xd(request);
            return json(200, plan.submit(matcher.group(1).equals("preuveaudit"), Long.parseLong(matcher.group(2))));
        }

        // Member API: session and token.
        if (path.startsWith(API + "/")) {
            return memberApi(request, path.substring(API.length()), lang);
        }
        if (path.equals("/reclamationassurance") || path.equals("/reclamationcomptesante")) {
            return memberApi(request, path, lang);
        }

        // Portal pages opened in the web browser screen, and the PDF statement.
        if (path.startsWith("/espaceclient/documents/") && path.endsWith(".pdf")) {
            portal(request);
            return new Answer(200, "application/pdf", statementPdf(plan, lang));
        }
        if ((matcher = match("/systems/espaceClient/v1/ecsUser/action/([^/]+)/url", path)) != null) {
            portal(request);
            return page(matcher.group(1), "<p><a href=\"" + request.base() + "/espaceclient/documents/releve.pdf\">"
                    + PlanData.t(lang, "Relevé des réclamations (PDF)", "Claims statement (PDF)") + "</a></p>");
        }
        if (path.startsWith("/espaceclient/")) {
            portal(request);
            return page(PlanData.t(lang, "Espace client", "Customer centre"), "<p>" + plan.firstName + " " + plan.lastName + "</p><p><a href=\""
                    + request.base() + "/espaceclient/documents/releve.pdf\">" + PlanData.t(lang, "Relevé", "Statement") + "</a></p>");
        }
        if (path.startsWith("/inscriptiongroupe/") || path.startsWith("/connexion/") || path.startsWith("/pages/")) {
            return page(path, "<p>" + PlanData.t(lang, "Page du portail", "Portal page") + "</p>");
        }
        if (path.startsWith("/invalidate") || path.endsWith("/logout")) {
            return page("logout", "");
        }
        return error(404, "fatal_error", "No such resource: " + request.method + " " + path);
    }

    private Answer memberApi(Request request, String path, String lang) throws JSONException {
        Matcher matcher;
        SignInService.Grant grant = token(request);
        PlanData plan = planOf(grant.user);
        if ((matcher = match("/membre/(\\d+)", path)) != null) {
            samePlanMember(plan, matcher.group(1));
            String certificate = request.query.get("nocert");
            if (!grant.certificate.equals(certificate)) {
                return error(403, "fatal_error", "The token is for certificate " + grant.certificate);
            }
            return json(200, plan.member(certificate));
        }
        if ((matcher = match("/soldecompte/(\\d+)", path)) != null) {
            samePlanMember(plan, matcher.group(1));
            return json(200, plan.balances(request.query.get("typeCompte"), lang));
        }
        if ((matcher = match("/audit/(\\d+)", path)) != null) {
            samePlanMember(plan, matcher.group(1));
            return json(200, plan.pendingAudits(lang));
        }
        if ((matcher = match("/fournisseur/(\\d+)(/photo)?(?:/recent/(photo/)?(\\d+))?", path)) != null) {
            boolean recent = matcher.group(4) != null;
            if (recent) {
                samePlanMember(plan, matcher.group(4));
            }
            return json(200, plan.suppliers(matcher.group(1), matcher.group(2) != null || matcher.group(3) != null, recent,
                    request.query.get("telephone"), request.query.get("nom"), request.query.get("intialepnom")));
        }
        if ((matcher = match("/autocoordination/([^/]+)", path)) != null) {
            String planMemberId = request.query.get("planMemberId");
            if (planMemberId != null) {
                samePlanMember(plan, planMemberId);
            }
            return json(200, plan.autoCoordination(matcher.group(1)));
        }
        boolean post = "POST".equals(request.method);
        switch (path) {
            case "/menuassurance":
                return json(200, plan.serviceTypes(lang));
            case "/menucomptesante":
                return json(200, plan.accountServiceTypes(lang));
            case "/professionnelmedical":
                return json(200, plan.professionals(lang));
            case "/menuadmissibilite":
                return json(200, plan.simulationMenu(lang));
            case "/medicament":
                return json(200, plan.searchDrugs(request.query.get("din"), request.query.get("debutNom")));
            default:
                break;
        }
        if (post) {
            switch (path) {
                case "/reclamationassurance":
                    return json(200, plan.claim(request.json(), lang));
                case "/reclamationcomptesante":
                    return json(200, plan.accountClaim(request.json(), lang));
                case "/claims/dentalClaimValidationRequest":
                    return json(200, plan.validateDental(request.json()));
                case "/reclamation/admissibilite":
                    return json(200, plan.simulate(request.json(), lang));
                case "/reclamation/admissibilite/medicament":
                    return json(200, plan.drugEligibility(request.json(), lang));
                default:
                    break;
            }
        }
        return error(404, "fatal_error", "No such resource: " + request.method + " " + API + path);
    }

    /** Step 1 opens an authentication; step 2 (the same body with the callbacks filled) checks the credentials. */
    private Answer authenticate(Request request) throws JSONException {
        if (!"POST".equals(request.method)) {
            return json(405, new JSONObject().put("code", 405).put("reason", "Method Not Allowed").put("message", "Use POST"));
        }
        String text = request.text().trim();
        if (text.isEmpty() || !text.contains("\"authId\"")) {
            org.json.JSONArray callbacks = new org.json.JSONArray()
                    .put(callback("NameCallback", "User Name", "IDToken1"))
                    .put(callback("PasswordCallback", "Password", "IDToken2"));
            return json(200, new JSONObject().put("authId", signIn.openAuthentication()).put("template", "").put("stage", "DataStore1")
                    .put("header", PlanData.t(request.lang(), "Connexion", "Sign in")).put("callbacks", callbacks));
        }
        JSONObject payload = request.json();
        if (!signIn.consumeAuthentication(payload.optString("authId", null))) {
            return json(401, new JSONObject().put("code", 401).put("reason", "Unauthorized").put("message", "Session has timed out"));
        }
        Map<String, String> inputs = new HashMap<>();
        org.json.JSONArray callbacks = payload.optJSONArray("callbacks");
        for (int i = 0; callbacks != null && i < callbacks.length(); i++) {
            org.json.JSONArray input = callbacks.getJSONObject(i).optJSONArray("input");
            for (int j = 0; input != null && j < input.length(); j++) {
                inputs.put(input.getJSONObject(j).optString("name"), input.getJSONObject(j).optString("value", null));
            }
        }
        if (plans.stream().anyMatch(plan -> plan.awaitsMigration(inputs.get("IDToken1"), inputs.get("IDToken2")))) {
            return json(200, new JSONObject().put("authId", signIn.openAuthentication()).put("template", "").put("stage", "AccountImportationAuth7")
                    .put("header", PlanData.t(request.lang(), "Migration du compte", "Account migration")).put("callbacks", new org.json.JSONArray()));
        }
        String token = signIn.signIn(inputs.get("IDToken1"), inputs.get("IDToken2"));
        if (token == null) {
            return json(401, new JSONObject().put("code", 401).put("reason", "Unauthorized").put("message", "Authentication Failed"));
        }
        return json(200, new JSONObject().put("tokenId", token).put("successUrl", request.base() + MENU))
                .header("Set-Cookie", "SSQAUTHID=" + token + "; Path=/; HttpOnly");
    }

    private static JSONObject callback(String type, String prompt, String input) throws JSONException {
        return new JSONObject().put("type", type)
                .put("output", new org.json.JSONArray().put(new JSONObject().put("name", "prompt").put("value", prompt)))
                .put("input", new org.json.JSONArray().put(new JSONObject().put("name", input).put("value", "")));
    }

    private Answer tokens(SignInService.Grant grant, int refusedStatus) throws JSONException {
        if (grant == null) {
            return json(refusedStatus, new JSONObject().put("error", "invalid_grant").put("msgid", "fatal_error")
                    .put("message", "The assertion or refresh token is unknown, used or expired"));
        }
        return json(200, new JSONObject().put("access_token", grant.link).put("token_type", "Bearer")
                .put("expires_in", SignInService.ACCESS_TTL_SECONDS).put("refresh_token", signIn.refreshTokenOf(grant.link)))
                .header("PlanMemberID", String.valueOf(planOf(grant.user).planMemberId));
    }

    // region Helpers

    private static Matcher match(String regex, String path) {
        Matcher matcher = Pattern.compile(regex).matcher(path);
        return matcher.matches() ? matcher : null;
    }

    private static void parsePairs(String text, String separator, Map<String, String> into) {
        if (text == null) {
            return;
        }
        for (String pair : text.split(separator)) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                into.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A cookie expiry that far from now, as "EEE, dd-MMM-yyyy HH:mm:ss zzz" in GMT. */
    private static String cookieDate(long fromNow) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(System.currentTimeMillis() + fromNow));
    }

    /**
     * The file of the single multipart part. The app ends its lines with "\n", others with
     * "\r\n": both are read.
     */
    private static byte[] multipartFile(Request request) {
        String type = request.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new Refusal(error(400, "fatal_error", "A multipart body with a boundary is expected"));
        }
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "").trim();
        String latin = new String(request.body, StandardCharsets.ISO_8859_1);
        int start = latin.indexOf("--" + boundary);
        int headersEnd = start < 0 ? -1 : latin.indexOf("\n\n", start);
        int headersEndCrLf = start < 0 ? -1 : latin.indexOf("\r\n\r\n", start);
        int dataStart = headersEndCrLf >= 0 && (headersEnd < 0 || headersEndCrLf < headersEnd) ? headersEndCrLf + 4 : headersEnd < 0 ? -1 : headersEnd + 2;
        int end = dataStart < 0 ? -1 : latin.indexOf("--" + boundary, dataStart);
        if (dataStart < 0 || end < 0) {
            throw new Refusal(error(400, "fatal_error", "The multipart body has no file part"));
        }
        int dataEnd = end;
        if (dataEnd > dataStart && latin.charAt(dataEnd - 1) == '\n') {
            dataEnd--;
        }
        if (dataEnd > dataStart && latin.charAt(dataEnd - 1) == '\r') {
            dataEnd--;
        }
        byte[] file = new byte[dataEnd - dataStart];
        System.arraycopy(request.body, dataStart, file, 0, file.length);
        return file;
    }

    /** The card logo: the insurer's badge with the policy number, drawn as a PNG. */
    private static byte[] logo(String policyNo) throws IOException {
        BufferedImage image = new BufferedImage(240, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0, 84, 147));
        graphics.fillRect(0, 0, 240, 80);
        graphics.setColor(Color.WHITE);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 18));
        graphics.drawString("Police " + policyNo, 20, 48);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Answer page(String title, String content) {
        return text(200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + content + "</body></html>");
    }

    /** A one-page PDF listing the claims paid so far. */
    private byte[] statementPdf(PlanData plan, String lang) {
        StringBuilder lines = new StringBuilder("BT /F1 14 Tf 50 780 Td (" + PlanData.t(lang, "Releve des reclamations", "Claims statement")
                + " - " + plan.firstName + " " + plan.lastName + ") Tj ET\n");
        int y = 750;
        for (JSONObject result : plan.claimResults()) {
            lines.append("BT /F1 11 Tf 50 ").append(y).append(" Td (").append(result.optLong("idResultat")).append("  ")
                    .append(result.optString("dateSoumission").substring(0, 10)).append("  ")
                    .append(String.format(Locale.US, "%.2f", result.optDouble("montantTotalRembourse"))).append(") Tj ET\n");
            y -= 16;
        }
        String stream = lines.toString();
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "endstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // endregion
}
