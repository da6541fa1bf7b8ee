/*
 * Turns a MedicalArticleTreatment into display strings. getFormattedMap maps label keys to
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
public class MedicalArticleTreatmentViewData implements TreatmentViewData {

    private MedicalArticleTreatment treatment;
    private DefaultDateFormatter dateFormatter;
    private Locale locale;

    public MedicalArticleTreatmentViewData(MedicalArticleTreatment treatment, DefaultDateFormatter dateFormatter, Locale locale){
        this.treatment = treatment;
        this.dateFormatter = dateFormatter;
        this.locale = locale;
    }

    /**
     * Holds up to four entries, in order: pickup date if set, quantity, total requested, then paid
     * by another insurer. Quantity goes through String.valueOf, so 1500 shows as "1500" with no
     * locale grouping, while the amounts use the currency format.
     */
    public LinkedHashMap<String, String> getFormattedMap(){
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        LinkedHashMap<String, String> formattedMap = new LinkedHashMap<String, String>(4);
        if (treatment.getPickupDate() != null){
            formattedMap.put("ma_treatment_pickup_date_label", dateFormatter.stringFromDate(treatment.getPickupDate()));
        }
        formattedMap.put("ma_treatment_quantity_label", String.valueOf(treatment.getQuantity()));
        formattedMap.put("ma_treatment_total_amount_requested_label",numberFormat.format(treatment.getTotalAmountRequested()));
        formattedMap.put("ma_treatment_amount_paid_by_another_insurer_label",numberFormat.format(treatment.getAmountPaidByAnotherInsurer()));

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
