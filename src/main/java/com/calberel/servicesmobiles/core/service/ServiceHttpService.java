/*
 * Exposes two HTTP operations: one that fetches the menus and one that calls a session-alive
 * endpoint whose response carries no content.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.calberel.servicesmobiles.core.service.entity.Menus;

public interface ServiceHttpService
{
  public abstract SCRATCHOperation<Menus> fetchMenus();

  public abstract SCRATCHOperation<SCRATCHNoContent> createSessionAlive();

}
