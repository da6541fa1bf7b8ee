/*
 * Tracks the session lifecycle as a behavior subject that starts at APP_STARTUP, moves to
 * AUTHENTICATED when a non-null menus value arrives, and moves to SESSION_EXPIRED or USER_LOGOUT
 * when endSession runs. The constructor wires two subscriptions: an invalid refresh token ends the
 * session as expired, and menus mark it authenticated. Ending a session wipes stored
 * authentication, tokens, cookies, cached controllers and three named header providers before
 * publishing the new state, so observers see that state only after the data is gone.
 */
package com.calberel.servicesmobiles.core.session;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchNamedExclusive;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.calberel.servicesmobiles.core.SessionStateType;
import com.calberel.servicesmobiles.core.authentication.InvalidRefreshTokenObservable;
import com.calberel.servicesmobiles.core.controller.AuthenticationController;
import com.calberel.servicesmobiles.core.controller.CardController;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;
import com.calberel.servicesmobiles.core.credential.SSQBaseHttpHeaderProvider;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountController;
import com.calberel.servicesmobiles.core.http.HTTPCookies;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public class SessionStateImpl
  implements SessionState
{
  /**
   * A behavior subject, so a new subscriber gets the latest state right away; it holds APP_STARTUP
   * until another state is published.
   */
  private final SCRATCHBehaviorSubject<SessionStateType> sessionStateObservable = SCRATCHObservables.behaviorSubject(SessionStateType.APP_STARTUP);
  /**
   * Both constructor subscriptions are registered here.
   */
  private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
  /**
   * Kept so endSession can look up the named header providers at the moment it runs rather than at
   * construction.
   */
  private final ItchScope scope;
  private final AuthenticationStorage authenticationStorage;
  private final OAuthTokenStorage oAuthTokenStorage;
  private final AuthenticationController authenticationController;
  private final OAuthTokenWatchman oAuthTokenWatchman;
  private final InvalidRefreshTokenObservable invalidRefreshTokenObservable;
  private final CredentialStorage credentialStorage;
  private final MenusService menusService;
  private final HTTPCookies httpCookies;
  private final HTTPCookies sharedHttpCookies;
  private final SessionManager sessionManager;
  private final HealthAccountController healthAccountController;
  private final CardController cardController;
  private final MellonProvider mellonProvider;
  
  SessionStateImpl(ItchScope scope, AuthenticationStorage authenticationStorage, AuthenticationController authenticationController, OAuthTokenStorage oAuthTokenStorage, OAuthTokenWatchman oAuthTokenWatchman, InvalidRefreshTokenObservable invalidRefreshTokenObservable, CredentialStorage credentialStorage, MenusService menusService, HTTPCookies httpCookies, HTTPCookies sharedHttpCookies, SessionManager sessionManager, HealthAccountController healthAccountController, CardController cardController, MellonProvider mellonProvider)
  {
    this.scope = scope;
    this.authenticationStorage = authenticationStorage;
    this.oAuthTokenStorage = oAuthTokenStorage;
    this.authenticationController = authenticationController;
    this.oAuthTokenWatchman = oAuthTokenWatchman;
    this.invalidRefreshTokenObservable = invalidRefreshTokenObservable;
    this.credentialStorage = credentialStorage;
    this.menusService = menusService;
    this.httpCookies = httpCookies;
    this.sharedHttpCookies = sharedHttpCookies;
    this.sessionManager = sessionManager;
    this.healthAccountController = healthAccountController;
    this.cardController = cardController;
    this.mellonProvider = mellonProvider;
    // Subscribing in the constructor means the instance reacts to token and menu events as soon as
    // it is built.
    subscribeToInvalidRefreshTokenObservable();
    subscribeToMenusObservable();
  }
  
  private void subscribeToInvalidRefreshTokenObservable()
  {
    // Any event counts as an invalid token and its value is ignored. The session is ended as
    // expired, so automatic authentication stays enabled.
    this.invalidRefreshTokenObservable.subscribe(this.subscriptionManager, this, (invalid, impl) -> impl.endSession(true));
  }
  
  private void subscribeToMenusObservable()
  {
    // Null menu values are dropped. Because of notifyEventIfChanged, a second non-null menus value
    // while already AUTHENTICATED publishes nothing.
    this.menusService.menusObservable().filter(menus -> menus != null)
      .subscribe(this.subscriptionManager, this, (menus, impl) -> impl.sessionStateObservable.notifyEventIfChanged(SessionStateType.AUTHENTICATED));
  }
  
  @Override
  public void endSession(boolean sessionExpired)
  {
    this.authenticationStorage.clear();
    this.authenticationController.clear();
    this.oAuthTokenWatchman.clear();
    this.oAuthTokenStorage.clear();
    this.httpCookies.clear();
    this.sharedHttpCookies.clear();
    this.sessionManager.clear();
    this.healthAccountController.clear();
    this.menusService.clear();
    this.cardController.clear();
    this.mellonProvider.clear();
    // An expired session keeps automatic authentication; an explicit logout turns it off
    if (!sessionExpired) {
      this.credentialStorage.setShouldAutomaticallyAuthenticate(false);
    }
    // The casts assume each binding is an SSQBaseHttpHeaderProvider, since clear is called through
    // that type. Three providers are reset: the one named ForbiddenErrorWithoutSessionQueries, the
    // unqualified default, and the one named OAuthQueries.
    SSQBaseHttpHeaderProvider forbiddenErrorHeaderProvider = (SSQBaseHttpHeaderProvider)this.scope.get(SCRATCHHttpHeaderProvider.class, ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "ForbiddenErrorWithoutSessionQueries").build());
    SSQBaseHttpHeaderProvider defaultHeaderProvider = (SSQBaseHttpHeaderProvider)this.scope.get(SCRATCHHttpHeaderProvider.class);
    SSQBaseHttpHeaderProvider oAuthTokenHeaderProvider = (SSQBaseHttpHeaderProvider)this.scope.get(SCRATCHHttpHeaderProvider.class, ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "OAuthQueries").build());
    forbiddenErrorHeaderProvider.clear();
    defaultHeaderProvider.clear();
    oAuthTokenHeaderProvider.clear();
    // For example, endSession(true) publishes SESSION_EXPIRED and leaves automatic authentication
    // on, while endSession(false) publishes USER_LOGOUT after turning it off.
    SessionStateType type = sessionExpired ? SessionStateType.SESSION_EXPIRED : SessionStateType.USER_LOGOUT;
    // notifyEvent is used here rather than notifyEventIfChanged, so ending the session twice
    // publishes the state each time.
    this.sessionStateObservable.notifyEvent(type);
  }
  
  @Override
  public SCRATCHObservable<SessionStateType> getSessionStateObservable()
  {
    return this.sessionStateObservable;
  }
  
  @Override
  public void clearLastSessionStateResult()
  {
    // Drops the cached latest state, so a later subscriber does not receive a stale value such as
    // an earlier logout.
    this.sessionStateObservable.clearLastResult();
  }
}
