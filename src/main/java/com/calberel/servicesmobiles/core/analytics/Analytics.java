/*
 * Declares the analytics calls the app makes, one per user action it reports. Most take no
 * argument. Some carry the detail the event needs: an interaction, a claim, a service type or a
 * notification name. setUserProperty attaches a named value to the user rather than to a single
 * event.
 */
package com.calberel.servicesmobiles.core.analytics;

import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;
import com.calberel.servicesmobiles.core.controller.notification.NotificationEventName;
import com.calberel.servicesmobiles.core.service.entity.Interaction;

public interface Analytics {
  void logCard();
  void logAuditSent();
  void logChatStart();
  void logCardShare();
  void logChatSuccess(Interaction interaction);
  void logChatSelection();
  void logStartingMEClaim();
  void logClaimMESent(BaseClaim baseClaim);
  void logStartingCSClaim(String serviceType);
  void logClaimSent(boolean usedFormulary, BaseClaim baseClaim);
  void logContactUsCall(Interaction interaction);
  void logEligibilityDrug();
  void logEligibilityProfessionalCare();
  void logRegister();
  void logHealthAccount();
  void logLoginContactUs();
  void logServiceCalled(Interaction interaction);
  void logAcceptNotifications(NotificationEventName name);
  void logIgnoreNotifications(NotificationEventName name);
  void logSupplierSearch();
  void logSupplierAdd();
  void logRatingApp();

  /**
   * Unlike the log methods, this records a lasting property of the user, chosen from the
   * UserProperty enum.
   */
  void setUserProperty(UserProperty propertyName, String propertyValue);
}
