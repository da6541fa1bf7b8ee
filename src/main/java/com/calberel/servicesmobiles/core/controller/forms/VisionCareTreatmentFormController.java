/*
 * Builds and drives the vision care treatment entry form. createFormItems creates the headers and
 * fields, adds them to formItems in display order, fills them from any treatment passed earlier to
 * setVisionCareTreatment, and sets the submit button from the acknowledgement. Field callbacks
 * then show or hide the public plan amount as the purchase date changes, and keep the submit
 * button in step with the acknowledgement. export turns the field values into a new treatment,
 * adds it to or replaces it in the current VisionCareClaim, and writes that claim back to claim
 * storage.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.circumflex.LocalizedStringSource;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.claim.entity.VisionCareClaim;
import com.calberel.servicesmobiles.core.claim.entity.VisionCareTreatment;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldBoolSingleSelection;
import com.calberel.servicesmobiles.core.fields.FieldCallback;
import com.calberel.servicesmobiles.core.fields.FieldCurrencyText;
import com.calberel.servicesmobiles.core.fields.FieldDate;
import com.calberel.servicesmobiles.core.fields.FieldSingleSelection;
import com.calberel.servicesmobiles.core.fields.FormSectionHeader;
import com.calberel.servicesmobiles.core.member.entity.DependentInfo;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

public class VisionCareTreatmentFormController extends ClaimTreatmentFormController {

    /**
     * Gives the localized titles, labels and placeholders that each create_ method sets next to
     * the matching key identifier.
     */
    private final LocalizedStringSource localizedStringSource;

    private FormSectionHeader purchaseDateHeader;
    private FieldDate purchaseDate;

    private FormSectionHeader eyeWearTypeHeader;
    private FieldSingleSelection eyeWearType;
    private FieldBoolSingleSelection isEyeWearVisionCorrectionAcknowledgement;

    private FormSectionHeader amountPaidByPublicPlanOrGovernmentProgramHeader;
    private FieldCurrencyText amountPaidByPublicPlanOrGovernmentProgram;

    private FormSectionHeader totalAmountRequestedHeader;
    private FieldCurrencyText totalAmountRequested;
    private FormSectionHeader amountPaidByAnotherInsurerHeader;
    private FieldCurrencyText amountPaidByAnotherInsurer;

    /**
     * Read once from the current claim at construction. The purchase date callback tests it for
     * minor status and Quebec residence, and export derives the minor flag from it.
     */
    private final DependentInfo dependent;
    /**
     * The treatment being edited, or null for a new entry. When set, createFormItems fills the
     * fields from it and export replaces it in the claim's list instead of adding a new entry.
     */
    private VisionCareTreatment visionCareTreatment;

    public VisionCareTreatmentFormController(OAuthTokenOperationFactory oAuthTokenOperationFactory, DateFormatterFactory dateFormatterFactory,
                                             OAuthTokenStorage oAuthTokenStorage, ClaimStorage claimStorage,
                                             LocalizedStringSource localizedStringSource) {
        super(oAuthTokenOperationFactory, dateFormatterFactory, oAuthTokenStorage, claimStorage);
        this.localizedStringSource = localizedStringSource;
        // A current claim must already be in claim storage when the controller is built; later
        // changes to that claim's dependent are not picked up.
        dependent = claimStorage.getCurrentClaim().getDependent();
    }

    @Override
    protected void createFormItems() {
        super.createFormItems();

        // The purchase date callback uses the public plan header and field, which are created
        // after it; all fields exist before any value is set below.
        purchaseDateHeader = create_PurchaseDateHeader();
        purchaseDate = create_PurchaseDate();
        eyeWearTypeHeader = create_EyeWearTypeHeader();
        eyeWearType = create_EyeWearType();
        isEyeWearVisionCorrectionAcknowledgement = create_IsEyeWearVisionCorrectionAcknowledgement();
        totalAmountRequestedHeader = create_TotalAmountRequestedHeader();
        totalAmountRequested = create_TotalAmountRequested();
        amountPaidByAnotherInsurerHeader = create_AmountPaidByAnotherInsurerHeader();
        amountPaidByAnotherInsurer = create_AmountPaidByAnotherInsurer();
        amountPaidByPublicPlanOrGovernmentProgramHeader = create_amountPaidByPublicPlanOrGovernmentProgramHeader();
        amountPaidByPublicPlanOrGovernmentProgram = create_amountPaidByPublicPlanOrGovernmentProgram();

        // Display order differs from creation order: the public plan section sits between the
        // acknowledgement and the total amount, and the submit button comes last.
        formItems.add(purchaseDateHeader);
        formItems.add(purchaseDate);
        formItems.add(eyeWearTypeHeader);
        formItems.add(eyeWearType);
        formItems.add(isEyeWearVisionCorrectionAcknowledgement);
        formItems.add(amountPaidByPublicPlanOrGovernmentProgramHeader);
        formItems.add(amountPaidByPublicPlanOrGovernmentProgram);
        formItems.add(totalAmountRequestedHeader);
        formItems.add(totalAmountRequested);
        formItems.add(amountPaidByAnotherInsurerHeader);
        formItems.add(amountPaidByAnotherInsurer);
        formItems.add(submitButton);

        // Fill the fields only when editing; a new entry keeps the empty fields and the starting
        // visibility set by the create_ methods.
        if (visionCareTreatment != null) {
            purchaseDate.setDate(visionCareTreatment.getPurchaseDate());
            // The choice is restored by the stored benefit's name, not by its index.
            eyeWearType.setSelectedValue(visionCareTreatment.getBenefitsInfo().getBenefitName());
            isEyeWearVisionCorrectionAcknowledgement.setBoolValue(visionCareTreatment.getIsEyeWearVisionCorrectionAcknowledgement());
            totalAmountRequested.setDoubleValue(visionCareTreatment.getTotalAmountRequested());
            amountPaidByAnotherInsurer.setDoubleValue(visionCareTreatment.getAmountPaidByAnotherInsurer());
            amountPaidByPublicPlanOrGovernmentProgram.setDoubleValue(visionCareTreatment.getAmountPaidByPublicPlanOrGovernmentProgram());
        }

        // Submit starts enabled only if the acknowledgement is true, whether the form is new or
        // filled from an existing treatment; after that the acknowledgement callback keeps it in
        // step.
        submitButton.setEnabled(isEyeWearVisionCorrectionAcknowledgement.getBoolValue());
    }

    /**
     * Returns null and leaves the claim unchanged when hasErrors reports a problem. Otherwise it
     * always builds a fresh treatment, even when editing, so the original object is replaced in
     * the list, not changed in place.
     */
    public VisionCareTreatment export() {
        if (!hasErrors()) {
            VisionCareTreatment visionCareTreatmentTemp = new VisionCareTreatment();

            visionCareTreatmentTemp.setPurchaseDate(purchaseDate.getDate());
            visionCareTreatmentTemp.setEyeWearVisionCorrectionAcknowledgement(isEyeWearVisionCorrectionAcknowledgement.getBoolValue());
            visionCareTreatmentTemp.setTotalAmountRequested(totalAmountRequested.getDoubleValue());
            // The eyewear choices are the benefit names in list order, so the selected index
            // picks the chosen benefit; the field is required, so one is selected here.
            visionCareTreatmentTemp.setBenefitsInfo(benefitInfoList.get(eyeWearType.getSelectedIndex()));
            // Uses the same minor-at-purchase-date test as the purchase date callback, so the
            // stored flag matches whether the public plan field was shown.
            visionCareTreatmentTemp.setIsDependantMinor(dependent.isMinorAtGivenDate(purchaseDate.getDate()));

            // An optional amount is copied only when its field is visible and holds text, so the
            // treatment keeps its default otherwise. For example, an adult dependent leaves the
            // field hidden with null text, and nothing is set.
            if (!amountPaidByPublicPlanOrGovernmentProgram.isHidden() && amountPaidByPublicPlanOrGovernmentProgram.getTextValue() != null) {
                visionCareTreatmentTemp.setAmountPaidByPublicPlanOrGovernmentProgram(amountPaidByPublicPlanOrGovernmentProgram.getDoubleValue());
            }

            // This field's visibility is fixed at creation from whether the application was
            // submitted to another insurance contract, so it is skipped whenever that is false.
            if (!amountPaidByAnotherInsurer.isHidden() && amountPaidByAnotherInsurer.getTextValue() != null) {
                visionCareTreatmentTemp.setAmountPaidByAnotherInsurer(amountPaidByAnotherInsurer.getDoubleValue());
            }

            final VisionCareClaim visionCareClaim = (VisionCareClaim) claimStorage.getCurrentClaim();
            if (visionCareTreatment == null) {
                visionCareClaim.addVisionCareTreatment(visionCareTreatmentTemp);
            } else {
                // The index is found with the original treatment from setVisionCareTreatment, and
                // the new object goes in that slot.
                visionCareClaim.setVisionCareTreatment(findTreatmentIndex(visionCareClaim.getVisionCareTreatmentList(), visionCareTreatment), visionCareTreatmentTemp);
            }
            // Writing the claim back makes storage hold the added or replaced treatment.
            claimStorage.setContent(visionCareClaim);

            return visionCareTreatmentTemp;
        }
        return null;
    }

    /**
     * Must be called before createFormItems for the fields to be filled; it also decides whether
     * export adds or replaces.
     */
    public void setVisionCareTreatment(VisionCareTreatment visionCareTreatment) {
        this.visionCareTreatment = visionCareTreatment;
    }

    private FormSectionHeader create_PurchaseDateHeader() {
        FormSectionHeader formSectionHeader = new FormSectionHeader();
        formSectionHeader.setIdentifier(LocalizedString.VC_TREATMENT_PURCHASE_DATE_LABEL.key());
        formSectionHeader.setTitle(localizedStringSource.get(LocalizedString.VC_TREATMENT_PURCHASE_DATE_LABEL));
        return formSectionHeader;
    }

    private FieldDate create_PurchaseDate() {
        FieldDate fieldDate = new FieldDate();
        fieldDate.setIdentifier(LocalizedString.VC_TREATMENT_PURCHASE_DATE_PLACEHOLDER.key());
        fieldDate.setPlaceholder(localizedStringSource.get(LocalizedString.VC_TREATMENT_PURCHASE_DATE_PLACEHOLDER));
        // Purchase dates after the current date are not allowed.
        fieldDate.setIsMaxDateNow(true);
        fieldDate.setRequired(true);
        fieldDate.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                FieldDate date = (FieldDate) field;
                // The public plan amount only applies to dependents living in Quebec who were minors at purchase time
                if (dependent.isMinorAtGivenDate(date.getDate()) && dependent.isLivingInQuebec()) {
                    amountPaidByPublicPlanOrGovernmentProgramHeader.setHidden(false);
                    amountPaidByPublicPlanOrGovernmentProgram.setHidden(false);
                } else {
                    amountPaidByPublicPlanOrGovernmentProgramHeader.setHidden(true);
                    amountPaidByPublicPlanOrGovernmentProgram.setHidden(true);
                    // Clearing the text stops a stale amount from passing export's null check if
                    // the section is later shown again or the date changes.
                    amountPaidByPublicPlanOrGovernmentProgram.setTextValue(null);
                }
                // Reports the change only after the visibility has been updated.
                onFieldsChanged();
            }
        });
        return fieldDate;
    }

    private FormSectionHeader create_EyeWearTypeHeader() {
        FormSectionHeader formSectionHeader = new FormSectionHeader();
        formSectionHeader.setIdentifier(LocalizedString.VC_TREATMENT_EYE_WEAR_TYPE_LABEL.key());
        formSectionHeader.setTitle(localizedStringSource.get(LocalizedString.VC_TREATMENT_EYE_WEAR_TYPE_LABEL));
        return formSectionHeader;
    }

    private FieldSingleSelection create_EyeWearType() {
        FieldSingleSelection fieldSingleSelection = new FieldSingleSelection();
        fieldSingleSelection.setIdentifier(LocalizedString.VC_TREATMENT_EYE_WEAR_TYPE_PLACEHOLDER.key());
        fieldSingleSelection.setPlaceholder(localizedStringSource.get(LocalizedString.VC_TREATMENT_EYE_WEAR_TYPE_PLACEHOLDER));
        fieldSingleSelection.setRequired(true);
        fieldSingleSelection.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
            }
        });
        // export maps the selected index straight into benefitInfoList, so the choices must stay
        // in that list's order.
        setBenefitInfoValuesInField(fieldSingleSelection);
        return fieldSingleSelection;
    }

    private FieldBoolSingleSelection create_IsEyeWearVisionCorrectionAcknowledgement() {
        FieldBoolSingleSelection fieldBoolSingleSelection = new FieldBoolSingleSelection();
        fieldBoolSingleSelection.setIdentifier(LocalizedString.VC_TREATMENT_IS_EYE_WEAR_VISION_CORRECTION_ACKNOWLEDGEMENT_LABEL.key());
        fieldBoolSingleSelection.setLabel(localizedStringSource.get(LocalizedString.VC_TREATMENT_IS_EYE_WEAR_VISION_CORRECTION_ACKNOWLEDGEMENT_LABEL));
        fieldBoolSingleSelection.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                FieldBoolSingleSelection fieldBoolSingleSelection = (FieldBoolSingleSelection) field;
                // Submit tracks the acknowledgement, so a false answer disables submission at
                // once.
                submitButton.setEnabled(fieldBoolSingleSelection.getBoolValue());
                onFieldsChanged();
            }
        });
        return fieldBoolSingleSelection;
    }

    private FormSectionHeader create_amountPaidByPublicPlanOrGovernmentProgramHeader() {
        FormSectionHeader form = new FormSectionHeader();
        form.setIdentifier(LocalizedString.VC_TREATMENT_AMOUNT_PAID_BY_PUBLIC_PLAN_OR_GOVERNMENT_PROGRAM_LABEL.key());
        form.setTitle(localizedStringSource.get(LocalizedString.VC_TREATMENT_AMOUNT_PAID_BY_PUBLIC_PLAN_OR_GOVERNMENT_PROGRAM_LABEL));
        // Starts hidden; only the purchase date callback shows it.
        form.setHidden(true);
        return form;
    }

    private FieldCurrencyText create_amountPaidByPublicPlanOrGovernmentProgram() {
        FieldCurrencyText fieldCurrencyText = new FieldCurrencyText();
        fieldCurrencyText.setIdentifier(LocalizedString.VC_TREATMENT_AMOUNT_PAID_BY_PUBLIC_PLAN_OR_GOVERNMENT_PROGRAM_PLACEHOLDER.key());
        fieldCurrencyText.setPlaceholder(localizedStringSource.get(LocalizedString.VC_TREATMENT_AMOUNT_PAID_BY_PUBLIC_PLAN_OR_GOVERNMENT_PROGRAM_PLACEHOLDER));
        fieldCurrencyText.setHidden(true);
        // Marked required even though it starts hidden; the purchase date callback decides when it
        // is shown.
        fieldCurrencyText.setRequired(true);
        fieldCurrencyText.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
            }
        });
        return fieldCurrencyText;
    }

    private FormSectionHeader create_TotalAmountRequestedHeader() {
        FormSectionHeader formSectionHeader = new FormSectionHeader();
        formSectionHeader.setIdentifier(LocalizedString.VC_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL.key());
        formSectionHeader.setTitle(localizedStringSource.get(LocalizedString.VC_TREATMENT_TOTAL_AMOUNT_REQUESTED_LABEL));
        return formSectionHeader;
    }

    private FieldCurrencyText create_TotalAmountRequested() {
        FieldCurrencyText fieldCurrencyText = new FieldCurrencyText();
        fieldCurrencyText.setIdentifier(LocalizedString.VC_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER.key());
        fieldCurrencyText.setPlaceholder(localizedStringSource.get(LocalizedString.VC_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER));
        fieldCurrencyText.setRequired(true);
        fieldCurrencyText.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
            }
        });
        return fieldCurrencyText;
    }

    private FormSectionHeader create_AmountPaidByAnotherInsurerHeader() {
        FormSectionHeader formSectionHeader = new FormSectionHeader();
        formSectionHeader.setIdentifier(LocalizedString.VC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL.key());
        formSectionHeader.setTitle(localizedStringSource.get(LocalizedString.VC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_LABEL));
        // Visibility is fixed here from the base flag; nothing in this controller changes it
        // later, and export relies on it to skip the amount.
        formSectionHeader.setHidden(!getIsApplicationSubmittedToAnotherInsuranceContract());
        return formSectionHeader;
    }

    private FieldCurrencyText create_AmountPaidByAnotherInsurer() {
        FieldCurrencyText fieldCurrencyText = new FieldCurrencyText();
        fieldCurrencyText.setIdentifier(LocalizedString.VC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER.key());
        fieldCurrencyText.setPlaceholder(localizedStringSource.get(LocalizedString.VC_TREATMENT_AMOUNT_PAID_BY_ANOTHER_INSURER_PLACEHOLDER));
        // Matches its header, so the field and heading are shown or hidden together.
        fieldCurrencyText.setHidden(!getIsApplicationSubmittedToAnotherInsuranceContract());
        fieldCurrencyText.setRequired(true);
        fieldCurrencyText.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
            }
        });
        return fieldCurrencyText;
    }
}
