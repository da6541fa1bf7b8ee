/*
 * Contract for publishing the session's lifecycle state and for ending a session, either as
 * expired or as an explicit logout.
 */
package com.calberel.servicesmobiles.core.session;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.servicesmobiles.core.SessionStateType;

public abstract interface SessionState
{
  public abstract void clearLastSessionStateResult();
  
  public abstract void endSession(boolean sessionExpired);
  
  public abstract SCRATCHObservable<SessionStateType> getSessionStateObservable();
}
