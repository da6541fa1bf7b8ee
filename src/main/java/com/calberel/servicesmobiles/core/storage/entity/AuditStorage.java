/*
 * Contract for saving, reading and clearing a single ClaimAudit, with a separate accessor for the
 * current audit.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.audit.entity.ClaimAudit;

public interface AuditStorage {
    void setContent(Object object);

    ClaimAudit getContent();

    ClaimAudit getCurrentAudit();

    boolean clear();
}
