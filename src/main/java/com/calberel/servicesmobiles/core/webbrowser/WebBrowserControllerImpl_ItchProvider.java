/*
 * Supplies WebBrowserControllerImpl instances to the Itch dependency scope. Each call to get
 * builds a new controller, resolving each of its four dependencies from the scope by type with no
 * qualifier.
 */
package com.calberel.servicesmobiles.core.webbrowser;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.mapper.SessionInfoCookieMapper;
import com.calberel.servicesmobiles.core.session.SessionState;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;

/**
 *
 * See {@link WebBrowserControllerImpl#WebBrowserControllerImpl(SessionState, AuthenticationStorage, Environment, SessionInfoCookieMapper)}.
 */
public final class WebBrowserControllerImpl_ItchProvider extends ItchNewInstanceProvider<WebBrowserControllerImpl> {
  @Override
  public WebBrowserControllerImpl get() {
    // The lookups follow the constructor's parameter order; because every parameter has a distinct
    // type, each lookup must sit at its parameter's position for this to compile.
    return new WebBrowserControllerImpl(
        scope.get(ItchType.of(SessionState.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(AuthenticationStorage.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()),
        scope.get(ItchType.of(SessionInfoCookieMapper.class), ItchQualifierValues.empty())
    );
  }
}
