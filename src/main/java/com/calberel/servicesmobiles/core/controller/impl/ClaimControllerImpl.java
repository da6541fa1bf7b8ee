/*
 * Turns the stream of menus from MenusService into a boolean telling whether the claim tab should
 * show. The constructor subscribes once, and each menus event is reduced to whether a claim menu
 * exists. That value is pushed into claimTabObservable, which callers read through
 * getClaimTabObservable.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.calberel.servicesmobiles.core.controller.ClaimController;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.Menus;

public class ClaimControllerImpl implements ClaimController {
    /**
     * Holds the menus subscription for as long as this controller lives; the callback gets the
     * controller back as its scoped argument instead of capturing it.
     */
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private SCRATCHObservableImpl<Boolean> claimTabObservable = new SCRATCHObservableImpl<>(true);

    ClaimControllerImpl(MenusService menusService) {
        menusService.menusObservable().subscribe(subscriptionManager, this, new MenusObservableCallback());
    }

    @Override
    public SCRATCHObservableImpl<Boolean> getClaimTabObservable() {
        return claimTabObservable;
    }

    private class MenusObservableCallback implements SCRATCHConsumer2<Menus, ClaimControllerImpl> {

        @Override
        public void accept(Menus menus, ClaimControllerImpl scoped) {
            // Null menus counts as having no claim menu, so the tab is hidden rather than an error
            // raised.
            boolean shouldDisplayTab = menus != null && menus.claimMenu() != null;
            scoped.claimTabObservable.notifyEventIfChanged(shouldDisplayTab);
        }
    }
}
