/*
 * Exposes the message menus from MenusService as their own observable by mapping each menus event
 * to its list of messages.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.servicesmobiles.core.controller.MessageMenuController;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.Menus;
import com.calberel.servicesmobiles.core.service.entity.MessageMenu;

import java.util.List;

class MessageMenuControllerImpl implements MessageMenuController {

    private MenusService menusService;

    public MessageMenuControllerImpl(MenusService menusService) {
        this.menusService = menusService;
    }

    @Override
    public SCRATCHObservable<List<MessageMenu>> getMessageMenuObservable() {
        // Each call builds the mapping anew from the service observable. A null menus event maps
        // to a null list, not an empty one, so subscribers must handle null.
        return menusService.menusObservable().map(new SCRATCHFunction<Menus, List<MessageMenu>>() {
            @Override
            public List<MessageMenu> apply(Menus input) {
                return input == null ? null : input.messages();
            }
        });
    }
}
