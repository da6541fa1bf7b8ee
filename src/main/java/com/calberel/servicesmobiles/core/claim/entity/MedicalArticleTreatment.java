/*
 * One medical-article line: pickup date, quantity, total amount requested and amount paid by
 * another insurer, on top of ClaimTreatment. MedicalArticleTreatmentViewData turns these four
 * values into display strings.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;
import java.util.Date;

public class MedicalArticleTreatment extends ClaimTreatment implements Cloneable, Serializable {

    private Date pickupDate;

    /**
     * Defaults to 0 and has no range check, so zero or negative values are stored as given.
     */
    private int quantity;

    private double totalAmountRequested;

    private double amountPaidByAnotherInsurer;

    public MedicalArticleTreatment(){

    }

    /**
     * Reads the source's private fields directly, which Java allows within the same class. super
     * copies the ClaimTreatment part, and pickupDate is shared by reference.
     */
    public MedicalArticleTreatment(MedicalArticleTreatment treatment){
        super(treatment);
        pickupDate = treatment.pickupDate;
        quantity = treatment.quantity;
        totalAmountRequested = treatment.totalAmountRequested;
        amountPaidByAnotherInsurer = treatment.amountPaidByAnotherInsurer;
    }
    
    public void setPickupDate(Date pickupDate) {
        this.pickupDate = pickupDate;
    }

    public Date getPickupDate() {
        return pickupDate;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setTotalAmountRequested(double totalAmountRequested) {
        this.totalAmountRequested = totalAmountRequested;
    }

    public double getTotalAmountRequested() {
        return totalAmountRequested;
    }

    public void setAmountPaidByAnotherInsurer(double amountPaidByAnotherInsurer) {
        this.amountPaidByAnotherInsurer = amountPaidByAnotherInsurer;
    }

    public double getAmountPaidByAnotherInsurer() {
        return amountPaidByAnotherInsurer;
    }
}
