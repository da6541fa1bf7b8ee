/*
 * Builds SSQItchHttpHeaderProvider for the Itch dependency scope, resolving each of the five
 * constructor arguments from the inherited scope by type with empty qualifiers, then passing them
 * on to SSQHttpHeaderProvider.
 */
package com.calberel.servicesmobiles.core.credential;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.InvalidRefreshTokenObservable;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class SSQItchHttpHeaderProvider_ItchProvider extends ItchNewInstanceProvider<SSQItchHttpHeaderProvider> {
    @Override
    public SSQItchHttpHeaderProvider get() {
        // A new instance on each get(); the order must follow the constructor: token storage,
        // authentication storage, invalid refresh token observable, environment, session manager.
        return new SSQItchHttpHeaderProvider(
                scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AuthenticationStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(InvalidRefreshTokenObservable.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty()));
    }
}
