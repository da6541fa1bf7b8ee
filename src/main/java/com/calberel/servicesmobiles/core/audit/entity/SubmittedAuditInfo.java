/*
 * A serializable record of audits already submitted, which FetchAuditOperation uses to hide them
 * from the fetched list.
 */
package com.calberel.servicesmobiles.core.audit.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubmittedAuditInfo implements Serializable, Cloneable {

    private List<AuditInfo> auditInfos;

    public SubmittedAuditInfo() {
        this.auditInfos = new ArrayList<>();
    }

    /**
     * The copy has its own list, so an audit added to a clone is not added to the source.
     */
    public SubmittedAuditInfo(SubmittedAuditInfo source) {
        // The AuditInfo elements themselves are shared between the copy and the source.
        this.auditInfos = new ArrayList<>(source.auditInfos);
    }

    @Override
    public SubmittedAuditInfo clone() {
        return new SubmittedAuditInfo(this);
    }

    /**
     * Duplicates are not checked, so adding the same audit twice stores it twice.
     */
    public void addAuditInfo(AuditInfo auditInfo) {
        this.auditInfos.add(auditInfo);
    }

    /**
     * Each stored audit's own identifier is compared with the claim result identifier of the audit
     * asked about. For example, a stored audit with identifier 42 matches a fetched audit whose
     * claim result identifier is 42.
     */
    public boolean isAuditAlreadySubmitted(AuditInfo auditInfo) {
        for (AuditInfo submittedAuditInfo : auditInfos) {
            // A linear scan that stops at the first match and returns false for an empty record.
            if (submittedAuditInfo.getIdentifier().equals(auditInfo.getClaimResult().getIdentifier())) {
                return true;
            }
        }
        return false;
    }
}
