/*
 * A serializable holder for a claim audit: its contract, identifier, claim result and userXad.
 * clone goes through the copy constructor, which copies the fields by reference, so a clone shares
 * the same ClaimResult object with its source.
 */
package com.calberel.servicesmobiles.core.audit.entity;

import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;

import java.io.Serializable;

public class ClaimAudit implements Serializable, Cloneable {

    private String contract;
    private Long identifier;
    private ClaimResult claimResult;
    private String userXad; //% identifiant de l'usager


    public ClaimAudit () {

    }

    /**
     * A shallow copy: changing the copy's fields leaves the source alone, but changes made inside
     * the shared ClaimResult are seen by both.
     */
    public ClaimAudit(ClaimAudit claimAudit) {
        this.contract = claimAudit.contract;
        this.identifier = claimAudit.identifier;
        this.claimResult = claimAudit.claimResult;
        this.userXad = claimAudit.userXad;
    }

    @Override
    public ClaimAudit clone() {
        return new ClaimAudit(this);
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public Long getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Long identifier) {
        this.identifier = identifier;
    }

    public ClaimResult getClaimResult() {
        return claimResult;
    }

    public void setClaimResult(ClaimResult claimResult) {
        this.claimResult = claimResult;
    }

    public String getUserXad() {
        return userXad;
    }

    public void setUserXad(String userXad) {
        this.userXad = userXad;
    }
}
