/*
 * One health-care treatment line: treatment date, total amount requested and amount paid by
 * another insurer, on top of ClaimTreatment. HealthCareTreatmentViewData formats these three
 * values for display.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;
import java.util.Date;

public class HealthCareTreatment extends ClaimTreatment implements Cloneable, Serializable {

    private Date treatmentDate;

    /**
     * Both amounts default to 0.0, which still displays, as $0.00 with Locale.US, rather than
     * being left out.
     */
    private double totalAmountRequested;

    private double amountPaidByAnotherInsurer;

    public HealthCareTreatment(){

    }

    /**
     * super copies the ClaimTreatment part; treatmentDate is copied by reference, so both copies
     * share a Date.
     */
    public HealthCareTreatment(HealthCareTreatment healthCareTreatment){
        super(healthCareTreatment);
        treatmentDate = healthCareTreatment.getTreatmentDate();
        totalAmountRequested = healthCareTreatment.getTotalAmountRequested();
        amountPaidByAnotherInsurer = healthCareTreatment.getAmountPaidByAnotherInsurer();
    }

    public Date getTreatmentDate() {
        return treatmentDate;
    }

    public void setTreatmentDate(Date treatmentDate) {
        this.treatmentDate = treatmentDate;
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
