/*
 * Describes how one treatment line of a claim was settled: its status, the amount reclaimed, the
 * amount refunded and the amount paid by another insurer, along with coinsurance, insured
 * contribution, franchise, service date and description, and the messageEOB strings.
 * ClaimResultDetailViewData reads these through the getters to build labels, a status and
 * formatted amounts. The copy constructor gives the copy its own message list while sharing the
 * status object and the service Date.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClaimResultDetail implements Cloneable, Serializable {

    /**
     * Must be non-null, with a non-null status code, before ClaimResultDetailViewData.getStatus or
     * getStatusLabel is called, since both dereference it without a check.
     */
    private ClaimResultStatus claimStatus;
    private double coinsurance;
    private double insuredContribution;
    private Date serviceDate;
    private String serviceDescription;
    private double franchise;
    private List<String> messageEOB;
    private double reclaimedAmount;
    private double refundedAmount;
    /**
     * The amounts are primitive doubles, so an unset one reads as 0.0.
     * ClaimResultDetailViewData.shouldEmphasizedAmountAndStatus treats a refundedAmount of exactly
     * 0 as nothing refunded.
     */
    private double otherRefundedAmount;

    public ClaimResultDetail() {
        super();
    }

    /**
     * The source's messageEOB must be non-null, because the ArrayList copy constructor throws on
     * null. The new list holds the same strings but is separate from the source's list.
     */
    public ClaimResultDetail(ClaimResultDetail claimResultDetail) {
        super();
        claimStatus = claimResultDetail.getClaimStatus();
        coinsurance = claimResultDetail.getCoinsurance();
        insuredContribution = claimResultDetail.getInsuredContribution();
        serviceDate = claimResultDetail.getServiceDate();
        serviceDescription = claimResultDetail.getServiceDescription();
        franchise = claimResultDetail.getFranchise();
        messageEOB = new ArrayList<String>(claimResultDetail.getMessageEOB());
        reclaimedAmount = claimResultDetail.getReclaimedAmount();
        refundedAmount = claimResultDetail.getRefundedAmount();
        otherRefundedAmount = claimResultDetail.getOtherRefundedAmount();
    }

    public ClaimResultDetail clone() {
        return new ClaimResultDetail(this);
    }

    public ClaimResultStatus getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(ClaimResultStatus claimStatus) {
        this.claimStatus = claimStatus;
    }

    public double getCoinsurance() {
        return coinsurance;
    }

    public void setCoinsurance(double coinsurance) {
        this.coinsurance = coinsurance;
    }

    public void setInsuredContribution(double insuredContribution) {
        this.insuredContribution = insuredContribution;
    }

    public double getInsuredContribution() {
        return insuredContribution;
    }

    public Date getServiceDate() {
        return serviceDate;
    }

    /**
     * Several setters name their parameter differently from the field, but each one only stores
     * its argument in the field that matches the setter's name.
     */
    public void setServiceDate(Date examDate) {
        this.serviceDate = examDate;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String treatmentDescription) {
        this.serviceDescription = treatmentDescription;
    }

    public double getFranchise() {
        return franchise;
    }

    public void setFranchise(double franchise) {
        this.franchise = franchise;
    }

    public List<String> getMessageEOB() {
        return messageEOB;
    }

    public void setMessageEOB(List<String> messagesEOB) {
        this.messageEOB = messagesEOB;
    }

    public double getReclaimedAmount() {
        return reclaimedAmount;
    }

    public void setReclaimedAmount(double totalAmountRequested) {
        this.reclaimedAmount = totalAmountRequested;
    }

    public double getRefundedAmount() {
        return refundedAmount;
    }

    public void setRefundedAmount(double amountRefunded) {
        this.refundedAmount = amountRefunded;
    }

    public double getOtherRefundedAmount() {
        return otherRefundedAmount;
    }

    public void setOtherRefundedAmount(double amountPaidByAnotherInsurer) {
        this.otherRefundedAmount = amountPaidByAnotherInsurer;
    }
}
