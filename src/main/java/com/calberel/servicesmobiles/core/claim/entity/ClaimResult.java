/*
 * Carries the outcome of a submitted claim: an identifier, an audit flag, a submission date,
 * per-treatment details, contract limitations, several messages, the total refunded and an integer
 * result type. ClaimResultViewData wraps it for display, turning resultType into a named category
 * and the messages into show or hide decisions. The copy constructor makes new lists for details
 * and contract limitations but shares their elements and every other field.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import com.calberel.servicesmobiles.core.contract.entity.ContractLimitation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClaimResult implements Cloneable, Serializable {

    private Long identifier;
    private boolean audit;
    private Date submissionDate;
    private List<ClaimResultDetail> details;
    private List<ContractLimitation> contractLimitations;
    private String paymentWaitingMessage;
    private String marketingMessage;
    private List<String> cobInfoMessage;
    /**
     * Boxed so it can stay null; ClaimResultViewData.getFormattedTotal formats it with two
     * decimals.
     */
    private Double totalAmountRefunded;
    /**
     * Integer code read by ClaimResultViewData.getClaimResultType, where 0, 1 and 2 select MAIN,
     * COB and HCSA and any other value yields UNKNOWN.
     */
    private int resultType;

    public ClaimResult() {
        super();
    }

    /**
     * Both details and contractLimitations on the source must be non-null, because the ArrayList
     * copy constructor throws NullPointerException on a null collection. Items added to or removed
     * from the new lists do not affect the source. The cobInfoMessage list, the submission Date
     * and the list elements stay shared.
     */
    public ClaimResult(ClaimResult claimResult) {
        super();
        identifier = claimResult.getIdentifier();
        audit = claimResult.isAudit();
        submissionDate = claimResult.getSubmissionDate();
        details = new ArrayList<ClaimResultDetail>(claimResult.getDetails());
        contractLimitations = new ArrayList<ContractLimitation>(claimResult.getContractLimitations());
        paymentWaitingMessage = claimResult.getPaymentWaitingMessage();
        marketingMessage = claimResult.getMarketingMessage();
        cobInfoMessage = claimResult.getCobInfoMessage();
        totalAmountRefunded = claimResult.getTotalAmountRefunded();
        resultType = claimResult.getResultType();
    }

    public ClaimResult clone() {
        return new ClaimResult(this);
    }

    public Long getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Long identifier) {
        this.identifier = identifier;
    }

    public boolean isAudit() {
        return audit;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }

    public Date getSubmissionDate() {
        return submissionDate;
    }

    public void setSubmissionDate(Date submissionDate) {
        this.submissionDate = submissionDate;
    }

    public List<ClaimResultDetail> getDetails() {
        return details;
    }

    public void setDetails(List<ClaimResultDetail> details) {
        this.details = details;
    }

    public List<ContractLimitation> getContractLimitations() {
        return contractLimitations;
    }

    public void setContractLimitations(List<ContractLimitation> contractLimitations) {
        this.contractLimitations = contractLimitations;
    }

    public String getPaymentWaitingMessage() {
        return paymentWaitingMessage;
    }

    public void setPaymentWaitingMessage(String paymentWaitingMessage) {
        this.paymentWaitingMessage = paymentWaitingMessage;
    }

    public String getMarketingMessage() {
        return marketingMessage;
    }

    public void setMarketingMessage(String marketingMessage) {
        this.marketingMessage = marketingMessage;
    }

    public List<String> getCobInfoMessage() {
        return cobInfoMessage;
    }

    public void setCobInfoMessage(List<String> cobInfoMessage) {
        this.cobInfoMessage = cobInfoMessage;
    }

    public Double getTotalAmountRefunded() {
        return totalAmountRefunded;
    }

    public void setTotalAmountRefunded(Double totalAmountRefunded) {
        this.totalAmountRefunded = totalAmountRefunded;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }
}
