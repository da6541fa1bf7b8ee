/*
 * Creates a new ServiceTypeController on each get() call. The service type operation factory,
 * token operation factory, token storage, environment and token watchman are resolved from the
 * injection scope by their classes with empty qualifier values, and passed in the constructor's
 * parameter order. A change to that constructor's parameter list needs the matching change here.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.servicetype.ServiceTypeOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class ServiceTypeController_ItchProvider extends ItchNewInstanceProvider<ServiceTypeController> {
    @Override
    public ServiceTypeController get() {
        // The token operation factory and the token storage are passed through to
        // OAuthTokenController by the constructor.
        return new ServiceTypeController(
                scope.get(ItchType.of(ServiceTypeOperationFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(OAuthTokenWatchman.class), ItchQualifierValues.empty())
        );
    }
}
