/*
 * Holds a BaseClaim serialized in memory. getCurrentClaim returns getContent(), so a new BaseClaim
 * comes back when nothing is stored.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;

public class VolatileClaimStorage extends VolatileBaseStorage<BaseClaim> implements ClaimStorage {

    @Override
    public BaseClaim newInstance() {
        return new BaseClaim();
    }

    @Override
    public BaseClaim getCurrentClaim() {
        return this.getContent();
    }

}
