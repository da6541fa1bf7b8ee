/*
 * Turns each Analytics call into named events sent through AnalyticsService, using fixed French
 * event and parameter names. Calls without arguments log one event with no parameters. The others
 * build a string parameter map with SCRATCHMapBuilder from the interaction or claim they receive.
 * Claim events also look up the health card matching the claim's certificate through
 * CardController so they can add the policy number. logCard asks the connectivity service which
 * event name to use, and a notification choice logs two events in a fixed order.
 */
package com.calberel.servicesmobiles.core.analytics;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.calberel.servicesmobiles.core.card.entity.HealthCardViewData;
import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;
import com.calberel.servicesmobiles.core.controller.CardController;
import com.calberel.servicesmobiles.core.controller.notification.NotificationEventName;
import com.calberel.servicesmobiles.core.service.entity.Interaction;

import javax.annotation.Nonnull;

public class AnalyticsImpl implements Analytics {
  private static final String EVENT_HEALTH_ACCOUNT = "compte_sante";
  private static final String EVENT_REGISTER = "enregistrement";
  private static final String EVENT_CARD_VIEWING_ONLINE = "carte";
  private static final String EVENT_CARD_VIEWING_OFFLINE = "non_authentifie_carte";
  private static final String EVENT_CARD_SHARE = "partage_carte";
  private static final String EVENT_AUDIT_SENT = "soumission_audit";
  private static final String EVENT_CHAT_START = "assistant_debut";
  private static final String EVENT_CHAT_SUCCESS = "assistant_succes";
  private static final String EVENT_CHAT_SELECTION = "assistant_selection";
  private static final String EVENT_STARTING_ME_CLAIM = "reclamation_photo_debut";
  private static final String EVENT_CLAIM_ME_SENT = "reclamation_photo_succes";
  private static final String EVENT_STARTING_CS_CLAIM = "reclamation_prestation";
  private static final String EVENT_CLAIM_SENT = "reclamation_succes";
  private static final String EVENT_CONTACT_US_CALL = "nous_joindre_appel";
  private static final String EVENT_ELIGIBILITY_DRUG = "admissibilite_medicament";
  private static final String EVENT_ELIGIBILITY_PROFESSIONAL_CARE = "admissibilite_soins";
  private static final String EVENT_LOGIN_CONTACT_US = "non_authentifie_nous_joindre";
  private static final String EVENT_APP_RATING = "app_rating";
  // Compose events passing by constant concatenated with a dynamic value
  private static final String EVENT_SERVICE_CALLED_PREFIX = "service_";
  private static final String EVENT_IGNORE_NOTIFICATIONS = "ignore_notifications";
  private static final String EVENT_ACCEPT_NOTIFICATIONS = "accept_notifications";
  private static final String EVENT_PROPERTY_INTERACTION = "interaction";
  private static final String EVENT_PROPERTY_SELECTION = "selection";
  private static final String EVENT_PROPERTY_CERTIFICATE = "certificat";
  private static final String EVENT_PROPERTY_FORM = "formulaire";
  private static final String EVENT_PROPERTY_SERVICE_TYPE = "type_service";
  private static final String EVENT_PROPERTY_POLICY_NUMBER = "police";
  private static final String EVENT_PROPERTY_PHONE_NUMBER = "numeroTelephone";
  private static final String EVENT_PROPERTY_VALUE_WITHOUT = "sans";
  private static final String EVENT_PROPERTY_VALUE_WITH = "avec";
  private static final String EVENT_SUPPLIER_SEARCH = "reclamation_recherche_fournisseur";
  private static final String EVENT_SUPPLIER_ADD = "reclamation_ajout_fournisseur";

  /**
   * Receives every event and user property this class produces.
   */
  private final AnalyticsService service;
  /**
   * Used only by the two claim-sent events, to resolve a certificate to its card's policy number.
   */
  private final CardController cardController;
  private final SCRATCHConnectivityService connectivityService;

  /**
   * Package-private, so instances come from AnalyticsImpl_ItchProvider, which supplies all three
   * collaborators from its scope.
   */
  AnalyticsImpl(AnalyticsService service, CardController cardController, SCRATCHConnectivityService connectivityService) {
    this.service = service;
    this.cardController = cardController;
    this.connectivityService = connectivityService;
  }

  /**
   *
   * EVENTS
   */
  @Override
  public void logAuditSent() {
    service.logEvent(EVENT_AUDIT_SENT);
  }

  @Override
  public void logCard() {
    // Connectivity is read at the moment of the call. Only NO_INTERNET logs the offline card
    // event; any other connection type logs "carte".
    service.logEvent(connectivityService.getConnectionType() == SCRATCHConnectivityService.ConnectionType.NO_INTERNET ?
        EVENT_CARD_VIEWING_OFFLINE :
        EVENT_CARD_VIEWING_ONLINE);
  }

  @Override
  public void logCardShare() {
    service.logEvent(EVENT_CARD_SHARE);
  }

  @Override
  public void logChatStart() {
    service.logEvent(EVENT_CHAT_START);
  }

  @Override
  public void logChatSelection() {
    service.logEvent(EVENT_CHAT_SELECTION);
  }

