/*
 * Exposes the claim menu and the audit view data, wrapped in state data, as streams.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.calberel.servicesmobiles.core.audit.entity.AuditViewData;
import com.calberel.servicesmobiles.core.service.entity.Menu;

import java.util.List;

public interface ClaimDashboardController {
    SCRATCHObservable<Menu> getMenuObservable();

    SCRATCHObservable<SCRATCHStateData<List<AuditViewData>>> getAuditsViewData();
}
