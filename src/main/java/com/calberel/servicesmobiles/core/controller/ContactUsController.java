/*
 * Declares a controller that exposes a Menu through an observable and a clear operation.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.servicesmobiles.core.service.entity.Menu;

public interface ContactUsController {
    SCRATCHObservable<Menu> getMenuObservable();

    void clear();
}
