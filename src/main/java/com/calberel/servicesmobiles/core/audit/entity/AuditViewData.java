/*
 * Wraps one fetched audit together with the member, the userXad and the date formatter needed to
 * show it. It derives the service type and the formatted due date, and joins them into a short
 * description.
 */
package com.calberel.servicesmobiles.core.audit.entity;

import com.calberel.servicesmobiles.core.claim.entity.ClaimResultDetail;
import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;
import com.calberel.servicesmobiles.core.member.entity.GscMember;

import java.util.List;

public class AuditViewData {

    private final AuditInfo auditInfo;
    private final GscMember gscMember;
    private final String userXad;

    private final DefaultDateFormatter dateFormatter;

    public AuditViewData(final AuditInfo auditInfo, final GscMember gscMember, final String userXad, DefaultDateFormatter dateFormatter) {
        this.auditInfo = auditInfo;
        this.gscMember = gscMember;
        this.userXad = userXad;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Retourne la chaîne "[Type prestation] - [Date d'échéance]"
     *
     * @return description courte
     */
    public String getShortDescription() {
        // With no claim details, claimType is empty and the result starts with " - " followed by
        // the date.
        return claimType() + " - " + formattedClaimDueDate();
    }

    public String claimType() {
        // Only the first detail is used. A null or empty detail list yields an empty string.
        List<ClaimResultDetail> details = auditInfo.getClaimResult().getDetails();
        if (details != null && details.size() > 0) {
            return details.get(0).getServiceDescription();
        }
        return "";
    }

    public String formattedClaimDueDate() {
        // The due date is formatted with the formatter supplied at construction; in
        // FetchAuditOperation that is the short audit date formatter.
        return dateFormatter.stringFromDate(auditInfo.getDueDate());
    }

    public AuditInfo getAuditInfo() {
        return auditInfo;
    }

    public GscMember getGscMember() {
        return gscMember;
    }

    /**
     * Returns the userXad given at construction.
     */
    public String getXde() {
        return userXad;
    }
}
