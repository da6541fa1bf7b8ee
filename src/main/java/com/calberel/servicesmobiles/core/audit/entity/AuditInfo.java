/*
 * Plain mutable bean: the no-argument constructor leaves every field null, and setters store
 * values one by one with no checks or defaults. Readers must therefore handle any field being
 * null.
 */
package com.calberel.servicesmobiles.core.audit.entity;

import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;

import java.io.Serializable;
import java.util.Date;

/**
 * An audit asked of the member: the claim result it concerns, its due and submission dates and
 * the participant. Serializable so the submitted audits can be stored.
 */
public class AuditInfo implements Serializable {

    /**
     * Boxed Long, so it is null until set rather than zero.
     */
    private Long identifier;
    private Date dueDate;
    private Date submissionDate;
    private String planMemberDisplayId;
    private String participantFullName;
    private String participantNumber;
    /**
     * Serializing an AuditInfo fails unless the ClaimResult held here is itself serializable.
     */
    private ClaimResult claimResult;

    public AuditInfo() {

    }

    public Long getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Long identifier) {
        this.identifier = identifier;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        // The Date passed in is stored as is, not copied, so changing that object later changes
        // this audit's due date too.
        this.dueDate = dueDate;
    }

    public Date getSubmissionDate() {
        return submissionDate;
    }

    public void setSubmissionDate(Date submissionDate) {
        // Same as the due date: the caller's Date object is kept, not a copy.
        this.submissionDate = submissionDate;
    }

    public String getPlanMemberDisplayId() {
        return planMemberDisplayId;
    }

    public void setPlanMemberDisplayId(String planMemberDisplayId) {
        this.planMemberDisplayId = planMemberDisplayId;
    }

    public String getParticipantFullName() {
        return participantFullName;
    }

    public void setParticipantFullName(String participantFullName) {
        this.participantFullName = participantFullName;
    }

    public String getParticipantNumber() {
        return participantNumber;
    }

    public void setParticipantNumber(String participantNumber) {
        this.participantNumber = participantNumber;
    }

    public ClaimResult getClaimResult() {
        return claimResult;
    }

    public void setClaimResult(ClaimResult claimResult) {
        this.claimResult = claimResult;
    }
}
