/*
 * Contract for saving, reading and clearing a single BaseClaim, with a separate accessor for the
 * current claim.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;

public interface ClaimStorage {
    void setContent(Object object);

    BaseClaim getContent();

    BaseClaim getCurrentClaim();

    boolean clear();
}
