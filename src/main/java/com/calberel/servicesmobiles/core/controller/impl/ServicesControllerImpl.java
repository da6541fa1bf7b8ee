/*
 * Derives whether the services tab should show from the menus that MenusService publishes, by
 * mapping every menus event to a boolean.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.servicesmobiles.core.controller.ServicesController;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.Menus;

public class ServicesControllerImpl implements ServicesController {
    private final MenusService menusService;

    ServicesControllerImpl(MenusService menusService) {
        this.menusService = menusService;
    }

    @Override
    public SCRATCHObservable<Boolean> getServicesTabObservable() {
        return menusService.menusObservable().map(new SCRATCHFunction<Menus, Boolean>() {
            @Override
            public Boolean apply(Menus menus) {
                if (menus != null) {
                    boolean hasConversationnalMenu = menus.conversationnalMenu() != null;
                    boolean hasTraditionnalMenu = menus.traditionnalMenu() != null;
                    boolean hasMessageMenu = SCRATCHCollectionUtils.isNotEmpty(menus.messages());
                    // Any one source is enough. With no conversational menu, no traditional menu
                    // and one message, the three values are false, false and true, so the tab
                    // shows. An empty message list counts as no messages.
                    boolean shouldDisplayTab = hasConversationnalMenu || hasTraditionnalMenu || hasMessageMenu;
                    return shouldDisplayTab;
                } else {
                    // A null menus event hides the tab instead of failing.
                    return false;
                }
            }
        });
    }
}
