/*
 * Renders a StructuredDentalCareTreatment as a title from its benefit, and an ordered map from
 * fixed keys to display text. The date goes through DefaultDateFormatter and the fees are
 * formatted as currency for the given locale. Required entries always appear; the tooth code,
 * surface and other-insurer amount appear only when present.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;

import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

public class StructuredDentalCareTreatmentViewData implements TreatmentViewData
{
  private final StructuredDentalCareTreatment treatment;
  private final DefaultDateFormatter dateFormatter;
  private final Locale locale;

  public StructuredDentalCareTreatmentViewData(StructuredDentalCareTreatment treatment, DefaultDateFormatter dateFormatter, Locale locale)
  {
    super();
    this.treatment = treatment;
    this.dateFormatter = dateFormatter;
    this.locale = locale;
  }

  @Override
  public LinkedHashMap<String, String> getFormattedMap()
  {
    NumberFormat currencyNumberFormat = NumberFormat.getCurrencyInstance(locale);

    // The LinkedHashMap's insertion order is the display order: date, procedure code, optional
    // tooth code and surface, dentist fees, lab fees, then the optional other-insurer amount.
    LinkedHashMap<String,String> formattedFields = new LinkedHashMap<String,String>(6);
    formattedFields.put("structured_dental_care_treatment_service_date", dateFormatter.stringFromDate(treatment.getServiceDate()));
    // The procedure code is put as it is, so a null code gives an entry with a null value.
    formattedFields.put("structured_dental_care_treatment_procedure_code", treatment.getProcedureCode());
    if (SCRATCHStringUtils.isNotBlank(treatment.getTeethCode()))
    {
      formattedFields.put("structured_dental_care_treatment_teeth_code", treatment.getTeethCode());
    }
    if (SCRATCHStringUtils.isNotBlank(treatment.getTeethSurface()))
    {
      formattedFields.put("structured_dental_care_treatment_teeth_surface", treatment.getTeethSurface());
    }
    formattedFields.put("structured_dental_care_treatment_dentist_fees", currencyNumberFormat.format(treatment.getDentistFees()));
    formattedFields.put("structured_dental_care_treatment_lab_fees", currencyNumberFormat.format(treatment.getLabFees()));

    // Zero or negative amounts are left out; with Locale.US, 0.0 adds nothing while 12.5 adds
    // "$12.50".
    if (treatment.getAmountPaidByAnotherInsurer() > 0)
    {
      formattedFields.put("structured_dental_care_treatment_amount_paid_by_another_insurer_label", currencyNumberFormat.format(treatment.getAmountPaidByAnotherInsurer()));
    }

    return formattedFields;
  }
  
  @Override
  public String getFormattedTitle()
  {
    if (treatment.getBenefitsInfo() != null)
    {
      return treatment.getBenefitsInfo().getBenefitName();
    }
    else
    {
      return null;
    }
  }
  

}
