/*
 * Builds the form for a single eye-exam treatment: an exam date, the total amount requested and
 * the amount paid by another insurer, each under its own section header. createFormItems first
 * adds the base controller's items, then these six, then the submit button, and pre-fills them
 * from eyesExamTreatment when one is set. Pre-filling happens only if setEyesExamTreatment ran
 * before createFormItems. export validates the form and builds a fresh treatment. It then either
 * appends that treatment to the current claim in claimStorage or replaces the treatment being
 * edited, and writes the claim back to storage.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.claim.entity.EyesExamClaim;
import com.calberel.servicesmobiles.core.claim.entity.EyesExamTreatment;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldCallback;
import com.calberel.servicesmobiles.core.fields.FieldCurrencyText;
import com.calberel.servicesmobiles.core.fields.FieldDate;
import com.calberel.servicesmobiles.core.fields.FormSectionHeader;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public class EyesExamTreatmentFormController extends ClaimTreatmentFormController {
    private FormSectionHeader examDateHeader;
    private FieldDate examDate;
    private FormSectionHeader totalAmountRequestedHeader;
    private FieldCurrencyText totalAmountRequested;
    private FormSectionHeader amountPaidByAnotherInsurerHeader;
    private FieldCurrencyText amountPaidByAnotherInsurer;

    /**
     * Treatment being edited. When null, the form creates a new entry. It decides whether export
     * appends or replaces, and it is the object whose position findTreatmentIndex looks up.
     */
    private EyesExamTreatment eyesExamTreatment;

    /**
     * Only the token factory, date formatter factory, token storage and claim storage are handed
     * to the base controller.
     */
    public EyesExamTreatmentFormController(OAuthTokenOperationFactory oauthTokenOperationFactory, DateFormatterFactory dateFormatterFactory, OAuthTokenStorage oauthTokenStorage, ClaimStorage claimStorage, Environment environment) {
        super(oauthTokenOperationFactory, dateFormatterFactory, oauthTokenStorage, claimStorage);
    }

    @Override
    protected void createFormItems() {
        // Runs first so that the base controller's items come before the eye-exam fields in
        // formItems.
        super.createFormItems();

        examDateHeader = create_ExamDateHeader();
        examDate = create_ExamDate();

        totalAmountRequestedHeader = create_TotalAmountRequestedHeader();
        totalAmountRequested = create_TotalAmountRequested();

        amountPaidByAnotherInsurerHeader = create_AmountPaidByAnotherInsurerHeader();
        amountPaidByAnotherInsurer = create_AmountPaidByAnotherInsurer();

        // The order of these adds is the display order, with the submit button placed after every
        // eye-exam field.
        formItems.add(examDateHeader);
        formItems.add(examDate);
        formItems.add(totalAmountRequestedHeader);
        formItems.add(totalAmountRequested);
        formItems.add(amountPaidByAnotherInsurerHeader);
        formItems.add(amountPaidByAnotherInsurer);
        formItems.add(submitButton);

        // Edit mode: copies the stored exam date and both amounts into the freshly built fields.
        if (eyesExamTreatment != null) {
            examDate.setDate(eyesExamTreatment.getExamDate());
            totalAmountRequested.setDoubleValue(eyesExamTreatment.getTotalAmountRequested());
            amountPaidByAnotherInsurer.setDoubleValue(eyesExamTreatment.getAmountPaidByAnotherInsurer());
        }
    }

    /**
     * Returns null and changes nothing when hasErrors reports a problem. Otherwise it returns the
     * new treatment after storing it in the current claim. Benefit info is always taken from the
     * first entry of benefitInfoList, so that list must not be empty when export runs.
     */
    public EyesExamTreatment export() {
        if (!hasErrors()) {
            EyesExamTreatment treatment = new EyesExamTreatment();

            treatment.setExamDate(examDate.getDate());
            treatment.setTotalAmountRequested(totalAmountRequested.getDoubleValue());
            treatment.setBenefitsInfo(benefitInfoList.get(0));

            // The other-insurer amount is copied only when its field is visible and has text. For
            // example, when the hidden flag was set at creation because the claim was not
            // submitted to another contract, the treatment keeps its default value for this
            // amount.
            if (!amountPaidByAnotherInsurer.isHidden() && amountPaidByAnotherInsurer.getTextValue() != null) {
                treatment.setAmountPaidByAnotherInsurer(amountPaidByAnotherInsurer.getDoubleValue());
            }

            // Assumes the current claim is an EyesExamClaim; the cast throws otherwise.
            EyesExamClaim currentClaim = (EyesExamClaim) claimStorage.getCurrentClaim();
            if (eyesExamTreatment == null) {
                currentClaim.addEyesExamTreatment(treatment);
            } else {
                // Replaces in place, at the index findTreatmentIndex reports for the treatment
                // originally loaded, so the list keeps its order and size.
                currentClaim.setEyesExamTreatment(findTreatmentIndex(currentClaim.getEyesExamTreatmentList(), eyesExamTreatment), treatment);
            }

            // Writes the modified claim back so that storage holds the added or replaced
            // treatment.
            claimStorage.setContent(currentClaim);

            return treatment;
        }

        return null;
    }

    public void setEyesExamTreatment(EyesExamTreatment eyesExamTreatment) {
        this.eyesExamTreatment = eyesExamTreatment;
    }

    private FormSectionHeader create_ExamDateHeader() {
        FormSectionHeader header = new FormSectionHeader();

        header.setIdentifier("ee_treatment_exam_date_header_identifier");
        header.setTitle("ee_treatment_exam_date_label");

        return header;
    }

    private FieldDate create_ExamDate() {
        FieldDate date = new FieldDate();

        date.setIdentifier("ee_treatment_exam_date_identifier");
        date.setPlaceholder("ee_treatment_exam_date_placeholder");

        // The picker cannot go past the current date, and the field must be filled for the form to
        // be free of errors.
        date.setIsMaxDateNow(true);
        date.setRequired(true);
        date.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
            }
        });

        return date;
    }

    private FormSectionHeader create_TotalAmountRequestedHeader() {
        FormSectionHeader header = new FormSectionHeader();

        header.setIdentifier("ee_treatment_total_amount_requested_header_identifier");
        header.setTitle("ee_treatment_total_amount_requested_label");

        return header;
    }

    private FieldCurrencyText create_TotalAmountRequested() {
        FieldCurrencyText text = new FieldCurrencyText();

        text.setIdentifier("ee_treatment_total_amount_requested_identifier");
        text.setPlaceholder("ee_treatment_total_amount_requested_placeholder");

        text.setRequired(true);
        text.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
            }
        });

        return text;
    }

    private FormSectionHeader create_AmountPaidByAnotherInsurerHeader() {
        FormSectionHeader header = new FormSectionHeader();

        header.setIdentifier("ee_treatment_amount_paid_by_another_insurer_header_identifier");
        header.setTitle("ee_treatment_amount_paid_by_another_insurer_label");

        // Visible only when the claim was submitted to another insurance contract. This is read
        // once here, so a later change to that answer does not update the header.
        header.setHidden(!getIsApplicationSubmittedToAnotherInsuranceContract());

        return header;
    }

    private FieldCurrencyText create_AmountPaidByAnotherInsurer() {
        FieldCurrencyText text = new FieldCurrencyText();

        text.setIdentifier("ee_treatment_amount_paid_by_another_insurer_identifier");
        text.setPlaceholder("ee_treatment_amount_paid_by_another_insurer_placeholder");

        // Hidden under the same condition as its header. Even though it is marked required, export
        // reads it only while it is visible.
        text.setHidden(!getIsApplicationSubmittedToAnotherInsuranceContract());
        text.setRequired(true);
        text.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
            }
        });

        return text;
    }
}
