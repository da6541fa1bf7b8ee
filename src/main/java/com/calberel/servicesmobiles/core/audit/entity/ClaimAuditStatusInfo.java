/*
 * Holds an audit identifier and the counts of files received and files waited for. With the
 * default constructor all three fields stay null, unlike the zeros ClaimAuditProgressInfo sets on
 * its own status.
 */
package com.calberel.servicesmobiles.core.audit.entity;

public class ClaimAuditStatusInfo {

    private String auditIdentifier;
    private Integer filesReceived;
    private Integer filesWaitingFor;

    public ClaimAuditStatusInfo() {

    }

    /**
     * The three values are copied directly. Since String and Integer are immutable, later setter
     * calls on either object do not affect the other.
     */
    public ClaimAuditStatusInfo(ClaimAuditStatusInfo claimAuditStatusInfo) {
        this.auditIdentifier = claimAuditStatusInfo.auditIdentifier;
        this.filesReceived = claimAuditStatusInfo.filesReceived;
        this.filesWaitingFor = claimAuditStatusInfo.filesWaitingFor;
    }

    @Override
    public ClaimAuditStatusInfo clone() {
        // Built through the copy constructor rather than Object.clone, so no
        // CloneNotSupportedException can arise.
        return new ClaimAuditStatusInfo(this);
    }

    public Integer getFilesReceived() {
        return filesReceived;
    }

    public void setFilesReceived(Integer filesReceived) {
        this.filesReceived = filesReceived;
    }

    public Integer getFilesWaitingFor() {
        return filesWaitingFor;
    }

    public void setFilesWaitingFor(Integer filesWaitingFor) {
        this.filesWaitingFor = filesWaitingFor;
    }

    public String getAuditIdentifier() {
        return auditIdentifier;
    }

    public void setAuditIdentifier(String auditIdentifier) {
        this.auditIdentifier = auditIdentifier;
    }

}
