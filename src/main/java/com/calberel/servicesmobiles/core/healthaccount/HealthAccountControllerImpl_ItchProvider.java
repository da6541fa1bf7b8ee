/*
 * Creates a HealthAccountControllerImpl for the Itch dependency scope, resolving each of its nine
 * constructor dependencies from the scope by type with an empty qualifier.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.performance.PerformanceService;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.solde.BalanceOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

/**
 * Generated controller "HealthAccountController" implementation provider
 */
public final class HealthAccountControllerImpl_ItchProvider extends ItchNewInstanceProvider<HealthAccountControllerImpl> {
    /**
     * Each call constructs a new controller. The resolved arguments follow the constructor's
     * parameter order, so any change to that constructor's parameter list has to be mirrored here.
     */
    @Override
    public HealthAccountControllerImpl get() {
        return new HealthAccountControllerImpl(scope.get(ItchType.of(BalanceOperationFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(HealthAccountOperationFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(OAuthTokenWatchman.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(PerformanceService.class), ItchQualifierValues.empty()));
    }
}
