/*
 * Supplies StructuredDentalCareFormController instances to the Itch scope. On every call, get()
 * looks up fifteen collaborators by class, each with no qualifier values, and passes them to a
 * newly constructed controller. The controller keeps Environment for itself and forwards the other
 * fourteen to GscClaimFormController. Each resolved type must therefore sit in the exact
 * constructor position shown.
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
 * The inherited scope field is the only state this provider uses.
 */
public final class StructuredDentalCareFormController_ItchProvider extends ItchNewInstanceProvider<StructuredDentalCareFormController> {
  @Override
  public StructuredDentalCareFormController get() {
    // Positional arguments follow the constructor's order. Environment is eleventh, between
    // AuditPhotosStorage and OAuthTokenWatchman, which is where the constructor expects it before
    // it forwards the rest to the superclass.
    return new StructuredDentalCareFormController(this.scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(ClaimOperationFactory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(GSCClaimResultOperationFactory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(MedicalProfessionalsOperationFactory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(ClaimStorage.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(ClaimPhotosStorage.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(AuditPhotosStorage.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(OAuthTokenWatchman.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(ClaimCounterController.class), ItchQualifierValues.empty()));
  }
}
