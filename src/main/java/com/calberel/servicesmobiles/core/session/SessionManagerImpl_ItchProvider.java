/*
 * Builds a new SessionManagerImpl each time the Itch scope asks for one, resolving its seven
 * collaborators from that scope with no qualifiers and passing them in constructor order.
 */
package com.calberel.servicesmobiles.core.session;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.applicationstate.SCRATCHApplicationState;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.service.MenusService;

public final class SessionManagerImpl_ItchProvider
  extends ItchNewInstanceProvider<SessionManagerImpl>
{
  @Override
  public SessionManagerImpl get()
  {
    // Argument order must match the SessionManagerImpl constructor: operation factory, menus
    // service, analytics, timer factory, date provider, application state, then dispatch queue.
    // Each lookup uses empty qualifier values, so the default binding of each type is used.
    return new SessionManagerImpl(this.scope.get(ItchType.of(SessionOperationFactory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(SCRATCHTimer.Factory.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(SCRATCHApplicationState.class), ItchQualifierValues.empty()), this.scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()));
  }
}
