/*
 * Keeps one SubmittedAuditInfo on disk under its own subpath of the given base directory, relying
 * only on the shared save, load and clear behaviour.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.audit.entity.SubmittedAuditInfo;

public class PersistentSubmittedAuditStorage extends PersistentBaseStorage<SubmittedAuditInfo> implements SubmittedAuditStorage {

    public PersistentSubmittedAuditStorage(String basePath) {
        super(new SCRATCHFileDescriptor(basePath, "submittedAudit/storage", "data"));
    }

    @Override
    public SubmittedAuditInfo newInstance() {
        return new SubmittedAuditInfo();
    }

}
