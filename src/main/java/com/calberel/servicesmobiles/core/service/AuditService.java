/*
 * Declares an audit service that publishes one shared stream of audit view data states (pending,
 * success or error) and offers an on-demand refresh that returns its own state stream.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.calberel.servicesmobiles.core.audit.entity.AuditViewData;

import java.util.List;

public interface AuditService {

    void initialize();

    SCRATCHObservable<SCRATCHStateData<List<AuditViewData>>> getAuditsViewDataObservable();

    SCRATCHObservable<SCRATCHStateData<List<AuditViewData>>> refreshAuditsStateObservable();
}
