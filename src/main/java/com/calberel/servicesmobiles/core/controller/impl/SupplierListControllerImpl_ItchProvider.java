/*
 * Creates a new SupplierListControllerImpl on each get() call, taking its six dependencies from
 * the injection scope, each looked up by type with an empty qualifier.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.supplier.SupplierHttpService;

public final class SupplierListControllerImpl_ItchProvider extends ItchNewInstanceProvider<SupplierListControllerImpl> {
    @Override
    public SupplierListControllerImpl get() {
        // The arguments follow the package-private constructor's order: the HTTP service, the
        // token operation factory, token storage, the token watchman, analytics and claim storage.
        return new SupplierListControllerImpl(
            scope.get(ItchType.of(SupplierHttpService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(OAuthTokenWatchman.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ClaimStorage.class), ItchQualifierValues.empty())
        );
    }
}
