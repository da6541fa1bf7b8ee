/*
 * Builds a new HealthAccountFormController on every get call by looking up each of its fifteen
 * constructor dependencies in the provider's scope, by type and with empty qualifiers. No instance
 * is cached here, so each form gets its own controller with its own treatment field, professionals
 * list and token subscription, while the looked-up services are whatever the scope returns for
 * those types.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.GSCClaimResultOperationFactory;
import com.calberel.servicesmobiles.core.controller.ClaimCounterController;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.medicalprofessionals.MedicalProfessionalsOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuditPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

/**
 * New-instance provider for the health-account form controller, resolving everything through
 * scope.
 */
public final class HealthAccountFormController_ItchProvider extends ItchNewInstanceProvider<HealthAccountFormController>
{
  @Override
  public HealthAccountFormController get()
  {
    // Arguments follow the constructor's parameter order. Environment comes eleventh, between
    // AuditPhotosStorage and OAuthTokenWatchman, and the controller keeps it for itself rather
    // than passing it to super, so it must be present in the scope.
    return new HealthAccountFormController(
        scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(ClaimOperationFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(GSCClaimResultOperationFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(MedicalProfessionalsOperationFactory.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(ClaimStorage.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(ClaimPhotosStorage.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(AuditPhotosStorage.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(OAuthTokenWatchman.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(ClaimCounterController.class), ItchQualifierValues.empty()));
  }
}
