/*
 * Supplies ServiceTypeHealthAccountController instances to the Itch scope. Each call to get()
 * builds a new controller and resolves its five collaborators from the surrounding scope by type
 * alone. No qualifier narrows the choice, so whatever single binding the scope holds for each type
 * is the one injected.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.servicetype.ServiceTypeHealthAccountOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class ServiceTypeHealthAccountController_ItchProvider extends ItchNewInstanceProvider<ServiceTypeHealthAccountController> {
  @Override
  public ServiceTypeHealthAccountController get() {
    // The arguments are looked up in the constructor's parameter order: operation factory, token
    // factory, token storage, Environment, watchman. Reordering or adding a constructor parameter
    // means this call must change to match, or the wrong type will be passed.
    return new ServiceTypeHealthAccountController(this.scope.get(ItchType.of(ServiceTypeHealthAccountOperationFactory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(OAuthTokenWatchman.class), ItchQualifierValues.empty()));
  }
}
