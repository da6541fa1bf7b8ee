package com.calberel.servicesmobiles.core;

import java.net.HttpURLConnection;
import java.util.Locale;

/**
 * Listing des valeurs constantes utilisées dans l'application.
 */
public interface Const
{
    /**
     * Age minimum sous lequel un patient doit être considéré comme mineur.
     */
    int AGE_OF_MAJORITY = 18;

    /**
     * Réponse par l'API MAD lorsqu'un appel est effectué alors qu'aucune session n'existe.
     */
    String FORBIDDEN_ERROR_WITHOUT_SESSION_QUERIES = "ForbiddenErrorWithoutSessionQueries";

    /**
     * Requêtes d'authentification avec l'API MAD.
     */
    String OAUTH_QUERIES = "OAuthQueries";

    /**
     * Requêtes MAD n'ayant pas besoin de session.
     */
    String WITHOUT_SESSION_QUERIES = "WithoutSessionQueries";

    /**
     * Requêtes communes à SMM et MAD
     */
    String SHARED_QUERIES = "SharedQueries";

    /**
     * Code d'erreur d'authentification invalide provenant du Back-End.
     */
    String INVALID_TOKEN_ERROR = "Le token fourni est invalide";

    /**
     * Nombre de millisecondes entre 2 requêtes de raffraichissement de la session côté serveur.
     */
    int SESSION_KEEP_ALIVE_INTERVAL_IN_MSEC = 240000;

    /**
     * Code d'erreur HTTP ok.
     */
    int HTTP_OK = 200;

    /**
     * Code d'erreur HTTP erreur.
     */
    int HTTP_BAD_REQUEST_ERROR_CODE = 400;

    /**
     * Code d'erreur HTTP non authorisé.
     */
    int HTTP_UNAUTHORIZED_ERROR_CODE = 401;

    /**
     * Code d'erreur HTTP déclenché par le serveur.
     */
    int HTTP_INTERNAL_ERROR_CODE = HttpURLConnection.HTTP_INTERNAL_ERROR;

    /**
     * Code d'erreur HTTP indiquant qu'un service est inaccessible.
     */
    int HTTP_FORBIDDEN_ERROR_CODE = HttpURLConnection.HTTP_FORBIDDEN;

    /**
     * Code d'erreur HTTP retourné lorsque la resource demandée est inaccessible.
     */
    int HTTP_NOT_FOUND_ERROR_CODE = 404;

    /**
     * Code d'erreur retourné par le serveur lorsque le service MAD n'a pu traiter la demande.
     */
    int MAD_FAILURE_CODE = 601;

    /**
     * Chaîne de caractères contenant la clé pour l'obtention du cookie depuis la liste des entêtes.
     */
    String HTTP_COOKIE_HEADER = "Cookie";

    /**
     * Chaîne de caractères contenant la clé pour la récupération de l'ensemble de cookies présents dans l'entête http.
     */
    String HTTP_SET_COOKIE_HEADER = "Set-Cookie";

    /**
     * Clé HTTP nécessaire lors de requêtes.
     */
    String HTTP_X_REQUESTED_WITH_KEY = "X-Requested-With";

    /**
     * Valeur HTTP devant être associée à la clé.
     */
    String HTTP_X_REQUESTED_WITH_VALUE = "XMLHttpRequest";

    /**
     * Nombre de secondes entre chaque mise à jour de la liste des services de l'utilisateur.
     */
    @SuppressWarnings("unused")
    int MENUS_MAXIMUM_REFRESH_INTERVAL_IN_SEC = 5 * 60;

    /**
     * Nom de la propriété contenant l'URL de base de l'API.
     */
    String API_BASE_URL_PROPERTY = "apiBaseUrl";

    /**
     * Chemin d'accès vers les cartes d'identification médicale.
     */
    String HEALTH_CARD_STORAGE_PATH = "card/storage";

    /**
     * Chemin d'accès cartes pour l'assurance automobile.
     */
    String CAR_CARD_STORAGE_PATH = "card/car/storage";

    /**
     * Chemin d'accès vers les contacts.
     */
    String CONTACT_PATH = "contact/storage";

    /**
     * Nom du paramètre du menu de navigation contenant le numéro de certificat.
     */
    String MENUS_NAVIGATION_PROPERTY_CERTIFICATE_NUMBER = "certificateNumber";

    /**
     * Format de la date pour l'appel au service d'obtention des cartes pour l'assurance automobile.
     */
    String CAR_CARD_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Format de la date pour l'affichage des cartes pour l'assurance automobile.
     */
    String CAR_CARD_DISPLAY_DATE_FORMAT = "dd-MM-yyyy";

