/*
 * Declares operations to set, clear or refresh a nullable Menus, observe it through a
 * SCRATCHObservable, and read personal info, a group-insurance flag and a per-option interaction
 * stream.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.servicesmobiles.core.service.entity.Interaction;
import com.calberel.servicesmobiles.core.service.entity.Menus;
import com.calberel.servicesmobiles.core.service.entity.PersonalInfo;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface MenusService {
    @Nonnull
    SCRATCHObservable<Menus> menusObservable();

    @Nullable
    PersonalInfo getPersonalInfo();

    void setMenus(@Nullable Menus menus);

    void clear();

    /**
     * Unlike menusObservable, neither the result nor optionId carries a nullness annotation.
     */
    SCRATCHObservable<Interaction> getMakeAClaimWebViewInteractionObservable(String optionId);

    void refresh();

    boolean hasSpecializedGroupInsurance();
}
