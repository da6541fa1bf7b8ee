/*
 * Provider that creates a new OAuthTokenController on each get() call. Its factory and token
 * storage are looked up in the scope by type with an empty qualifier.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class OAuthTokenController_ItchProvider extends ItchNewInstanceProvider<OAuthTokenController> {
    @Override
    public OAuthTokenController get() {
        return new OAuthTokenController(
                this.scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty())
        );
    }
}
