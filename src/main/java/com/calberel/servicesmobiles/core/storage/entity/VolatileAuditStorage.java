/*
 * Holds a ClaimAudit serialized in memory. getCurrentAudit returns getContent(), which gives a new
 * empty ClaimAudit when nothing is stored.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.audit.entity.ClaimAudit;

public class VolatileAuditStorage extends VolatileBaseStorage<ClaimAudit> implements AuditStorage {
    @Override
    public ClaimAudit newInstance() {
        return new ClaimAudit();
    }

    @Override
    public ClaimAudit getCurrentAudit() {
        return getContent();
    }
}
