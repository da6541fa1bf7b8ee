/*
 * Turns an OrthodonticsTreatment into display strings: a title from its benefit, and an ordered
 * map from label key to text. The date is formatted by the given DefaultDateFormatter and the
 * amounts as currency in the given locale.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;

import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

public class OrthodonticsTreatmentViewData implements TreatmentViewData
{
  private OrthodonticsTreatment treatment;
  private DefaultDateFormatter dateFormatter;
  private Locale locale;
  
  public OrthodonticsTreatmentViewData(OrthodonticsTreatment treatment, DefaultDateFormatter dateFormatter, Locale locale)
  {
    super();
    this.treatment = treatment;
    this.dateFormatter = dateFormatter;
    this.locale = locale;
  }
  
  @Override
  public LinkedHashMap<String, String> getFormattedMap()
  {
    // The currency format follows the locale; for Locale.US, 1234.5 becomes "$1,234.50".
    NumberFormat cnf = NumberFormat.getCurrencyInstance(locale);

    LinkedHashMap<String,String> formattedFields = new LinkedHashMap<String,String>(4);
    // The payment date entry is left out when no date is set. Both amounts are always added, so a
    // zero amount still shows, as "$0.00" under Locale.US.
    if (treatment.getPaymentDate() != null)
    {
      formattedFields.put("ortho_treatment_payment_date_label", dateFormatter.stringFromDate(treatment.getPaymentDate()));
    }
    formattedFields.put("ortho_treatment_total_amount_requested_label", cnf.format(treatment.getTotalAmountRequested()));
    formattedFields.put("ortho_treatment_amount_paid_by_another_insurer_label", cnf.format(treatment.getAmountPaidByAnotherInsurer()));

    return formattedFields;
  }
  
  @Override
  public String getFormattedTitle()
  {
    // Returns null when the treatment has no benefits info.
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
