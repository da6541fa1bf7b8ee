/*
 * Drives a dental treatment entry form in two stages. First the user gives a service date and a
 * five-digit procedure code. Once both are present, the claim is sent to an HTTP validation
 * service, and the response decides which detail fields appear, or whether the user is steered to
 * a photo claim when more than one validation comes back. export() re-runs that validation with
 * the filled-in details and, on success, writes the treatment into the current claim in storage.
 * The flags formIsVisible and redirectToPhotoClaim carry the stage between field callbacks, and
 * subscriptionManager holds the in-flight requests that cancel() drops.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHPromiseHelpers;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultNoContent;
import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;
import com.calberel.servicesmobiles.core.claim.entity.StructuredDentalCareClaim;
import com.calberel.servicesmobiles.core.claim.entity.StructuredDentalCareTreatment;
import com.calberel.servicesmobiles.core.dentalclaimvalidation.DentalClaimValidation;
import com.calberel.servicesmobiles.core.dentalclaimvalidation.DentalClaimValidationHttpService;
import com.calberel.servicesmobiles.core.dentalclaimvalidation.DentalClaimValidationRequestImpl;
import com.calberel.servicesmobiles.core.dispatchqueue.UIQueue;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldCurrencyText;
import com.calberel.servicesmobiles.core.fields.FieldDate;
import com.calberel.servicesmobiles.core.fields.FieldLoading;
import com.calberel.servicesmobiles.core.fields.FieldNumericText;
import com.calberel.servicesmobiles.core.fields.FieldText;
import com.calberel.servicesmobiles.core.fields.FormMessage;
import com.calberel.servicesmobiles.core.fields.FormSectionHeader;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.List;

import javax.annotation.Nonnull;

public class StructuredDentalCareTreatmentFormController extends ClaimTreatmentFormController implements SCRATCHCancelable {
    /**
     * The same error instance is emitted by export for local form errors, for server-side teeth
     * errors and for failed requests, so callers cannot tell these cases apart by the result
     * alone.
     */
    private static SCRATCHOperationResultNoContent FORM_HAS_ERRORS_RESULT = SCRATCHOperationResultNoContent.error(-999, "FORM_HAS_ERRORS_CODE");

    private FieldDate serviceDate;
    private FormSectionHeader serviceDateHeader;

    private FormSectionHeader procedureCodeHeader;
    private FieldNumericText procedureCode;
    /**
     * Shown while validateProcedureCode waits for the service and hidden again on every success or
     * error path.
     */
    private FieldLoading loadingBlock;
    /**
     * Revealed only when validation returns more than one entry; hidden again by
     * clearPhotoClaimRedirectionState.
     */
    private FormMessage photoClaimRedirectionMessage;

    private FormSectionHeader teethCodeHeader;
    private FieldNumericText teethCode;

    private FormSectionHeader teethSurfaceHeader;
    private FieldText teethSurface;

    private FormSectionHeader dentistFeesHeader;
    private FieldCurrencyText dentistFees;

    private FormSectionHeader labFeesHeader;
    private FieldCurrencyText labFees;

    private FormSectionHeader amountPaidByAnotherInsurerHeader;
    private FieldCurrencyText amountPaidByAnotherInsurer;

    /**
     * The treatment being edited, or null for a new one; saveClaim appends when null and replaces
     * the matching list entry otherwise.
     */
    public StructuredDentalCareTreatment structuredDentalCareTreatment;

    /**
     * True once the detail fields have been revealed; while false, date changes re-run the
     * procedure-code check, and a shortened code hides the details only while it is true.
     */
    private boolean formIsVisible = false;

    /**
     * Set when validation returned several entries; read by callers through
     * shouldRedirectToPhotoClaim.
     */
    private boolean redirectToPhotoClaim = false;

    /**
     * Every validation request is bound to this manager, so replacing it in cancel() leaves later
     * requests on a fresh, uncancelled manager.
     */
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    @Nonnull
    private final DentalClaimValidationHttpService dentalClaimValidationHttpService;
    @Nonnull
    private final UIQueue uiQueue;

    public StructuredDentalCareTreatmentFormController(@Nonnull OAuthTokenOperationFactory oAuthTokenOperationFactory, @Nonnull DateFormatterFactory dateFormatterFactory,
                                                       @Nonnull OAuthTokenStorage oAuthTokenStorage, @Nonnull ClaimStorage claimStorage,
                                                       @Nonnull DentalClaimValidationHttpService dentalClaimValidationHttpService, @Nonnull UIQueue uiQueue) {
        // The first four dependencies belong to the inherited form logic; the validation service
        // and UI queue are only used by validateClaim.
        super(oAuthTokenOperationFactory, dateFormatterFactory, oAuthTokenStorage, claimStorage);
        this.dentalClaimValidationHttpService = dentalClaimValidationHttpService;
        this.uiQueue = uiQueue;
    }

    @Override
    protected void createFormItems() {
        // The parent runs first; formItems and submitButton used below are inherited and must
        // exist before items are appended.
        super.createFormItems();

        serviceDateHeader = createServiceDateHeader();
        serviceDate = createServiceDate();
        procedureCodeHeader = createProcedureCodeHeader();
        procedureCode = createProcedureCode();
        loadingBlock = createLoadingBlock();
        photoClaimRedirectionMessage = createPhotoClaimRedirectionMessage();
        teethCodeHeader = createTeethCodeHeader();
        teethCode = createTeethCode();
        teethSurfaceHeader = createTeethSurfaceHeader();
        teethSurface = createTeethSurface();
        dentistFeesHeader = createDentistFeesHeader();
        dentistFees = createDentistFees();
        labFeesHeader = createLabFeesHeader();
        labFees = createLabFees();
        amountPaidByAnotherInsurerHeader = createAmountPaidByAnotherInsurerHeader();
        amountPaidByAnotherInsurer = createAmountPaidByAnotherInsurer();

        // The add order fixes the on-screen order, with the loading block and the redirection
        // message placed between the procedure code and the teeth fields.
        formItems.add(serviceDateHeader);
        formItems.add(serviceDate);
        formItems.add(procedureCodeHeader);
        formItems.add(procedureCode);
        formItems.add(loadingBlock);
        formItems.add(photoClaimRedirectionMessage);
        formItems.add(teethCodeHeader);
        formItems.add(teethCode);
        formItems.add(teethSurfaceHeader);
        formItems.add(teethSurface);
        formItems.add(dentistFeesHeader);
        formItems.add(dentistFees);
        formItems.add(labFeesHeader);
        formItems.add(labFees);
        formItems.add(amountPaidByAnotherInsurerHeader);
        formItems.add(amountPaidByAnotherInsurer);

        // Submit stays disabled until a successful validateProcedureCode or
        // updateFormFieldVisibility(false) enables it.
        submitButton.setEnabled(false);
        formItems.add(submitButton);

        // When editing, setStructuredDentalCareTreatment must have been called before this method
        // so the stored values can be copied into the fields.
        if(structuredDentalCareTreatment != null) {
            serviceDate.setDate(structuredDentalCareTreatment.getServiceDate());
            procedureCode.setTextValue(structuredDentalCareTreatment.getProcedureCode());
            teethCode.setTextValue(structuredDentalCareTreatment.getTeethCode());
            teethSurface.setTextValue(structuredDentalCareTreatment.getTeethSurface());
            dentistFees.setDoubleValue(structuredDentalCareTreatment.getDentistFees());
            labFees.setDoubleValue(structuredDentalCareTreatment.getLabFees());
            amountPaidByAnotherInsurer.setDoubleValue(structuredDentalCareTreatment.getAmountPaidByAnotherInsurer());

            // Validation starts only if the prefilled values pass local checks; the response then
            // reveals the detail fields the same way it does for a new entry.
            if (!hasErrors()) {
                formIsVisible = true;
                validateProcedureCode();
            }
        }
    }

    // SCRATCHCancelable
    @Override
    public void cancel() {
        // The manager is replaced after cancelling so that the controller can still start
        // validations afterwards.
        SCRATCHCancelableUtil.safeCancel(subscriptionManager);
        subscriptionManager = new SCRATCHSubscriptionManager();
    }

    @Override
    public void clear() {
        // Only the four detail fields are blanked; the date and procedure code are kept, and the
        // other-insurer amount is reset separately by resetAmountPaidByInsurer.
        teethCode.setTextValue("");
        teethSurface.setTextValue("");
        dentistFees.setTextValue("");
        labFees.setTextValue("");
    }

    @Nonnull
    public SCRATCHObservable<SCRATCHOperationResultNoContent> export() {
        // The subject receives one result per call: the error result at once when local checks
        // fail, otherwise the outcome of the server check.
        final SCRATCHBehaviorSubject<SCRATCHOperationResultNoContent> subject = SCRATCHObservables.behaviorSubject();

        if (!hasErrors()) {
            // The claim is validated again because teeth code and surface are now filled in, and
            // the server's validity flags for them are only known from this second call.
            validateClaim().onSuccess(validations -> {
                // Only the first validation entry is examined here.
                DentalClaimValidation validation = validations.get(0);
                boolean hasErrors = false;

                // The teeth code error is raised only when the teeth code is required.
                if (validation.isTeethCodeRequired() && !validation.isTeethCodeValid()) {
                    teethCode.setErrorMessage("form_error_field_invalid_text_format");
                    hasErrors = true;
                }
                // Like the teeth code, a surface error is raised only when the surface is required
                // for this procedure.
                if (validation.isTeethSurfaceRequired() && !validation.isTeethSurfaceValid()) {
                    teethSurface.setErrorMessage("form_error_field_invalid_text_format");
                    hasErrors = true;
                }

                if (hasErrors) {
                    showFormErrors();
                    subject.notifyEvent(FORM_HAS_ERRORS_RESULT);
                } else {
                    // Saving happens before success is emitted, so subscribers see the claim
                    // already updated in storage.
                    saveClaim();
                    subject.notifyEvent(SCRATCHOperationResultNoContent.success());
                }
            }).onError(error -> {
                // By this point the error mapping in validateClaim has already raised an alert or
                // set the procedure-code message for known status codes.
                subject.notifyEvent(FORM_HAS_ERRORS_RESULT);
                showFormErrors();
            });
        } else {
            subject.notifyEvent(FORM_HAS_ERRORS_RESULT);
            showFormErrors();
        }
        return subject;
    }

    /**
     * Blanking the procedure code puts the form back at the first stage, with the redirection
     * message hidden and the default submit title disabled.
     */
    public void onPhotoClaimPopupCanceled() {
        procedureCode.setTextValue("");
        clearPhotoClaimRedirectionState();
    }

    private void clearPhotoClaimRedirectionState() {
        // Restores the normal submit title and leaves the button disabled until a later validation
        // enables it.
        updateSubmitButton("treatment_button_submit_title", false);
        photoClaimRedirectionMessage.setHidden(true);
        onFieldsChanged();
    }

    public boolean shouldRedirectToPhotoClaim() {
        return redirectToPhotoClaim;
    }

    private void saveClaim() {
        StructuredDentalCareTreatment currentTreatmentToSave;

        currentTreatmentToSave = createStructuredDentalCareTreatment();
        // The cast requires the current claim in storage to be a StructuredDentalCareClaim.
        StructuredDentalCareClaim currentClaim = (StructuredDentalCareClaim)claimStorage.getCurrentClaim();
        if (structuredDentalCareTreatment == null) {
            currentClaim.addStructuredDentalCareTreatment(currentTreatmentToSave);
        } else {
            // The list position of the originally edited object is looked up so the rebuilt
            // treatment replaces it in place rather than being appended.
            int index = findTreatmentIndex(currentClaim.getStructuredDentalCareTreatmentList(), structuredDentalCareTreatment);
            currentClaim.setStructuredDentalCareTreatment(index, currentTreatmentToSave);
        }

        // The modified claim is written back so that storage holds the added or replaced
        // treatment.
        claimStorage.setContent(currentClaim);
    }

    public void setStructuredDentalCareTreatment(StructuredDentalCareTreatment structuredDentalCareTreatment) {
        this.structuredDentalCareTreatment = structuredDentalCareTreatment;
    }

    private FormSectionHeader createServiceDateHeader() {
        FormSectionHeader header = new FormSectionHeader();
        header.setIdentifier("structured_dental_care_treatment_service_date_header_identifier");
        header.setTitle("structured_dental_care_treatment_service_date");
        return header;
    }

    private FieldDate createServiceDate() {
        FieldDate date = new FieldDate();
        date.setIdentifier("structured_dental_care_treatment_service_date_identifier");
        date.setPlaceholder("structured_dental_care_treatment_service_date_placeholder");
        // Future dates are rejected, and the date is mandatory because validation needs it.
        date.setIsMaxDateNow(true);
        date.setRequired(true);
        // While the details are hidden, picking a date re-runs the procedure-code check, so
        // entering the date after the code still triggers validation; once the form is shown, date
        // edits do not revalidate.
        date.setCallback((field) -> {
            if (!formIsVisible) {
                onProcedureCodeUpdated();
            }
        });

        return date;
    }

    private FormSectionHeader createProcedureCodeHeader() {
        FormSectionHeader header = new FormSectionHeader();
        header.setIdentifier("structured_dental_care_treatment_procedure_code_header_identifier");
        header.setTitle("structured_dental_care_treatment_procedure_code");
        header.setHelpTitle("structured_dental_care_treatment_procedure_code");
        header.setHelpContent("structured_dental_care_treatment_procedure_code_help_content");
        return header;
    }

    private FieldNumericText createProcedureCode() {
        FieldNumericText field = new FieldNumericText();
        field.setIdentifier("structured_dental_care_treatment_procedure_code_identifier");
        field.setPlaceholder("structured_dental_care_treatment_procedure_code_placeholder");
        field.setRequired(true);
        // Min and max of 5 make onProcedureCodeUpdated's length-5 test the only point where
        // validation fires.
        field.setMinLength(5);
        field.setMaxLength(5);
        // Clearing the error first removes any earlier server message, such as the not-found text
        // set on a 404, before the new code is checked.
        field.setCallback((Field f) -> {
            f.setErrorMessage(null);
            onProcedureCodeUpdated();
        });

        return field;
    }

    private FieldLoading createLoadingBlock() {
        FieldLoading field = new FieldLoading();
        field.setIdentifier("loading_structured_dental_care_treatment_identifier");
        field.setHidden(true);

        return field;
    }

    private FormMessage createPhotoClaimRedirectionMessage() {
        FormMessage message = new FormMessage();
        message.setIdentifier("message_structured_dental_care_redirection_photo_claim_identifier");
        message.setText("message_structured_dental_care_redirection_photo_claim_text");
        message.setHidden(true);

        return message;
    }

    private FormSectionHeader createTeethCodeHeader() {
        FormSectionHeader header = new FormSectionHeader();
        header.setIdentifier("structured_dental_care_treatment_teeth_code_header_identifier");
        header.setTitle("structured_dental_care_treatment_teeth_code");
        header.setHelpTitle("structured_dental_care_treatment_teeth_code");
        header.setHelpContent("structured_dental_care_treatment_teeth_code_help_content");
        header.setHidden(true);
        return header;
    }

    private FieldNumericText createTeethCode() {
        FieldNumericText field = new FieldNumericText();
        field.setIdentifier("structured_dental_care_treatment_teeth_code_identifier");
        field.setPlaceholder("structured_dental_care_treatment_teeth_code_placeholder");
        field.setMinLength(1);
        field.setMaxLength(2);
        // Accepts one digit 1–8 (e.g. "7"), or two digits: first 0–4 then 1–8 ("31"), first 5–9
        // then 1–5 ("55"), or 9 then 6–9 ("97"). So "09", "0" and "56" fail. The trailing ? also
        // lets an empty value match.
        field.setRegex("^(([1-8])|([0-4][1-8])|([5-9][1-5])|([9][6-9]))?$");
        field.setRequired(true);
        field.setHidden(true);
        // Typing clears any error that export set from the server's teeth-code check.
        field.setCallback((Field f) -> f.setErrorMessage(null));

        return field;
    }

    private FormSectionHeader createTeethSurfaceHeader() {
        FormSectionHeader header = new FormSectionHeader();
        header.setIdentifier("structured_dental_care_treatment_teeth_surface_header_identifier");
        header.setTitle("structured_dental_care_treatment_teeth_surface");
        header.setHelpTitle("structured_dental_care_treatment_teeth_surface");
        header.setHelpContent("structured_dental_care_treatment_teeth_surface_help_content");
        header.setHidden(true);
        return header;
    }

    private FieldText createTeethSurface() {
        FieldText field = new FieldText();
        field.setIdentifier("structured_dental_care_treatment_teeth_surface_identifier");
        field.setPlaceholder("structured_dental_care_treatment_teeth_surface_placeholder");
        // This minimum of 1 is a starting value; validateProcedureCode overwrites both bounds with
        // the count the service requires.
        field.setMinLength(1);
        // Accepts zero to five letters from M, O, I, D, V, B, F, L in either case, e.g. "MO" or
        // "dbl"; the exact length is enforced separately by the min/max lengths.
        field.setRegex("^([MOIDVBFL]|[moidvbfl]){0,5}$");
        field.setRequired(true);
        field.setHidden(true);
        field.setCallback((Field f) -> f.setErrorMessage(null));

        return field;
    }

    private FormSectionHeader createDentistFeesHeader() {
        FormSectionHeader header = new FormSectionHeader();
        header.setIdentifier("structured_dental_care_treatment_dentist_fees_header_identifier");
        header.setTitle("structured_dental_care_treatment_dentist_fees");
        header.setHelpTitle("structured_dental_care_treatment_dentist_fees");
        header.setHelpContent("structured_dental_care_treatment_dentist_fees_help_content");
        header.setHidden(true);
        return header;
    }

    private FieldCurrencyText createDentistFees() {
        FieldCurrencyText field = new FieldCurrencyText();
        field.setIdentifier("structured_dental_care_treatment_dentist_fees_identifier");
        field.setPlaceholder("structured_dental_care_treatment_dentist_fees_placeholder");
        field.setRequired(true);
        field.setHidden(true);

        return field;
    }

    private FormSectionHeader createLabFeesHeader() {
        FormSectionHeader header = new FormSectionHeader();
        header.setIdentifier("structured_dental_care_treatment_lab_fees_header_identifier");
        header.setTitle("structured_dental_care_treatment_lab_fees");
        header.setHelpTitle("structured_dental_care_treatment_lab_fees");
        header.setHelpContent("structured_dental_care_treatment_lab_fees_help_content");
        header.setHidden(true);
        return header;
    }

    private FieldCurrencyText createLabFees() {
        FieldCurrencyText field = new FieldCurrencyText();
        field.setIdentifier("structured_dental_care_treatment_lab_fees_identifier");
        field.setPlaceholder("structured_dental_care_treatment_lab_fees_placeholder");
        field.setRequired(true);
        field.setHidden(true);

        return field;
    }

    private FormSectionHeader createAmountPaidByAnotherInsurerHeader() {
        FormSectionHeader header = new FormSectionHeader();
        header.setIdentifier("structured_dental_care_treatment_amount_paid_by_another_insurer_header_identifier");
        header.setTitle("structured_dental_care_treatment_amount_paid_by_another_insurer_label");
        header.setHidden(true);

        return header;
    }

    private FieldCurrencyText createAmountPaidByAnotherInsurer() {
        FieldCurrencyText field = new FieldCurrencyText();
        field.setIdentifier("structured_dental_care_treatment_amount_paid_by_another_insurer_identifier");
        field.setPlaceholder("structured_dental_care_treatment_amount_paid_by_another_insurer_placeholder");
        field.setHidden(true);
        // Not required by default; validateProcedureCode makes it visible and required only when
        // the inherited other-insurance flag is set.
        field.setRequired(false);

        return field;
    }

    /**
     * Reacts to edits of the code or the date. Length 5 validates if a date exists, otherwise
     * shows the missing-date error. A shorter code collapses the detail fields when they were
     * shown, or drops the photo-claim state when it was active. For example, deleting one digit
     * from "12345" after the details appeared clears them and disables submit.
     */
    private void onProcedureCodeUpdated() {
        String procCode = procedureCode.getTextValue();
        // A null value skips every branch, leaving the form in its current stage.
        if (procCode == null) {
            return;
        }

        int len = procCode.length();
        if(len == 5) {
            if (serviceDate.getDate() != null) {
                validateProcedureCode();
            } else {
                showFormErrors();
            }
        } else if (formIsVisible && len < 5) {
            clear();
            formIsVisible = false;
            updateFormFieldVisibility(true);
            onFieldsChanged();
        } else if(redirectToPhotoClaim && len < 5) {
            redirectToPhotoClaim = false;
            clearPhotoClaimRedirectionState();
        }
    }

    /**
     * Passing true hides the teeth, surface, lab and dentist fields and disables submit. The
     * other-insurer amount is reset whatever the argument, so only validateProcedureCode can show
     * it again.
     */
    private void updateFormFieldVisibility(boolean hidden) {
        updateTeethCodeFieldVisibility(hidden);
        updateTeethSurfaceFieldVisibility(hidden);
        updateLabFeesFieldVisibility(hidden);
        updateDentistFeesFieldVisibility(hidden);
        resetAmountPaidByInsurer();

        submitButton.setEnabled(!hidden);
    }

    private void resetAmountPaidByInsurer() {
        amountPaidByAnotherInsurerHeader.setHidden(true);
        amountPaidByAnotherInsurer.setRequired(false);
        // Nulling the text makes createStructuredDentalCareTreatment skip the amount even if the
        // field is later shown without input.
        amountPaidByAnotherInsurer.setTextValue(null);
        amountPaidByAnotherInsurer.setHidden(true);
    }

    private void updateTeethCodeFieldVisibility(boolean hidden){
        teethCodeHeader.setHidden(hidden);
        teethCode.setHidden(hidden);
    }

    private void updateTeethSurfaceFieldVisibility(boolean hidden){
        teethSurfaceHeader.setHidden(hidden);
        teethSurface.setHidden(hidden);
    }

    private void updateLabFeesFieldVisibility(boolean hidden){
        labFeesHeader.setHidden(hidden);
        labFees.setHidden(hidden);
    }

    private void updateDentistFeesFieldVisibility(boolean hidden){
        dentistFeesHeader.setHidden(hidden);
        dentistFees.setHidden(hidden);
    }

    /**
     * Builds a new treatment from the current field values; used both for validation requests and
     * for saving, so hidden fields contribute whatever they currently hold.
     */
    private StructuredDentalCareTreatment createStructuredDentalCareTreatment() {
        StructuredDentalCareTreatment treatment = new StructuredDentalCareTreatment();

        treatment.setServiceDate(serviceDate.getDate());
        treatment.setProcedureCode(procedureCode.getTextValue());
        treatment.setTeethCode(teethCode.getTextValue());
        treatment.setTeethSurface(teethSurface.getTextValue());
        treatment.setDentistFees(dentistFees.getDoubleValue());
        treatment.setLabFees(labFees.getDoubleValue());
        // The amount is copied only when the field is shown and has text; otherwise the treatment
        // keeps its default value.
        if(!amountPaidByAnotherInsurer.isHidden() && amountPaidByAnotherInsurer.getTextValue() != null) {
            treatment.setAmountPaidByAnotherInsurer(amountPaidByAnotherInsurer.getDoubleValue());
        }

        return treatment;
    }

    private void clearErrors() {
        procedureCode.setErrorMessage(null);

        // Drops the procedure-code error together with the inherited form errors once validation
        // has succeeded.
        clearFormErrors();
    }

    private void validateProcedureCode() {
        // The redirect flag is cleared before each request, so a response with a single entry
        // leaves the normal flow active.
        redirectToPhotoClaim = false;
        loadingBlock.setHidden(false);
        onFieldsChanged();

        validateClaim().onSuccess(validations -> {
            // More than one entry switches the form to redirection mode: the message is shown,
            // submit is enabled with the photo-claim title, and the detail fields stay hidden.
            if (validations.size()>1) {
                photoClaimRedirectionMessage.setHidden(false);
                updateSubmitButton("button_submit_title_photo_claim", true);
                redirectToPhotoClaim = true;
                loadingBlock.setHidden(true);
                onFieldsChanged();
            } else {
                validations.stream().findFirst().ifPresent(validation -> {
                    // Fields are revealed only if local checks still pass when the response
                    // arrives; either way, the loading block is hidden afterwards.
                    if (!hasErrors()) {
                        // Dentist fees are always shown, while the teeth, surface and lab fields
                        // follow the service's per-procedure requirement flags.
                        updateDentistFeesFieldVisibility(false);
                        updateTeethCodeFieldVisibility(!validation.isTeethCodeRequired());
                        updateTeethSurfaceFieldVisibility(!validation.isTeethSurfaceRequired());
                        updateLabFeesFieldVisibility(!validation.isLabFeesRequired());

                        // Pinning min and max to the required count demands an exact length; a
                        // count of 2, for example, accepts "MO" but rejects "M" or "MOD".
                        teethSurface.setMaxLength(validation.requiredTeethSurfaceCount());
                        teethSurface.setMinLength(validation.requiredTeethSurfaceCount());

                        if(getIsApplicationSubmittedToAnotherInsuranceContract()){
                            amountPaidByAnotherInsurerHeader.setHidden(false);
                            amountPaidByAnotherInsurer.setHidden(false);
                            amountPaidByAnotherInsurer.setRequired(true);
                        }

                        clearErrors();
                        formIsVisible = true;
                        submitButton.setEnabled(true);
                    }
                    loadingBlock.setHidden(true);
                    onFieldsChanged();
                });
            }
        }).onError(error -> {
            // On a failed request the spinner is removed and errors are shown, but the detail
            // fields keep their current visibility.
            loadingBlock.setHidden(true);
            onFieldsChanged();
            showFormErrors();
        });
    }

    private SCRATCHPromise<List<DentalClaimValidation>> validateClaim() {
        // The request is built from the current field values, so the first call sends whatever
        // teeth values are present (blank for a new entry) and the call from export sends the
        // entered ones.
        StructuredDentalCareTreatment treatment = createStructuredDentalCareTreatment();
        BaseClaim currentClaim = claimStorage.getCurrentClaim();

        // The operation is tied to subscriptionManager so cancel() can stop it, and
        // observeOn(uiQueue) makes the callbacks that touch fields run on the UI queue.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(dentalClaimValidationHttpService.validate(currentClaim.getUserXad(),
                new DentalClaimValidationRequestImpl.Builder()
                        .planMemberID(currentClaim.getPlanMemberID())
                        .serviceDate(treatment.getServiceDate())
                        .procedureCode(treatment.getProcedureCode())
                        .providerProvinceCode(currentClaim.getSupplierInfo().provinceCode())
                        .teethCode(treatment.getTeethCode())
                        .teethSurface(treatment.getTeethSurface()).build()), subscriptionManager)
                .observeOn(uiQueue)
                .onErrorReturn(error -> {
                    if (error.getCode() == -1009) { // No network connection
                        onGeneralAlert("structured_dental_care_treatment_alert_error_title", "generic_no_internet_connection_title");
                    } else if (error.getCode() >= 500) {
                        onGeneralAlert("structured_dental_care_treatment_alert_error_title", "structured_dental_care_treatment_alert_unknown_error");
                    } else if (error.getCode() == 404){
                        procedureCode.setErrorMessage("structured_dental_care_treatment_procedure_code_not_found");
                    } else if (error.getCode() == 400){
                        onGeneralAlert("structured_dental_care_treatment_alert_error_title", "structured_dental_care_treatment_alert_bad_request_error");
                    }

                    // The error is rejected again in every case, so the callers' onError handlers
                    // still run after the message has been shown.
                    return SCRATCHPromise.rejected(error);
                });
    }

    /**
     * Used to switch the button between the normal submit title and the photo-claim title along
     * with its enabled state.
     */
    private void updateSubmitButton(String title, boolean isEnabled) {
        submitButton.setTitle(title);
        submitButton.setEnabled(isEnabled);
    }
}
