/*
 * Builds SSQBaseHttpHeaderProvider for the Itch dependency scope by resolving its three
 * constructor arguments from the inherited scope by type, with no qualifier. The token watchman is
 * not supplied here and must be set afterwards through setOAuthTokenWatchman.
 */
package com.calberel.servicesmobiles.core.credential;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.authentication.InvalidRefreshTokenObservable;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class SSQBaseHttpHeaderProvider_ItchProvider extends ItchNewInstanceProvider<SSQBaseHttpHeaderProvider> {
    @Override
    public SSQBaseHttpHeaderProvider get() {
        // A new instance is created on each get(); the order is token storage, authentication
        // storage, invalid refresh token observable.
        return new SSQBaseHttpHeaderProvider(
                scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AuthenticationStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(InvalidRefreshTokenObservable.class), ItchQualifierValues.empty()));
    }
}
