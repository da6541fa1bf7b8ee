/*
 * Builds SSQHttpHeaderProvider for the Itch dependency scope, resolving all five constructor
 * arguments from the inherited scope by type with empty qualifiers. The first three go to the base
 * provider; the environment and session manager are used for the URL-based cookie choice and the
 * live session lookup.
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

public final class SSQHttpHeaderProvider_ItchProvider extends ItchNewInstanceProvider<SSQHttpHeaderProvider> {
    @Override
    public SSQHttpHeaderProvider get() {
        // A new instance on each get(); the argument order is token storage, authentication
        // storage, invalid refresh token observable, environment, session manager.
        return new SSQHttpHeaderProvider(
                scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AuthenticationStorage.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(InvalidRefreshTokenObservable.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty()));
    }
}
