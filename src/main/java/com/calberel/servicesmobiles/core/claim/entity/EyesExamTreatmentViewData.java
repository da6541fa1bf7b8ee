/*
 * Turns an EyesExamTreatment into display strings. getFormattedMap builds an ordered map from
 * label keys to formatted values, and getFormattedTitle returns the benefit name. Dates go through
 * the injected DefaultDateFormatter, and amounts go through a currency format for the stored
 * locale.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;

import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Object for viewing presentation.
 */
public class EyesExamTreatmentViewData implements TreatmentViewData {

    private EyesExamTreatment treatment;
    private DefaultDateFormatter dateFormatter;
    private Locale locale;

    public EyesExamTreatmentViewData(EyesExamTreatment treatment, DefaultDateFormatter dateFormatter, Locale locale){
        this.treatment = treatment;
        this.dateFormatter = dateFormatter;
        this.locale = locale;
    }

    /**
     * Entries come in insertion order: exam date if set, then total requested, then the amount
     * paid by another insurer, so a null date leaves two entries. The amount keys use the ma_
     * prefix, the same keys MedicalArticleTreatmentViewData writes.
     */
    public LinkedHashMap<String, String> getFormattedMap(){
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        LinkedHashMap<String, String> formattedMap = new LinkedHashMap<String, String>(4);
        if (treatment.getExamDate() != null){
            formattedMap.put("ee_treatment_exam_date_label", dateFormatter.stringFromDate(treatment.getExamDate()));
        }
        formattedMap.put("ma_treatment_total_amount_requested_label",numberFormat.format(treatment.getTotalAmountRequested()));
        formattedMap.put("ma_treatment_amount_paid_by_another_insurer_label",numberFormat.format(treatment.getAmountPaidByAnotherInsurer()));

        return formattedMap;
    }

    /**
     * Returns null when the treatment has no benefits info, so callers must handle a missing
     * title.
     */
    public String getFormattedTitle(){
        if (treatment.getBenefitsInfo() != null){
            return treatment.getBenefitsInfo().getBenefitName();
        } else {
            return null;
        }

    }
}
