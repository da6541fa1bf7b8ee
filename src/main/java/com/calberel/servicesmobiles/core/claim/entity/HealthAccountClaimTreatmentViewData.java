/*
 * Turns a HealthAccountClaimTreatment into display strings. getFormattedMap maps label keys to
 * formatted values in a fixed order, and getFormattedTitle gives the benefit name. Dates use the
 * injected formatter, and amounts use a currency format for the given locale.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;

import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Object for viewing presentation.
 */
public class HealthAccountClaimTreatmentViewData implements TreatmentViewData {

    private HealthAccountClaimTreatment treatment;
    private DefaultDateFormatter dateFormatter;
    private Locale locale;

    public HealthAccountClaimTreatmentViewData(HealthAccountClaimTreatment treatment, DefaultDateFormatter dateFormatter, Locale locale){
        this.treatment = treatment;
        this.dateFormatter = dateFormatter;
        this.locale = locale;
    }

    /**
     * Writes the same hc_ keys as HealthCareTreatmentViewData. Order: date if set, total
     * requested, then paid by another insurer, so a null date leaves two entries. A new currency
     * format is built on each call.
     */
    public LinkedHashMap<String, String> getFormattedMap(){
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        LinkedHashMap<String, String> formattedMap = new LinkedHashMap<String, String>(4);
        if (treatment.getTreatmentDate() != null) {
            formattedMap.put("hc_treatment_date_label", dateFormatter.stringFromDate(treatment.getTreatmentDate()));
        }
        formattedMap.put("hc_treatment_total_amount_requested_label",numberFormat.format(treatment.getTotalAmountRequested()));
        formattedMap.put("hc_treatment_amount_paid_by_another_insurer_label",numberFormat.format(treatment.getAmountPaidByAnotherInsurer()));

        return formattedMap;
    }

    /**
     * Null when the treatment carries no benefits info, so callers must handle a missing title.
     */
    public String getFormattedTitle(){
        if (treatment.getBenefitsInfo() != null){
            return treatment.getBenefitsInfo().getBenefitName();
        } else {
            return null;
        }

    }
}
