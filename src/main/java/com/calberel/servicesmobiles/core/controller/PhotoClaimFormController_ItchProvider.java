/*
 * Builds a new PhotoClaimFormController each time get() is called. Each of the nine constructor
 * arguments is resolved from the injection scope by its class, with empty qualifier values. The
 * arguments are listed in the constructor's parameter order, so adding or reordering a constructor
 * parameter requires the same change here.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuditPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;

public final class PhotoClaimFormController_ItchProvider extends ItchNewInstanceProvider<PhotoClaimFormController> {
    @Override
    public PhotoClaimFormController get() {
        // Both ClaimPhotosStorage and AuditPhotosStorage are looked up separately by their own
        // types, in the fourth and fifth positions.
        return new PhotoClaimFormController(
                scope.get(ItchType.of(ClaimOperationFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ClaimStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ClaimPhotosStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AuditPhotosStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ClaimCounterController.class), ItchQualifierValues.empty())
        );
    }
}
