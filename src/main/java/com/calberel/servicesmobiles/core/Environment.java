package com.calberel.servicesmobiles.core;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/**
 * Définition des informations associés aux différents environnements.
 */
public enum Environment
{
    /**
     * Environnement d'assurance QA.
     */
    QA(
        "qa",
        ".example",
        "https://portal-qa.example",
        "https://portal-qa.example/identite-services-oauth",
        "https://idp-qa.example/auth",
        "https://idp-qa.example/auth/json/authenticate?realm=/extranet/wpg/itg1",
        "https://idp-qa.example/auth/SSOSoap/metaAlias/extranet/wpg/itg1/idp",
        "https://idp-qa.example",
        "https://portal-qa.example/inscriptiongroupe/#/inscription-identification",
        "https://portal-qa.example/connexion/#/identification",
        Locale.getDefault().getLanguage()
    ),

    /**
     * Environnement d'assurance production.
     */
    PROD(
        "production",
        ".example",
        "https://portal.example",
        "https://portal.example/identite-services-oauth",
        "https://idp.example/auth",
        "https://idp.example/auth/json/authenticate?realm=/extranet/wpg/pro",
        "https://idp.example/auth/SSOSoap/metaAlias/extranet/wpg/pro/idp",
        "https://idp.example",
        "https://portal.example/inscriptiongroupe/#/inscription-identification",
        "https://portal.example/connexion/#/identification",
        Locale.getDefault().getLanguage()
    ),

    /**
     * Environnement bouchonné.
     */
    MOCK(
            "mock",
            ".example",
            "https://portal-qa.example",
            "https://portal-qa.example/identite-services-oauth",
            "https://idp-qa.example/auth",
            "https://idp-qa.example/auth/json/authenticate?realm=/extranet/wpg/itg1",
            "https://idp-qa.example/auth/SSOSoap/metaAlias/extranet/wpg/itg1/idp",
            "https://idp-qa.example",
            "https://portal-qa.example/inscriptiongroupe/#/inscription-identification",
            "https://portal-qa.example/connexion/#/identification",
            Locale.getDefault().getLanguage()
    ),

    /**
     * Environnement bouchonné francais.
     */
    MOCKFR(
            "mockfr",
            ".example",
            "https://mobile-qa.example/accesadh-mobile-ws",
            "https://idp-dev.example/identite-services-oauth",
            "https://idp-dev.example/idp",
            "https://idp2-qa.example/auth/json/authenticate?realm=/extranet/wap/itg1",
            "https://idp2-qa.example/auth/SSOSoap/metaAlias/extranet/wap/itg1",
            "https://idp-qa.example",
            "https://portal-qa.example/inscriptiongroupe/#/inscription-identification",
            "https://portal-qa.example/connexion/#/identification",
            "fr"
    );

    /**
     * System property that points the app at another backend: when set to a base URL such as
     * "http://127.0.0.1:8080", it takes the place of the scheme and host of every URL below, and
     * its host that of the cookie domain. Unset, nothing changes.
     */
    public static final String BACKEND_URL_PROPERTY = "ssq.backend.url";

    // region Properties
    private final String identifier;
    private final String cookieDomain;
    private final String baseUrl;
    private final String identiteOAuthUrl;
    private final String idpBaseUrl;
    private final String idpAuthenticationURL;
    private final String idpECPEndpointURL;
    private final String authUrl;
    private final String createAccountURL;
    private final String forgotPasswordUrl;

    /**
     * These are the only mutable fields. Each constant is a single shared instance, so the setters
     * change it for every holder of that constant.
     */
    private String basePath;
    private String language;
    // endregion

    /**
     * Constructeur.
     *
     * @param identifier identifiant de l'environnement
     * @param cookieDomain domaine pour le partage de session
     * @param baseUrl racine des URL
     * @param identiteOAuthUrl URL pour l'autentification oauth
     * @param idpBaseUrl nom de domaine du fournisseur d'identité
     * @param idpAuthenticationURL URL pour l'autentification fédéré
     * @param idpECPEndpointURL URL pour l'autentification fédéré
     * @param authUrl URL pour l'autentification
     * @param createAccountURL URL pour la création du compte
     * @param forgotPasswordUrl URL associée à l'oublie du mot de passe
     * @param language code langue
     */
    Environment(final String identifier, final String cookieDomain, final String baseUrl, final String identiteOAuthUrl, final String idpBaseUrl, final String idpAuthenticationURL, final String idpECPEndpointURL, final String authUrl, final String createAccountURL, final String forgotPasswordUrl, final String language) {
        this.identifier = identifier;
        this.cookieDomain = cookieDomain;
        this.baseUrl = baseUrl;
        this.identiteOAuthUrl = identiteOAuthUrl;
        this.idpBaseUrl = idpBaseUrl;
        this.idpAuthenticationURL = idpAuthenticationURL;
        this.idpECPEndpointURL = idpECPEndpointURL;
        this.authUrl = authUrl;
        this.createAccountURL = createAccountURL;
        this.forgotPasswordUrl = forgotPasswordUrl;

        // Stays empty until setBasePath is called.
        this.basePath = "";
        // Except for MOCKFR, this is the default locale's language read once when the enum class
        // initialised. Later locale changes are seen only through setLanguage.
        this.language = language;
    }

    // region Getters/Setters

