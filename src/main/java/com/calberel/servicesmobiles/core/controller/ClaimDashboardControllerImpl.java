/*
 * Derives the claim menu from the menus stream and passes the audit view data stream through from
 * the audit service unchanged.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.calberel.servicesmobiles.core.audit.entity.AuditViewData;
import com.calberel.servicesmobiles.core.service.AuditService;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.Menu;

import java.util.List;

class ClaimDashboardControllerImpl implements ClaimDashboardController{
    private final MenusService menusService;
    private final AuditService auditService;

    public ClaimDashboardControllerImpl(MenusService menusService, AuditService auditService) {
        this.menusService = menusService;
        this.auditService = auditService;
    }


    @Override
    public SCRATCHObservable<Menu> getMenuObservable() {
        // Null menus map to a null claim menu instead of being filtered out, so subscribers must
        // handle null.
        return menusService.menusObservable().map(menus -> menus == null ? null : menus.claimMenu());
    }

    @Override
    public SCRATCHObservable<SCRATCHStateData<List<AuditViewData>>> getAuditsViewData() {
        return auditService.getAuditsViewDataObservable();
    }
}
