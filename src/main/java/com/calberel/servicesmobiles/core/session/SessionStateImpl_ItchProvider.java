/*
 * Builds a new SessionStateImpl on each request, passing the Itch scope itself plus thirteen
 * collaborators resolved from it.
 */
package com.calberel.servicesmobiles.core.session;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchNamedExclusive;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.authentication.InvalidRefreshTokenObservable;
import com.calberel.servicesmobiles.core.controller.AuthenticationController;
import com.calberel.servicesmobiles.core.controller.CardController;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountController;
import com.calberel.servicesmobiles.core.http.HTTPCookies;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public final class SessionStateImpl_ItchProvider
  extends ItchNewInstanceProvider<SessionStateImpl>
{
  @Override
  public SessionStateImpl get()
  {
    // The scope is passed as-is so endSession can fetch header providers later. Two HTTPCookies
    // are requested: the unqualified binding fills httpCookies and the one named SharedQueries
    // fills sharedHttpCookies, so swapping them would swap which store each field clears. The
    // argument order puts AuthenticationController before OAuthTokenStorage, matching the
    // constructor rather than the field order. Because constructing the instance subscribes to the
    // invalid-refresh-token and menus observables, each call to get creates another instance with
    // its own pair of subscriptions.
    return new SessionStateImpl(this.scope, this.scope.get(ItchType.of(AuthenticationStorage.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(AuthenticationController.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(OAuthTokenWatchman.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(InvalidRefreshTokenObservable.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(CredentialStorage.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(HTTPCookies.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(HTTPCookies.class), ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "SharedQueries").build()), this.scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(HealthAccountController.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(CardController.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(MellonProvider.class), ItchQualifierValues.empty()));
  }
}
