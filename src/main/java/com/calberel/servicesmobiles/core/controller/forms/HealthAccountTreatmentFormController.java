/*
 * Form for adding or editing one health-account treatment. createFormItems adds the treatment
 * date, total amount requested and amount paid by another insurer, each under a section header,
 * followed by the submit button, and it pre-fills them when a treatment was supplied. export
 * checks for errors, builds a fresh treatment from the field values, then appends it to the stored
 * claim or replaces the edited treatment at its index, and saves the claim.
 * setHealthAccountClaimTreatment must be called before createFormItems for pre-filling to take
 * effect.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.calberel.servicesmobiles.core.claim.entity.HealthAccountClaim;
import com.calberel.servicesmobiles.core.claim.entity.HealthAccountClaimTreatment;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldCallback;
import com.calberel.servicesmobiles.core.fields.FieldCurrencyText;
import com.calberel.servicesmobiles.core.fields.FieldDate;
import com.calberel.servicesmobiles.core.fields.FormSectionHeader;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public class HealthAccountTreatmentFormController extends ClaimTreatmentFormController
{
    private FormSectionHeader treatmentDateHeader;
    private FieldDate treatmentDate;

    private FormSectionHeader totalAmountRequestedHeader;
    private FieldCurrencyText totalAmountRequested;

    private FormSectionHeader amountPaidByAnotherInsurerHeader;
    private FieldCurrencyText amountPaidByAnotherInsurer;

    /**
     * Treatment being edited. Null means export appends a new treatment rather than replacing one.
     */
    private HealthAccountClaimTreatment healthAccountClaimTreatment;

    public HealthAccountTreatmentFormController(
            OAuthTokenOperationFactory oAuthTokenOperationFactory,
            DateFormatterFactory dateFormatterFactory,
            OAuthTokenStorage oAuthTokenStorage,
            ClaimStorage claimStorage){
        super(oAuthTokenOperationFactory, dateFormatterFactory, oAuthTokenStorage, claimStorage);
    }

    public HealthAccountClaimTreatment export()
    {
        // When validation reports errors, export returns null and leaves the stored claim
        // untouched.
        if (!hasErrors())
        {
            HealthAccountClaimTreatment healthAccountClaimTreatment = new HealthAccountClaimTreatment();
            healthAccountClaimTreatment.setTreatmentDate(treatmentDate.getDate());
            healthAccountClaimTreatment.setTotalAmountRequested(totalAmountRequested.getDoubleValue());

            // The other-insurer amount is optional and is copied only when the field has text.
            // Otherwise the new treatment keeps its own default for that value.
            if (amountPaidByAnotherInsurer.getTextValue() != null)
            {
                healthAccountClaimTreatment.setAmountPaidByAnotherInsurer(amountPaidByAnotherInsurer.getDoubleValue());
            }

            // The cast assumes the current claim is a HealthAccountClaim.
            HealthAccountClaim healthAccountClaim = (HealthAccountClaim) claimStorage.getCurrentClaim();

            // In add mode the treatment is appended. In edit mode the original object's position
            // in the claim's list is found and the new object is put in that slot, so the edited
            // original itself is never changed.
            if (this.healthAccountClaimTreatment == null)
            {
                healthAccountClaim.addHealthAccountClaimTreatment(healthAccountClaimTreatment);
            }
            else
            {
                healthAccountClaim.setHealthCareTreatment(
                        findTreatmentIndex(healthAccountClaim.getHealthAccountClaimTreatmentList(), this.healthAccountClaimTreatment),
                        healthAccountClaimTreatment);
            }

            claimStorage.setContent(healthAccountClaim);
            // Returns the newly built treatment, which is the one now stored in the claim.
            return healthAccountClaimTreatment;
        }
        return null;
    }

    public void setHealthAccountClaimTreatment(HealthAccountClaimTreatment healthAccountClaimTreatment) {
        this.healthAccountClaimTreatment = healthAccountClaimTreatment;
    }

    @Override
    protected void createFormItems()
    {
        // Inherited items come first, and the treatment sections follow in display order.
        super.createFormItems();

        treatmentDateHeader = create_TreatmentDateHeader();
        treatmentDate = create_TreatmentDate();
        totalAmountRequestedHeader = create_TotalAmountRequestedHeader();
        totalAmountRequested = create_TotalAmountRequested();
        amountPaidByAnotherInsurerHeader = create_AmountPaidByAnotherInsurerHeader();
        amountPaidByAnotherInsurer = create_AmountPaidByAnotherInsurer();

        formItems.add(treatmentDateHeader);
        formItems.add(treatmentDate);

        formItems.add(totalAmountRequestedHeader);
        formItems.add(totalAmountRequested);

        formItems.add(amountPaidByAnotherInsurerHeader);
        formItems.add(amountPaidByAnotherInsurer);

        formItems.add(submitButton);

        // Pre-fills from the edited treatment, so this only works if
        // setHealthAccountClaimTreatment was called before this method.
        if (healthAccountClaimTreatment != null)
        {
            treatmentDate.setDate(healthAccountClaimTreatment.getTreatmentDate());
            totalAmountRequested.setDoubleValue(healthAccountClaimTreatment.getTotalAmountRequested());
            amountPaidByAnotherInsurer.setDoubleValue(healthAccountClaimTreatment.getAmountPaidByAnotherInsurer());
        }
    }

    private FormSectionHeader create_TreatmentDateHeader()
    {
        FormSectionHeader treatmentDateHeader = new FormSectionHeader();
        treatmentDateHeader.setIdentifier("hc_treatment_date_header_identifier");
        treatmentDateHeader.setTitle("hc_treatment_date_label");
        return treatmentDateHeader;
    }

    private FieldDate create_TreatmentDate()
    {
        FieldDate treatmentDateField = new FieldDate();

        treatmentDateField.setIdentifier("hc_treatment_date_identifier");
        treatmentDateField.setPlaceholder("hc_treatment_date_placeholder");
        // Required, and cannot be later than the current date.
        treatmentDateField.setIsMaxDateNow(true);
        treatmentDateField.setRequired(true);

        // The callback does nothing, because values are read only when export runs.
        treatmentDateField.setCallback(new FieldCallback()
        {
            @Override
            public void onValueChanged(Field field)
            {

            }
        });
        return treatmentDateField;
    }

    private FormSectionHeader create_TotalAmountRequestedHeader()
    {
        FormSectionHeader totalAmountRequestedHeader = new FormSectionHeader();
        totalAmountRequestedHeader.setIdentifier("hc_treatment_total_amount_requested_header_identifier");
        totalAmountRequestedHeader.setTitle("hc_treatment_total_amount_requested_label");
        return totalAmountRequestedHeader;
    }

    private FieldCurrencyText create_TotalAmountRequested()
    {
        FieldCurrencyText totalAmountRequestedField = new FieldCurrencyText();

        totalAmountRequestedField.setIdentifier("hc_treatment_total_amount_requested_identifier");
        totalAmountRequestedField.setPlaceholder("hc_treatment_total_amount_requested_placeholder");
        // Required, so an empty amount counts as a form error and blocks export.
        totalAmountRequestedField.setRequired(true);

        totalAmountRequestedField.setCallback(new FieldCallback()
        {
            @Override
            public void onValueChanged(Field field)
            {

            }
        });
        return totalAmountRequestedField;
    }

    private FormSectionHeader create_AmountPaidByAnotherInsurerHeader()
    {
        FormSectionHeader amountPaidByAnotherInsurerHeader = new FormSectionHeader();
        amountPaidByAnotherInsurerHeader.setIdentifier("hc_treatment_amount_paid_by_another_insurer_header_identifier");
        amountPaidByAnotherInsurerHeader.setTitle("hc_treatment_amount_paid_by_another_insurer_label");
        return amountPaidByAnotherInsurerHeader;
    }

    private FieldCurrencyText create_AmountPaidByAnotherInsurer()
    {
        FieldCurrencyText amountPaidByAnotherInsurerField = new FieldCurrencyText();

        amountPaidByAnotherInsurerField.setIdentifier("hc_treatment_amount_paid_by_another_insurer_identifier");
        amountPaidByAnotherInsurerField.setPlaceholder("hc_treatment_amount_paid_by_another_insurer_placeholder");
        // Optional. An empty value passes validation and is skipped in export.
        amountPaidByAnotherInsurerField.setRequired(false);

        amountPaidByAnotherInsurerField.setCallback(new FieldCallback()
        {
            @Override
            public void onValueChanged(Field field)
            {

            }
        });
        return amountPaidByAnotherInsurerField;
    }
}
