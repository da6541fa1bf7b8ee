/*
 * Turns a HealthCareTreatment into display strings. getFormattedMap maps label keys to formatted
 * values in a fixed order, and getFormattedTitle gives the benefit name. Dates use the injected
 * formatter, and amounts use a currency format for the given locale.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;

import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Object for viewing presentation.
 */
public class HealthCareTreatmentViewData implements TreatmentViewData {

    private HealthCareTreatment treatment;
    private DefaultDateFormatter dateFormatter;
    private Locale locale;

    public HealthCareTreatmentViewData(HealthCareTreatment treatment, DefaultDateFormatter dateFormatter, Locale locale){
        this.treatment = treatment;
        this.dateFormatter = dateFormatter;
        this.locale = locale;
    }

    /**
     * Order: treatment date if set, total requested, then paid by another insurer, so a null date
     * yields two entries. A currency format is built on each call, so 12.5 shows as $12.50 with
     * Locale.US.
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
     * Null when the treatment has no benefits info.
     */
    public String getFormattedTitle(){
        if (treatment.getBenefitsInfo() != null){
            return treatment.getBenefitsInfo().getBenefitName();
        } else {
            return null;
        }

    }
}
