/*
 * Renders a VisionCareTreatment as a benefit-name title and an ordered map whose keys are
 * localized label text from LocalizedStringSource. The purchase date is the exception and uses a
 * fixed key. Amounts are formatted as currency for the given locale.
 */
package com.calberel.servicesmobiles.core.claim.entity;

import com.dralanor.circumflex.LocalizedStringSource;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;

import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

public class VisionCareTreatmentViewData implements TreatmentViewData
{
  private final VisionCareTreatment treatment;
  private final DefaultDateFormatter dateFormatter;
  private final Locale locale;
  private final LocalizedStringSource localizedStringSource;

  public VisionCareTreatmentViewData(VisionCareTreatment treatment, DefaultDateFormatter dateFormatter, Locale locale, LocalizedStringSource localizedStringSource)
  {
    super();
    this.treatment = treatment;
    this.dateFormatter = dateFormatter;
    this.locale = locale;
    this.localizedStringSource = localizedStringSource;
  }

  @Override
  public LinkedHashMap<String, String> getFormattedMap()
  {
    NumberFormat currencyNumberFormat = NumberFormat.getCurrencyInstance(locale);

    LinkedHashMap<String,String> formattedFields = new LinkedHashMap<String,String>(4);
    // Entries go in this order: the purchase date if set, the public-plan amount for a dependant
    // minor, then the requested total and the other-insurer amount, which are always present.
    if (treatment.getPurchaseDate() != null)
    {
      formattedFields.put("vc_treatment_purchase_date_label", dateFormatter.stringFromDate(treatment.getPurchaseDate()));
    }
    if (treatment.isDependantMinor())
    {
      // The keys here are looked-up text, so if two labels resolved to the same string, the later
      // put would overwrite the earlier entry.
      formattedFields.put(this.localizedStringSource.get(LocalizedString.VC_TREATMENT_AMOUNT_PAID_BY_PUBLIC_PLAN_OR_GOVERNMENT_PROGRAM_LABEL_SHORT), currencyNumberFormat.format(treatment.getAmountPaidByPublicPlanOrGovernmentProgram()));
    }
    formattedFields.put(this.localizedStringSource.get(LocalizedString.VC_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL), currencyNumberFormat.format(treatment.getTotalAmountRequested()));
    formattedFields.put(this.localizedStringSource.get(LocalizedString.VC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL), currencyNumberFormat.format(treatment.getAmountPaidByAnotherInsurer()));

    return formattedFields;
  }
  
  @Override
  public String getFormattedTitle()
  {
    // Null when no benefits info is attached.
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
