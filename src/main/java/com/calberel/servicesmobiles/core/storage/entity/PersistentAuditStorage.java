/*
 * Keeps one ClaimAudit on disk under a fixed audit subpath of the given base directory. The
 * current audit is simply the stored content, reloaded from disk on every call.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.audit.entity.ClaimAudit;

public class PersistentAuditStorage extends PersistentBaseStorage<ClaimAudit> implements AuditStorage {

    public PersistentAuditStorage(String basePath) {
        super(new SCRATCHFileDescriptor(basePath, "audit/storage", "null"));
    }

    @Override
    public ClaimAudit newInstance() {
        return new ClaimAudit();
    }

    @Override
    public ClaimAudit getCurrentAudit() {
        // This reads from disk again, so changes made to an earlier returned object are not seen
        // until setContent saves them.
        return getContent();
    }
}
