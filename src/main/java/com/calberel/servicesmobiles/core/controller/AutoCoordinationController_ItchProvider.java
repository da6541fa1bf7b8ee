/*
 * Creates a new AutoCoordinationController on every get() call. Its five constructor dependencies
 * are resolved from the provider's scope by type, with empty qualifier values. The argument order
 * must match the constructor: operation factory, OAuth token operation factory, token storage,
 * environment, watchman.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.autocoordination.AutoCoordinationOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class AutoCoordinationController_ItchProvider extends ItchNewInstanceProvider<AutoCoordinationController> {
  @Override
  public AutoCoordinationController get() {
    return new AutoCoordinationController(this.scope.get(ItchType.of(AutoCoordinationOperationFactory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(OAuthTokenWatchman.class), ItchQualifierValues.empty()));
  }
}
