/*
 * Keeps a contact-us menu available at all times. The constructor publishes the last stored menu,
 * or a localized default when none is stored, and then subscribes to MenusService. Each fetched
 * menu is written to ContactUsMenuStorage before it is published, so the next construction starts
 * from that menu.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.calberel.servicesmobiles.core.contactus.DefaultContactUsMenu;
import com.calberel.servicesmobiles.core.controller.ContactUsController;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.Menu;
import com.calberel.servicesmobiles.core.service.entity.Menus;
import com.calberel.servicesmobiles.core.storage.entity.ContactUsMenuStorage;

public class ContactUsControllerImpl implements ContactUsController {

    private final SCRATCHObservableImpl<Menu> contactUsMenuObservable = new SCRATCHObservableImpl<>(true);
    private final ContactUsMenuStorage contactUsMenuStorage;
    private final MenusService menusService;

    public ContactUsControllerImpl(LocalizedStringSource localizedStringSource,
                                   MenusService menusService,
                                   ContactUsMenuStorage contactUsMenuStorage) {
        this.contactUsMenuStorage = contactUsMenuStorage;
        this.menusService = menusService;

        // Seeding the observable before fetchMenu() means it already holds a menu before any
        // service event arrives.
        Menu lastKnownOrDefaultMenu = contactUsMenuStorage.getContent();
        if (lastKnownOrDefaultMenu == null) {
            lastKnownOrDefaultMenu = new DefaultContactUsMenu(localizedStringSource);
        }
        contactUsMenuObservable.notifyEvent(lastKnownOrDefaultMenu);

        fetchMenu();
    }

    private void fetchMenu() {
        menusService.menusObservable().subscribe(new SCRATCHObservable.Callback<Menus>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, Menus menus) {
                // Null menus or a missing contact-us menu are ignored, which leaves the previous
                // value published and the storage untouched.
                Menu menuFetched = (menus == null) ? null : menus.contactUsMenu();
                if (menuFetched != null) {
                    contactUsMenuStorage.setContent(menuFetched);
                    contactUsMenuObservable.notifyEventIfChanged(menuFetched);
                }
            }
        });
    }

    @Override
    public SCRATCHObservable<Menu> getMenuObservable() {
        return contactUsMenuObservable;
    }

    /**
     * Only the stored menu is removed; the observable keeps its current value until the next
     * fetched menu replaces it.
     */
    @Override
    public void clear() {
        contactUsMenuStorage.clear();
    }
}
