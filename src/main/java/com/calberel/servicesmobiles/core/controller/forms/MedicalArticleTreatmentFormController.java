/*
 * Edits one medical-article treatment through a form of pickup date, quantity, total amount
 * requested and amount paid by another insurer. export turns the entered values into a
 * MedicalArticleTreatment stored in the current claim. Calling setMedicalArticleTreatment before
 * createFormItems switches the form to editing: the fields are pre-filled from that treatment, and
 * export replaces it in the claim instead of adding a new one. The field callbacks do nothing, so
 * the claim changes only when export runs.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.calberel.servicesmobiles.core.claim.entity.MedicalArticleClaim;
import com.calberel.servicesmobiles.core.claim.entity.MedicalArticleTreatment;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldCallback;
import com.calberel.servicesmobiles.core.fields.FieldCurrencyText;
import com.calberel.servicesmobiles.core.fields.FieldDate;
import com.calberel.servicesmobiles.core.fields.FieldNumericText;
import com.calberel.servicesmobiles.core.fields.FormSectionHeader;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public class MedicalArticleTreatmentFormController extends ClaimTreatmentFormController {
    private FormSectionHeader pickupDateHeader;
    private FieldDate pickupDate;

    private FormSectionHeader quantityHeader;
    private FieldNumericText quantity;

    private FormSectionHeader totalAmountRequestedHeader;
    private FieldCurrencyText totalAmountRequested;

    private FormSectionHeader amountPaidByAnotherInsurerHeader;
    private FieldCurrencyText amountPaidByAnotherInsurer;

    /**
     * The treatment being edited, or null for a new one; it is only read, and export replaces it
     * in the claim rather than modifying it.
     */
    private MedicalArticleTreatment medicalArticleTreatment;

    public MedicalArticleTreatmentFormController(OAuthTokenOperationFactory oAuthTokenOperationFactory, DateFormatterFactory dateFormatterFactory, OAuthTokenStorage oAuthTokenStorage, ClaimStorage claimStorage) {
        super(oAuthTokenOperationFactory, dateFormatterFactory, oAuthTokenStorage, claimStorage);
    }

    public MedicalArticleTreatment export() {
        // On any error the method returns null and leaves the stored claim unchanged.
        if (!hasErrors()) {
            // This local shadows the field of the same name: it is the newly built treatment,
            // while this.medicalArticleTreatment is the one being edited.
            MedicalArticleTreatment medicalArticleTreatment = new MedicalArticleTreatment();
            medicalArticleTreatment.setPickupDate(pickupDate.getDate());
            medicalArticleTreatment.setQuantity(quantity.getIntValue());
            medicalArticleTreatment.setTotalAmountRequested(totalAmountRequested.getDoubleValue());
            // Requires the inherited benefitInfoList to hold at least one entry; only the first is
            // used here.
            medicalArticleTreatment.setBenefitsInfo(benefitInfoList.get(0));
            // The amount is copied only when the field is shown and has text; otherwise the new
            // treatment keeps its own default for that value.
            if (!amountPaidByAnotherInsurer.isHidden() && amountPaidByAnotherInsurer.getTextValue() != null) {
                medicalArticleTreatment.setAmountPaidByAnotherInsurer(amountPaidByAnotherInsurer.getDoubleValue());
            }

            MedicalArticleClaim claim = (MedicalArticleClaim) claimStorage.getCurrentClaim();
            // A null edited treatment means a new entry is appended to the claim's list. Otherwise
            // the entry findTreatmentIndex locates for the edited treatment is replaced; editing
            // the second of two treatments replaces position 1 and keeps the list at two.
            if (this.medicalArticleTreatment == null) {
                claim.addMedicalArticleTreatment(medicalArticleTreatment);
            } else {
                int i = findTreatmentIndex(claim.getMedicalArticleTreatmentList(), this.medicalArticleTreatment);
                claim.setMedicalArticleTreatment(i, medicalArticleTreatment);
            }
            claimStorage.setContent(claim);
            return medicalArticleTreatment;
        } else {
            return null;
        }
    }

    /**
     * Must be called before createFormItems to pre-fill the fields and before export to choose
     * replace over add; passing null returns the form to adding a new treatment.
     */
    public void setMedicalArticleTreatment(MedicalArticleTreatment medicalArticleTreatment) {
        this.medicalArticleTreatment = medicalArticleTreatment;
    }

    @Override
    protected void createFormItems() {
        super.createFormItems();

        pickupDateHeader = create_PickupDateHeader();
        pickupDate = create_PickupDate();
        quantityHeader = create_QuantityHeader();
        quantity = create_Quantity();
        totalAmountRequestedHeader = create_TotalAmountRequestedHeader();
        totalAmountRequested = create_TotalAmountRequested();
        amountPaidByAnotherInsurerHeader = create_AmountPaidByAnotherInsurerHeader();
        amountPaidByAnotherInsurer = create_AmountPaidByAnotherInsurer();

        // Insertion order is display order, with each header above its field and the inherited
        // submit button last.
        formItems.add(pickupDateHeader);
        formItems.add(pickupDate);
        formItems.add(quantityHeader);
        formItems.add(quantity);
        formItems.add(totalAmountRequestedHeader);
        formItems.add(totalAmountRequested);
        formItems.add(amountPaidByAnotherInsurerHeader);
        formItems.add(amountPaidByAnotherInsurer);
        formItems.add(submitButton);

        // Pre-fill happens after the items are created and added; the other-insurer amount is
        // copied even when that field is hidden.
        if (medicalArticleTreatment != null) {
            pickupDate.setDate(medicalArticleTreatment.getPickupDate());
            quantity.setIntValue(medicalArticleTreatment.getQuantity());
            totalAmountRequested.setDoubleValue(medicalArticleTreatment.getTotalAmountRequested());
            amountPaidByAnotherInsurer.setDoubleValue(medicalArticleTreatment.getAmountPaidByAnotherInsurer());
        }
    }

    private FormSectionHeader create_PickupDateHeader() {
        FormSectionHeader formItem = new FormSectionHeader();
        formItem.setIdentifier("ma_treatment_pickup_date_header_identifier");
        formItem.setTitle("ma_treatment_pickup_date_label");
        return formItem;
    }

    private FieldDate create_PickupDate() {
        FieldDate formItem = new FieldDate();
        formItem.setIdentifier("ma_treatment_pickup_date_identifier");
        formItem.setPlaceholder("ma_treatment_pickup_date_placeholder");
        formItem.setIsMaxDateNow(true);
        formItem.setRequired(true);
        // The callbacks in this class are empty, so edits stay in the fields until export reads
        // them.
        formItem.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
            }
        });
        return formItem;
    }

    private FormSectionHeader create_QuantityHeader() {
        FormSectionHeader formItem = new FormSectionHeader();
        formItem.setIdentifier("ma_treatment_quantity_header_identifier");
        formItem.setTitle("ma_treatment_quantity_label");
        return formItem;
    }

    private FieldNumericText create_Quantity() {
        FieldNumericText formItem = new FieldNumericText();
        formItem.setIdentifier("ma_treatment_quantity_identifier");
        formItem.setPlaceholder("ma_treatment_quantity_placeholder");
        formItem.setRequired(true);
        formItem.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {

            }
        });
        return formItem;
    }

    private FormSectionHeader create_TotalAmountRequestedHeader() {
        FormSectionHeader formItem = new FormSectionHeader();
        formItem.setIdentifier("ma_treatment_total_amount_requested_header_identifier");
        formItem.setTitle("ma_treatment_total_amount_requested_label");
        return formItem;
    }

    private FieldCurrencyText create_TotalAmountRequested() {
        FieldCurrencyText formItem = new FieldCurrencyText();
        formItem.setIdentifier("ma_treatment_total_amount_requested_identifier");
        formItem.setPlaceholder("ma_treatment_total_amount_requested_placeholder");
        formItem.setRequired(true);
        formItem.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
            }
        });
        return formItem;
    }

    private FormSectionHeader create_AmountPaidByAnotherInsurerHeader() {
        FormSectionHeader formItem = new FormSectionHeader();
        formItem.setIdentifier("ma_treatment_amount_paid_by_another_insurer_header_identifier");
        formItem.setTitle("ma_treatment_amount_paid_by_another_insurer_label");
        // Visibility is fixed once, at creation, from
        // getIsApplicationSubmittedToAnotherInsuranceContract. The header and field use the same
        // test so they hide and show together; a false answer hides both.
        formItem.setHidden(!getIsApplicationSubmittedToAnotherInsuranceContract());
        return formItem;
    }

    private FieldCurrencyText create_AmountPaidByAnotherInsurer() {
        FieldCurrencyText formItem = new FieldCurrencyText();
        formItem.setIdentifier("ma_treatment_amount_paid_by_another_insurer_identifier");
        formItem.setPlaceholder("ma_treatment_amount_paid_by_another_insurer_placeholder");
        formItem.setHidden(!getIsApplicationSubmittedToAnotherInsuranceContract());
        // Marked required even when hidden; export still skips a hidden field's value.
        formItem.setRequired(true);
        formItem.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {

            }
        });
        return formItem;
    }
}
