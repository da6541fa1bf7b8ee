/*
 * Edits one health care treatment and writes it into the current HealthCareClaim. After the
 * inherited items, createFormItems adds a header and field each for treatment type, treatment
 * date, total amount requested and amount paid by another insurer, then the submit button. It
 * fills them from a treatment passed earlier to setHealthCareTreatment. export turns the field
 * values into a new HealthCareTreatment, appends it to the claim or replaces the edited one, and
 * persists the claim through claimStorage.setContent. The other-insurer header and field are
 * hidden unless getIsApplicationSubmittedToAnotherInsuranceContract() returns true when they are
 * created.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.calberel.servicesmobiles.core.claim.entity.HealthCareClaim;
import com.calberel.servicesmobiles.core.claim.entity.HealthCareTreatment;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldCallback;
import com.calberel.servicesmobiles.core.fields.FieldCurrencyText;
import com.calberel.servicesmobiles.core.fields.FieldDate;
import com.calberel.servicesmobiles.core.fields.FieldSingleSelection;
import com.calberel.servicesmobiles.core.fields.FormSectionHeader;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public class HealthCareTreatmentFormController extends ClaimTreatmentFormController {

    private FormSectionHeader treatmentTypeHeader;
    private FieldSingleSelection treatmentType;
    private FormSectionHeader treatmentDateHeader;
    private FieldDate treatmentDate;
    private FormSectionHeader totalAmountRequestedHeader;
    private FieldCurrencyText totalAmountRequested;
    private FormSectionHeader amountPaidByAnotherInsurerHeader;
    private FieldCurrencyText amountPaidByAnotherInsurer;

    /**
     * The treatment being edited. When null, export adds a new treatment; when non-null, export
     * replaces this one in the claim.
     */
    private HealthCareTreatment healthCareTreatment;

    public HealthCareTreatmentFormController(OAuthTokenOperationFactory oAuthTokenOperationFactory,
                                             DateFormatterFactory dateFormatterFactory,
                                             OAuthTokenStorage oAuthTokenStorage,
                                             ClaimStorage claimStorage) {
        super(oAuthTokenOperationFactory, dateFormatterFactory, oAuthTokenStorage, claimStorage);
    }

    public HealthCareTreatment export() {

        // Any error makes export return null and leaves the claim untouched.
        if (!hasErrors()) {

            // A new object is built every time, so an edit stores a fresh treatment rather than
            // changing the one given to setHealthCareTreatment.
            HealthCareTreatment healthCareTreatment = new HealthCareTreatment();
            // The selected index is used directly as a position in benefitInfoList, so the
            // selection options must keep that list's order.
            healthCareTreatment.setBenefitsInfo(benefitInfoList.get(treatmentType.getSelectedIndex()));
            healthCareTreatment.setTreatmentDate(treatmentDate.getDate());
            healthCareTreatment.setTotalAmountRequested(totalAmountRequested.getDoubleValue());

            // The other-insurer amount is copied only when its field is visible and has text.
            // Otherwise the new treatment keeps that property's default.
            if (amountPaidByAnotherInsurer.isHidden() == false && amountPaidByAnotherInsurer.getTextValue() != null) {
                healthCareTreatment.setAmountPaidByAnotherInsurer(amountPaidByAnotherInsurer.getDoubleValue());
            }

            HealthCareClaim claim = (HealthCareClaim) claimStorage.getCurrentClaim();
            if (this.healthCareTreatment == null) {
                claim.addHealthCareTreatment(healthCareTreatment);
            } else {
                // For an edit, the original treatment's position is looked up and the new object
                // is put at that index. Editing the second of three treatments replaces index 1
                // and keeps the list length at 3.
                int index = findTreatmentIndex(claim.getHealthCareTreatmentList(), this.healthCareTreatment);
                claim.setHealthCareTreatment(index, healthCareTreatment);
            }
            // Persisting here makes the change visible to readers of claimStorage, such as the
            // claim form's reloadFields.
            claimStorage.setContent(claim);

            return healthCareTreatment;

        } else {

            return null;

        }

    }

    /**
     * Must be called before createFormItems for the fields to be prefilled. If set later, it only
     * changes whether export adds or replaces.
     */
    public void setHealthCareTreatment(HealthCareTreatment healthCareTreatment) {
        this.healthCareTreatment = healthCareTreatment;
    }

    @Override
    protected void createFormItems() {
        super.createFormItems();

        treatmentTypeHeader = create_TreatmentTypeHeader();
        treatmentType = create_TreatmentTypeField();
        treatmentDateHeader = create_TreatmentDateHeader();
        treatmentDate = create_TreatmentDate();
        totalAmountRequestedHeader = create_TotalAmountRequestedHeader();
        totalAmountRequested = create_TotalAmountRequested();
        amountPaidByAnotherInsurerHeader = create_AmountPaidByAnotherInsurerHeader();
        amountPaidByAnotherInsurer = create_AmountPaidByAnotherInsurer();

        formItems.add(treatmentTypeHeader);
        formItems.add(treatmentType);
        formItems.add(treatmentDateHeader);
        formItems.add(treatmentDate);
        formItems.add(totalAmountRequestedHeader);
        formItems.add(totalAmountRequested);
        formItems.add(amountPaidByAnotherInsurerHeader);
        formItems.add(amountPaidByAnotherInsurer);
        formItems.add(submitButton);

        // The type is restored by benefit name rather than by index. The other-insurer amount is
        // restored even when that field is hidden, although export then ignores it.
        if (healthCareTreatment != null) {
            treatmentType.setSelectedValue(healthCareTreatment.getBenefitsInfo().getBenefitName());
            treatmentDate.setDate(healthCareTreatment.getTreatmentDate());
            totalAmountRequested.setDoubleValue(healthCareTreatment.getTotalAmountRequested());
            amountPaidByAnotherInsurer.setDoubleValue(healthCareTreatment.getAmountPaidByAnotherInsurer());
        }
    }

    private FormSectionHeader create_TreatmentTypeHeader() {
        FormSectionHeader formSectionHeader = new FormSectionHeader();
        formSectionHeader.setIdentifier("hc_treatment_type_header_identifier");
        formSectionHeader.setTitle("hc_treatment_type_label");

        return formSectionHeader;
    }

    private FieldSingleSelection create_TreatmentTypeField() {
        FieldSingleSelection field = new FieldSingleSelection();
        field.setIdentifier("hc_treatment_type_identifier");
        field.setPlaceholder("hc_treatment_type_placeholder");
        field.setRequired(true);

        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
            }
        });

        // Fills the selection options from the inherited benefit information; export maps the
        // chosen position back through benefitInfoList.
        setBenefitInfoValuesInField(field);
        return field;
    }

    private FormSectionHeader create_TreatmentDateHeader() {
        FormSectionHeader formSectionHeader = new FormSectionHeader();
        formSectionHeader.setIdentifier("hc_treatment_date_header_identifier");
        formSectionHeader.setTitle("hc_treatment_date_label");

        return formSectionHeader;
    }

    private FieldDate create_TreatmentDate() {
        FieldDate field = new FieldDate();
        field.setIdentifier("hc_treatment_date_identifier");
        field.setPlaceholder("hc_treatment_date_placeholder");
        field.setIsMaxDateNow(true);
        field.setRequired(true);

        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
            }
        });

        return field;
    }

    private FormSectionHeader create_TotalAmountRequestedHeader() {
        FormSectionHeader formSectionHeader = new FormSectionHeader();
        formSectionHeader.setIdentifier("hc_treatment_total_amount_requested_header_identifier");
        formSectionHeader.setTitle("hc_treatment_total_amount_requested_label");

        return formSectionHeader;
    }

    private FieldCurrencyText create_TotalAmountRequested() {
        FieldCurrencyText field = new FieldCurrencyText();
        field.setIdentifier("hc_treatment_total_amount_requested_identifier");
        field.setPlaceholder("hc_treatment_total_amount_requested_placeholder");
        field.setRequired(true);

        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
            }
        });

        return field;
    }

    private FormSectionHeader create_AmountPaidByAnotherInsurerHeader() {
        FormSectionHeader formSectionHeader = new FormSectionHeader();
        // Visibility is fixed when the header is created; nothing in this class updates it when
        // the other-insurance answer changes later.
        formSectionHeader.setHidden(!this.getIsApplicationSubmittedToAnotherInsuranceContract());
        formSectionHeader.setIdentifier("hc_treatment_amount_paid_by_another_insurer_header_identifier");
        formSectionHeader.setTitle("hc_treatment_amount_paid_by_another_insurer_label");

        return formSectionHeader;
    }

    private FieldCurrencyText create_AmountPaidByAnotherInsurer() {
        FieldCurrencyText field = new FieldCurrencyText();
        field.setIdentifier("hc_treatment_amount_paid_by_another_insurer_identifier");
        field.setPlaceholder("hc_treatment_amount_paid_by_another_insurer_placeholder");
        // Hidden together with its header. Although marked required, it is read by export only
        // while visible.
        field.setHidden(!this.getIsApplicationSubmittedToAnotherInsuranceContract());
        field.setRequired(true);

        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
            }
        });

        return field;
    }

}