  @Override
  public void logChatSuccess(Interaction interaction) {
    // The interaction type is always sent under "interaction", in the form its toAnalyticsValue
    // gives.
    SCRATCHMapBuilder<String, String> parameters = SCRATCHMapBuilder.of(EVENT_PROPERTY_INTERACTION, interaction.type().toAnalyticsValue());
    // An interaction without action data logs only its type, with no "selection" parameter.
    if (interaction.actionData() != null) {
      parameters.and(EVENT_PROPERTY_SELECTION, interaction.actionData().actionId());
    }
    service.logEvent(EVENT_CHAT_SUCCESS, parameters.build());
  }

  @Override
  public void logStartingMEClaim() {
    service.logEvent(EVENT_STARTING_ME_CLAIM);
  }

  @Override
  public void logClaimMESent(BaseClaim baseClaim) {
    // The lookup runs synchronously on the calling thread, so logging waits for it; the null check
    // below handles a certificate with no matching card.
    HealthCardViewData healthCardViewData = cardController.fetchCardMatchingCertificateSync(baseClaim.getCertificate());
    SCRATCHMapBuilder<String, String> parameters = SCRATCHMapBuilder.of(EVENT_PROPERTY_CERTIFICATE, baseClaim.getCertificate());
    // The policy number is added only when both the card and its policy number exist; otherwise
    // the event carries just the certificate.
    if (healthCardViewData != null && healthCardViewData.getPolicyNo() != null) {
      parameters.and(EVENT_PROPERTY_POLICY_NUMBER, healthCardViewData.getPolicyNo());
    }
    service.logEvent(EVENT_CLAIM_ME_SENT, parameters.build());
  }

  @Override
  public void logStartingCSClaim(String serviceType) {
    // A single-entry map carries the service type as given, unchanged.
    service.logEvent(EVENT_STARTING_CS_CLAIM, SCRATCHMapBuilder.single(EVENT_PROPERTY_SERVICE_TYPE, serviceType));
  }

  @Override
  public void logClaimSent(boolean usedFormulary, BaseClaim baseClaim) {
    HealthCardViewData healthCardViewData = cardController.fetchCardMatchingCertificateSync(baseClaim.getCertificate());
    // For example, usedFormulary true yields formulaire=avec and certificat=<certificate>, and
    // police is added when the card has a policy number; false gives formulaire=sans.
    SCRATCHMapBuilder<String, String> parameters = SCRATCHMapBuilder
        .of(EVENT_PROPERTY_FORM, usedFormulary ? EVENT_PROPERTY_VALUE_WITH : EVENT_PROPERTY_VALUE_WITHOUT)
        .and(EVENT_PROPERTY_CERTIFICATE, baseClaim.getCertificate());
    if (healthCardViewData != null && healthCardViewData.getPolicyNo() != null) {
      parameters.and(EVENT_PROPERTY_POLICY_NUMBER, healthCardViewData.getPolicyNo());
    }
    service.logEvent(EVENT_CLAIM_SENT, parameters.build());
  }


  @Override
  public void logContactUsCall(Interaction interaction) {
    // The interaction's label is sent as the phone number parameter.
    service.logEvent(EVENT_CONTACT_US_CALL, SCRATCHMapBuilder.single(EVENT_PROPERTY_PHONE_NUMBER, interaction.label()));
  }

  @Override
  public void logEligibilityDrug() {
    service.logEvent(EVENT_ELIGIBILITY_DRUG);
  }

  @Override
  public void logEligibilityProfessionalCare() {
    service.logEvent(EVENT_ELIGIBILITY_PROFESSIONAL_CARE);
  }

  @Override
  public void logHealthAccount() {
    service.logEvent(EVENT_HEALTH_ACCOUNT);
  }

  @Override
  public void logLoginContactUs() {
    service.logEvent(EVENT_LOGIN_CONTACT_US);
  }

  @Override
  public void logRegister() {
    service.logEvent(EVENT_REGISTER);
  }

  @Override
  public void logServiceCalled(Interaction interaction) {
    // With no action data nothing is logged at all. Otherwise the event name is built from the
    // action id, so an id "abc" gives the event "service_abc".
    if (interaction.actionData() != null) {
      service.logEvent(EVENT_SERVICE_CALLED_PREFIX + interaction.actionData().actionId());
    }
  }

  @Override
  public void logSupplierAdd() {
    service.logEvent(EVENT_SUPPLIER_ADD);
  }

  @Override
  public void logSupplierSearch() {
    service.logEvent(EVENT_SUPPLIER_SEARCH);
  }

  @Override
  public void logAcceptNotifications(NotificationEventName notificationEventName) {
    // Each call sends two separate events: first the notification's own key, then the shared
    // accept event. logIgnoreNotifications follows the same order with the ignore event.
    service.logEvent(notificationEventName.key());
    service.logEvent(EVENT_ACCEPT_NOTIFICATIONS);
  }

  @Override
  public void logIgnoreNotifications(NotificationEventName notificationEventName) {
    service.logEvent(notificationEventName.key());
    service.logEvent(EVENT_IGNORE_NOTIFICATIONS);
  }

  @Override
  public void setUserProperty(@Nonnull UserProperty propertyName, @Nonnull String propertyValue) {
    // The service receives the enum's string name, not the enum constant.
    service.setUserProperty(propertyName.getPropertyName(), propertyValue);
  }

  @Override
  public void logRatingApp() {
    service.logEvent(EVENT_APP_RATING);
  }
}
