/*
 * One eye exam line in a claim: the exam date, the total amount requested and the amount another
 * insurer paid, on top of ClaimTreatment's identifier and benefit info.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;
import java.util.Date;

public class EyesExamTreatment extends ClaimTreatment implements Cloneable, Serializable {

    private Date examDate;
    /**
     * The amounts are primitive, so an unset amount reads as 0.0.
     */
    private double totalAmountRequested;
    private double amountPaidByAnotherInsurer;

    public EyesExamTreatment() {
        super();
    }

    /**
     * Keeps the source's identifier through ClaimTreatment's copy constructor and shares the same
     * Date object for examDate, so changing that Date affects both treatments.
     */
    public EyesExamTreatment(EyesExamTreatment eyesExamTreatment) {
        super(eyesExamTreatment);
        examDate = eyesExamTreatment.examDate;
        totalAmountRequested = eyesExamTreatment.totalAmountRequested;
        amountPaidByAnotherInsurer =eyesExamTreatment.amountPaidByAnotherInsurer;
    }

    public Date getExamDate() {
        return examDate;
    }

    public void setExamDate(Date examDate) {
        this.examDate = examDate;
    }

    public double getTotalAmountRequested() {
        return totalAmountRequested;
    }

    public void setTotalAmountRequested(double totalAmountRequested) {
        this.totalAmountRequested = totalAmountRequested;
    }

    public double getAmountPaidByAnotherInsurer() {
        return amountPaidByAnotherInsurer;
    }

    public void setAmountPaidByAnotherInsurer(double amountPaidByAnotherInsurer) {
        this.amountPaidByAnotherInsurer = amountPaidByAnotherInsurer;
    }
}
