/*
 * Keeps one BaseClaim on disk under a fixed claim subpath of the given base directory. The current
 * claim is the stored content, reloaded from disk on every call.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;

public class PersistentClaimStorage extends PersistentBaseStorage<BaseClaim> implements ClaimStorage {

    public PersistentClaimStorage(String basePath) {
        super(new SCRATCHFileDescriptor(basePath, "claim/storage", "null"));
    }

    @Override
    public BaseClaim newInstance() {
        return new BaseClaim();
    }

    @Override
    public BaseClaim getCurrentClaim() {
        // This reads from disk again, so a caller must call setContent to save any changes to the
        // returned claim.
        return getContent();
    }
}