    /**
     * Identifiant de la question a posé au client pour décidé du processus associé à l'assurance automobile.
     */
    String CLIENT_CAR_QUESTION = "SSQASS";

    /**
     * Format de la date utiliser pour la soumission des réclamations
     */
    String CLAIM_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Format de la date utiliser pour les réclamations par photo et qui collera avec le back end
     */
    String PHOTO_CLAIM_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Expression régulière indiquant si la chaîne en paramètre contient seulement des chiffres.
     */
    @SuppressWarnings("FieldCanBeLocal")
    String NUMERIC_REGEX = "^[0-9]*$";

    /**
     * Nombre de caractères minimum utilisés pour spécifier les dents à assurer.
     */
    int TEETH_CODE_MIN_LENGTH = 1;

    /**
     * Nombre de caractères max utilisés pour spécifier les dents à assurer.
     */
    int TEETH_CODE_MAX_LENGTH = 2;

    /**
     * Code de zone géographique du Québec.
     */
    String QUEBEC_PROVINCE_CODE = "QC";

    /**
     * Type de compte santé.
     */
    String HEALTH_ACCOUNT_TYPE = "01";

    /**
     * Type de compte bien-être.
     */
    String WELL_BEING_ACCOUNT_TYPE = "02";

    /**
     * Identifiant du service de réclamation pour accident dentaire.
     */
    int DENTAL_ACCIDENT_CLAIM_SERVICE_ID = 75;

    /**
     * Nombre de traitement maximum pouvant être pris en compte dans une réclamation dentaire structurée.
     */
    @SuppressWarnings("unused")
    int STRUCTURED_DENTAL_CARE_CLAIM_MAX_TREATMENTS = 5;

    /**
     * Longueur du code procédure
     */
    int PROCEDURE_CODE_LENGTH = 5;

    /**
     * Nombre de caractères minimum du code de surface d'une dent.
     */
    int TEETH_SURFACE_CODE_MIN_LENGTH = 1;

    /**
     * Expression régulière pour la validation du code de dents.
     */
    String TEETH_CODE_REGEX = "^(([1-8])|([0-4][1-8])|([5-9][1-5])|([9][6-9]))?$";

    /**
     * Clé du chemin de base du stockage local.
     */
    String LOCAL_STORAGE_BASE_PATH = "LOCAL_STORAGE_BASE_PATH";

    /**
     * Clé du chemin de base du cache externe.
     */
    String EXTERNAL_CACHE_STORAGE_BASE_PATH = "EXTERNAL_CACHE_STORAGE_BASE_PATH";

    /**
     * Code langue par défaut.
     */
    String FALLBACK_LANGUAGE = Locale.ENGLISH.getLanguage();

    /**
     * Expression régulière pour la lettre associés aux surfaces d'une dent.
     */
    String TEETH_SURFACE_REGEX = "^([MOIDVBFL]|[moidvbfl]){0,5}$";

    /**
     * Expression régulière pour les montants sans symbole de devise.
     */
    String CURRENCY_WITHOUT_SIGN_REGEX = "^[0-9]{0,6}([0-9][,.][0-9]{0,2})?$";

    /**
     * Suffixe de l'autorité du FileProvider.
     */
    String FILE_PROVIDER_SUFFIX = ".fileprovider";

    /**
     * Type MIME d'un fichier PDF.
     */
    String PDF_MIME_TYPE = "application/pdf";

    /**
     * Code au niveau du fichier JSON associé à la langue courante.
     */
    String CURRENT_LOCAL = "currentLocal";

    /**
     * Paramètre de la requête de l'espace client définissant la langue.
     *
     */
    String CUSTOMER_SERVICE_LANGUAGE_PARAMETER_SUFFIX_URL = "?langueSSQ=";

    /**
     * Première partie suffixe de l'adresse site de l'espace client
     */
    String CUSTOMER_CENTER_SUFFIX_URL1 = "/espaceclient/";

    /**
     * Seconde partie suffixe de l'adresse site de l'espace client
     */
    String CUSTOMER_CENTER_SUFFIX_URL2 = "#/summary";

    /**
     * Nom du paramètre XAD des requêtes.
     */
    String XAD_PARAMETER = "xd";

    /**
     * Suffixe de l'adresse d'invalidation
     */
    String INVALIDATE_URL_SUFFIX = "/invalidate";

    /**
     * Chemin de base vers les ressources API.
     */
    String API_NATIVE_BASE_URL_PREFIX = "/assurance-collective-mobile";
}
