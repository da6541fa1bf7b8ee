/*
 * Exposes one Boolean observable tied to the services tab.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;

public interface ServicesController {

  SCRATCHObservable<Boolean> getServicesTabObservable();
}
