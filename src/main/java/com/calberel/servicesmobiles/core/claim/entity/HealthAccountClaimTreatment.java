/*
 * One health-account treatment line: treatment date, total amount requested and amount already
 * paid by another insurer, added to what ClaimTreatment holds. HealthAccountClaimTreatmentViewData
 * reads these three values to build its display map.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;
import java.util.Date;

public class HealthAccountClaimTreatment extends ClaimTreatment implements Cloneable, Serializable {

    private Date treatmentDate;

    /**
     * Kept as an unrounded double; only display rounds it, so 19.999 shows as $20.00 with
     * Locale.US.
     */
    private double totalAmountRequested;

    private double amountPaidByAnotherInsurer;

    public HealthAccountClaimTreatment(){

    }

    /**
     * super copies the ClaimTreatment part; the date is copied by reference, so both treatments
     * share one Date.
     */
    public HealthAccountClaimTreatment(HealthAccountClaimTreatment claimTreatment){
        super(claimTreatment);
        treatmentDate = claimTreatment.getTreatmentDate();
        totalAmountRequested = claimTreatment.getTotalAmountRequested();
        amountPaidByAnotherInsurer = claimTreatment.getAmountPaidByAnotherInsurer();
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
