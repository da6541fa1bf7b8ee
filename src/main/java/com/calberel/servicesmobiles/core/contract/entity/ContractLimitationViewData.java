/*
 * Wraps a ContractLimitation for display, turning its date and numbers into strings. It also
 * reports whether the used amount and count are non-zero so the view can hide empty values.
 */
package com.calberel.servicesmobiles.core.contract.entity;

import java.text.SimpleDateFormat;

public class ContractLimitationViewData {
    private final ContractLimitation contractLimitation;

    public ContractLimitationViewData(ContractLimitation contractLimitation) {
        this.contractLimitation = contractLimitation;
    }

    public String getApplicableTo() {
        return contractLimitation.getApplicableTo();
    }

    public String getLimitationDescription() {
        return contractLimitation.getLimitationDescription();
    }

    /**
     * Creates a new SimpleDateFormat on each call with the caller's pattern and the default
     * locale.
     */
    public String getStartDate(String format) {
        return new SimpleDateFormat(format).format(contractLimitation.getStartDate());
    }

    public String getTreatmentDescription() {
        return contractLimitation.getTreatmentDescription();
    }

    public String getUsedAmount() {
        // Two decimals followed by " $", using the default locale's decimal sign; for example 12.5
        // gives "12.50 $" under a locale with a period separator.
        return String.format("%.2f $", contractLimitation.getUsedAmount());
    }

    public String getUsedTreatmentCount() {
        return String.format("%d", contractLimitation.getUsedTreatmentCount());
    }

    public boolean hasUsedAmount() {
        // Exact comparison with zero, so any non-zero amount, however small, counts as used.
        return contractLimitation.getUsedAmount() != 0;
    }

    public boolean hasUsedTreatmentCount() {
        return contractLimitation.getUsedTreatmentCount() != 0;
    }
}
