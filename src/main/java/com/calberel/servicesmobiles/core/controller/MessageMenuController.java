/*
 * Contract for an observable that publishes the list of message menus.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.servicesmobiles.core.service.entity.MessageMenu;

import java.util.List;

public interface MessageMenuController {
    SCRATCHObservable<List<MessageMenu>> getMessageMenuObservable();
}