    /**
     * Getter identifiant de l'environnement.
     *
     * @return Identifiant de l'environnement
     */
    public String getIdentifier() {
        return this.identifier;
    }

    /**
     * Getter domaine d'application pour le partage de session .
     *
     * @return Domaine associé à l'application dans les cookies de session
     */
    public String getCookieDomain() {
        return System.getProperty(BACKEND_URL_PROPERTY) == null ? this.cookieDomain : URI.create(backend(this.baseUrl)).getHost();
    }

    /**
     * Getter URL mère.
     *
     * @return Nom de domaine
     */
    public String getBaseUrl() {
        return backend(this.baseUrl);
    }

    /**
     * Getter domaine de l'application indépendamment du schéma.
     *
     * @return Nom de domaine
     */
    public String getBaseDomain() {
        try {
            // getHost returns null when the URL has no host part. A malformed URL returns an empty
            // string instead.
            return new URI(this.getBaseUrl()).getHost();
        }
        catch (final URISyntaxException e) {
            return "";
        }
    }

    /**
     * Getter URL d'autentification OAuth.
     *
     * @return URL d'autentification
     */
    public String getIdentiteOAuthUrl() {
        return backend(this.identiteOAuthUrl);
    }

    /**
     * Getter nom de domaine du fournisseur d'identité.
     *
     * @return Nom de domaine
     */
    public String getIdpBaseUrl() {
        return backend(this.idpBaseUrl);
    }

    /**
     * Getter URL d'autentification fédéré par le fournisseur d'identité.
     *
     * @return URL d'autentification
     */
    public String getIdpAuthenticationURL() {
        return backend(this.idpAuthenticationURL);
    }

    /**
     * Getter nom de domaine du fournisseur d'identité utilisé dans l'autentification ECP.
     *
     * @return Nom de domaine
     */
    public String getIdpECPEndpointURL() {
        return backend(this.idpECPEndpointURL);
    }

    /**
     * Getter URL d'autentification fédéré.
     *
     * @return URL d'autentification
     */
    public String getAuthUrl() {
        return backend(this.authUrl);
    }

    /**
     * Getter URL de création de compte fédéré.
     *
     * @return URL de création de compte
     */
    public String getCreateAccountURL() {
        // Appends the language parameter to the stored URL as is, so the result ends in, for
        // example, "?langueSSQ=fr". The value comes from getLanguage, never from the raw stored
        // language.
        return backend(this.createAccountURL) + Const.CUSTOMER_SERVICE_LANGUAGE_PARAMETER_SUFFIX_URL + this.getLanguage();
    }

    /**
     * Getter URL réinitialisation du mot de passe.
     *
     * @return URL de réinitialisation du mot de passe
     */
    public String getForgotPasswordUrl() {
        // Same suffix rule as getCreateAccountURL.
        return backend(this.forgotPasswordUrl) + Const.CUSTOMER_SERVICE_LANGUAGE_PARAMETER_SUFFIX_URL + this.getLanguage();
    }

    /**
     * Getter chemin d'accès vers la base de données stockée sur l'appareil.
     *
     * @return Chemin d'accès vers la base de données
     */
    public String getBasePath() {
        return this.basePath;
    }

    /**
     * Setter chemin d'accès vers la base de données stockée sur l'appareil.
     * @param basePath Chemin d'accès vers la base de données
     */
    public void setBasePath(final String basePath) {
        this.basePath = basePath;
    }

    /**
     * Définition de la langue courante.
     *
     * @return code à deux caractères associé à la langue
     */
    public String getLanguage() {
        // Only French is kept: "fr" in any case gives "fr". Anything else, including null or "es",
        // falls back to FALLBACK_LANGUAGE, "en".
        return Locale.CANADA_FRENCH.getLanguage().equalsIgnoreCase(this.language)
                ? Locale.CANADA_FRENCH.getLanguage()
                : Const.FALLBACK_LANGUAGE;
    }

    /**
     * Setter langue courante
     *
     * @param language nouvelle langue
     */
    public void setLanguage(final String language) {
        this.language = language;
    }

    /**
     * Getter locale courant
     *
     * @return le locale courante
     */
    public Locale getLocale() {
        // Uses the raw stored language, not getLanguage, so "es" yields es_CA here while the URLs
        // get "en". A null language makes the Locale constructor throw NullPointerException.
        return new Locale(this.language, "CA");
    }

    /**
     * Getter URL principale vers le site de l'espace client.
     *
     * @return URL principale
     */
    public String getCustomerCenterURL() {
        // Example: baseUrl + "/espaceclient/?langueSSQ=en#/summary". The language parameter comes
        // before the "#/summary" fragment.
        return this.getBaseUrl() + Const.CUSTOMER_CENTER_SUFFIX_URL1 + Const.CUSTOMER_SERVICE_LANGUAGE_PARAMETER_SUFFIX_URL + this.getLanguage() + Const.CUSTOMER_CENTER_SUFFIX_URL2;
    }

    // endregion

    /**
     * The URL with its scheme and host replaced by the backend of {@link #BACKEND_URL_PROPERTY}
     * when that is set; read on each call, so a backend started later is seen.
     */
    private static String backend(final String url) {
        final String backendUrl = System.getProperty(BACKEND_URL_PROPERTY);
        return backendUrl == null ? url : url.replaceFirst("^[a-zA-Z]+://[^/?#]+", backendUrl);
    }
}
