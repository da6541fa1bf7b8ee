/*
 * Dependency provider for the Itch container that creates a new OAuthTokenWatchmanImpl on each
 * get, filled from the current scope.
 */
package com.calberel.servicesmobiles.core.oauthToken;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class OAuthTokenWatchmanImpl_ItchProvider extends ItchNewInstanceProvider<OAuthTokenWatchmanImpl> {
    @Override
    public OAuthTokenWatchmanImpl get() {
        // Both collaborators are the scope's unqualified instances, in constructor order.
        return new OAuthTokenWatchmanImpl(
            scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()));
    }
}
