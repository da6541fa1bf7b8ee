/*
 * Holds a SubmittedAuditInfo serialized in memory. A new empty one is returned when nothing has
 * been stored.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.audit.entity.SubmittedAuditInfo;

public class VolatileSubmittedAuditStorage extends VolatileBaseStorage<SubmittedAuditInfo> implements SubmittedAuditStorage {

    @Override
    public SubmittedAuditInfo newInstance() {
        return new SubmittedAuditInfo();
    }

}
