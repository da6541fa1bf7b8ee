/*
 * Builds a new ClaimFormController on every get call. Each constructor dependency is resolved from
 * the provider's scope by its type, with empty qualifier values.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuditPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class ClaimFormController_ItchProvider extends ItchNewInstanceProvider<ClaimFormController> {

    @Override
    public ClaimFormController get() {
        // Arguments follow the constructor's parameter order exactly, so adding, removing or
        // reordering a constructor parameter needs the same change here.
        return new ClaimFormController(scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ClaimOperationFactory.class), ItchQualifierValues.empty()), scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ClaimStorage.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ClaimPhotosStorage.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AuditPhotosStorage.class), ItchQualifierValues.empty()), scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()));
    }
}
