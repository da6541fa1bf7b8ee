/*
 * Drives the form for entering or editing one orthodontic treatment of the current claim.
 * createFormItems() appends payment-date, total-requested and other-insurer fields after the
 * inherited items, and prefills them from a treatment handed in through
 * setOrthodonticsTreatment(). That setter must therefore be called before the form is built.
 * export() validates the form, copies the field values into a new treatment, and either appends it
 * to the stored claim or replaces the edited one. It then writes the claim back to ClaimStorage.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.calberel.servicesmobiles.core.claim.entity.OrthodonticsClaim;
import com.calberel.servicesmobiles.core.claim.entity.OrthodonticsTreatment;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.FieldCurrencyText;
import com.calberel.servicesmobiles.core.fields.FieldDate;
import com.calberel.servicesmobiles.core.fields.FormSectionHeader;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public class OrthodonticsTreatmentFormController extends ClaimTreatmentFormController {

    /**
     * Each input below is preceded by its own section header, which carries only an identifier and
     * a title key.
     */
    private FormSectionHeader paymentDateHeader;
    private FieldDate paymentDate;

    private FormSectionHeader totalAmountRequestedHeader;
    private FieldCurrencyText totalAmountRequested;
    private FormSectionHeader amountPaidByAnotherInsurerHeader;
    private FieldCurrencyText amountPaidByAnotherInsurer;

    /**
     * Treatment being edited. Null means the form creates a new entry, and this choice decides
     * both the prefill and whether export() appends or replaces.
     */
    private OrthodonticsTreatment orthodonticsTreatment;

    public OrthodonticsTreatmentFormController(OAuthTokenOperationFactory oAuthTokenOperationFactory,
                                               DateFormatterFactory dateFormatterFactory,
                                               OAuthTokenStorage oAuthTokenStorage,
                                               ClaimStorage claimStorage) {
        super(oAuthTokenOperationFactory, dateFormatterFactory, oAuthTokenStorage, claimStorage);
    }

    @Override
    protected void createFormItems() {
        // Base items go first so the orthodontic fields are appended after them.
        super.createFormItems();

        paymentDateHeader = create_PaymentDateHeader();
        paymentDate = create_PaymentDate();
        totalAmountRequestedHeader = create_TotalAmountRequestedHeader();
        totalAmountRequested = create_TotalAmountRequested();
        amountPaidByAnotherInsurerHeader = create_AmountPaidByAnotherInsurerHeader();
        amountPaidByAnotherInsurer = create_AmountPaidByAnotherInsurer();

        formItems.add(paymentDateHeader);
        formItems.add(paymentDate);
        formItems.add(totalAmountRequestedHeader);
        formItems.add(totalAmountRequested);
        formItems.add(amountPaidByAnotherInsurerHeader);
        formItems.add(amountPaidByAnotherInsurer);
        // The inherited submit button is added last so it closes the form.
        formItems.add(submitButton);

        // Prefill happens only in edit mode; for a new treatment the fields start empty.
        if (orthodonticsTreatment != null) {
            paymentDate.setDate(orthodonticsTreatment.getPaymentDate());
            totalAmountRequested.setDoubleValue(orthodonticsTreatment.getTotalAmountRequested());
            amountPaidByAnotherInsurer.setDoubleValue(orthodonticsTreatment.getAmountPaidByAnotherInsurer());
        }
    }

    public OrthodonticsTreatment export() {
        // On any validation error no treatment is built, the stored claim is left untouched and
        // the caller gets null.
        if (!hasErrors()) {
            OrthodonticsTreatment treatment = new OrthodonticsTreatment();
            treatment.setPaymentDate(paymentDate.getDate());
            treatment.setTotalAmountRequested(totalAmountRequested.getDoubleValue());
            // Takes the first entry of the inherited benefit list, so that list must hold at least
            // one item or get(0) throws IndexOutOfBoundsException.
            treatment.setBenefitsInfo(benefitInfoList.get(0));

            // The other-insurer amount is copied only when the field is shown and has text;
            // otherwise its setter is never called on the new treatment.
            if (!amountPaidByAnotherInsurer.isHidden() && amountPaidByAnotherInsurer.getTextValue() != null) {
                treatment.setAmountPaidByAnotherInsurer(amountPaidByAnotherInsurer.getDoubleValue());
            }

            // The cast assumes the current claim is an OrthodonticsClaim; any other type throws
            // ClassCastException.
            OrthodonticsClaim claim = (OrthodonticsClaim) claimStorage.getCurrentClaim();

            if (orthodonticsTreatment == null) {
                claim.addOrthodonticsTreatment(treatment);
            } else {
                // Editing replaces in place. If the edited treatment sits at index 1 of the
                // claim's list, the freshly built object is written to index 1, and the other
                // entries keep their order.
                int index = findTreatmentIndex(claim.getOrthodonticsTreatmentList(), orthodonticsTreatment);
                claim.setOrthodonticsTreatment(index, treatment);
            }

            // Saves the updated claim so the change is kept in ClaimStorage.
            claimStorage.setContent(claim);
            return treatment;
        } else {
            return null;
        }
    }

    public void setOrthodonticsTreatment(OrthodonticsTreatment orthodonticsTreatment) {
        this.orthodonticsTreatment = orthodonticsTreatment;
    }

    private FormSectionHeader create_PaymentDateHeader() {
        FormSectionHeader formSectionHeader = new FormSectionHeader();

        formSectionHeader.setIdentifier("ortho_treatment_payment_date_header_identifier");
        formSectionHeader.setTitle("ortho_treatment_payment_date_label");

        return formSectionHeader;
    }

    private FieldDate create_PaymentDate() {
        FieldDate field = new FieldDate();

        field.setIdentifier("ortho_treatment_payment_date_identifier");
        field.setPlaceholder("ortho_treatment_payment_date_placeholder");
        field.setIsMaxDateNow(true);
        field.setRequired(true);
        // An empty callback is attached, so nothing in this controller runs when the value
        // changes.
        field.setCallback(field1 -> { });

        return field;
    }

    private FormSectionHeader create_TotalAmountRequestedHeader() {
        FormSectionHeader formSectionHeader = new FormSectionHeader();

        formSectionHeader.setIdentifier("ortho_treatment_total_amount_requested_header_identifier");
        formSectionHeader.setTitle("ortho_treatment_total_amount_requested_label");

        return formSectionHeader;
    }

    private FieldCurrencyText create_TotalAmountRequested() {
        FieldCurrencyText field = new FieldCurrencyText();
        field.setIdentifier("ortho_treatment_total_amount_requested_identifier");
        field.setPlaceholder("ortho_treatment_total_amount_requested_placeholder");
        field.setRequired(true);
        field.setCallback(field1 -> { });

        return field;
    }

    private FormSectionHeader create_AmountPaidByAnotherInsurerHeader() {
        FormSectionHeader formSectionHeader = new FormSectionHeader();

        formSectionHeader.setIdentifier("ortho_treatment_amount_paid_by_another_insurer_header_identifier");
        formSectionHeader.setTitle("ortho_treatment_amount_paid_by_another_insurer_label");
        // Visibility follows the inherited other-insurance flag as read at creation time; later
        // changes to that flag do not show or hide this header again.
        formSectionHeader.setHidden(!getIsApplicationSubmittedToAnotherInsuranceContract());

        return formSectionHeader;
    }

    private FieldCurrencyText create_AmountPaidByAnotherInsurer() {
        FieldCurrencyText field = new FieldCurrencyText();
        field.setIdentifier("ortho_treatment_amount_paid_by_another_insurer_identifier");
        field.setPlaceholder("ortho_treatment_amount_paid_by_another_insurer_placeholder");
        field.setHidden(!getIsApplicationSubmittedToAnotherInsuranceContract());
        // Marked required even when hidden; export() reads the value only while the field is
        // visible.
        field.setRequired(true);
        field.setCallback(field1 -> { });

        return field;
    }
}
