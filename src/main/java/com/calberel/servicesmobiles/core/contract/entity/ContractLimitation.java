/*
 * Mutable, serializable record of one contract limitation: what it applies to, when it starts, its
 * descriptions, and how much amount and how many treatments have been used. Copies are made
 * through the copy constructor, which clone() reuses. The numeric fields default to 0, which the
 * view layer treats as "nothing used".
 */
package com.calberel.servicesmobiles.core.contract.entity;

import java.io.Serializable;
import java.util.Date;

public class ContractLimitation implements Cloneable, Serializable {
    private String applicableTo;
    private Date startDate;
    private String limitationDescription;
    private String treatmentDescription;
    private double usedAmount;
    private int usedTreatmentCount;

    public ContractLimitation() {
    }

    /**
     * Field-by-field copy. The Date reference is assigned, not duplicated, so both objects hold
     * the same Date instance.
     */
    public ContractLimitation(ContractLimitation contractLimitation) {
        applicableTo = contractLimitation.applicableTo;
        startDate = contractLimitation.startDate;
        limitationDescription = contractLimitation.limitationDescription;
        treatmentDescription = contractLimitation.treatmentDescription;
        usedAmount = contractLimitation.usedAmount;
        usedTreatmentCount = contractLimitation.usedTreatmentCount;
    }

    @Override
    public ContractLimitation clone() {
        return new ContractLimitation(this);
    }

    public String getApplicableTo() {
        return applicableTo;
    }

    public void setApplicableTo(String applicableTo) {
        this.applicableTo = applicableTo;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public String getLimitationDescription() {
        return limitationDescription;
    }

    public void setLimitationDescription(String limitationDescription) {
        this.limitationDescription = limitationDescription;
    }

    public String getTreatmentDescription() {
        return treatmentDescription;
    }

    public void setTreatmentDescription(String treatmentDescription) {
        this.treatmentDescription = treatmentDescription;
    }

    public double getUsedAmount() {
        return usedAmount;
    }

    public void setUsedAmount(double usedAmount) {
        this.usedAmount = usedAmount;
    }

    public int getUsedTreatmentCount() {
        return usedTreatmentCount;
    }

    public void setUsedTreatmentCount(int usedTreatmentCount) {
        this.usedTreatmentCount = usedTreatmentCount;
    }
}
