/*
 * Builds a claim form of section headers and yes/no, date and numeric fields, and keeps a stored
 * GscClaim in step with what the user enters. createFormItems creates every item and appends it to
 * formItems in display order. Each field's callback reads the claim from claimStorage, writes the
 * field's value into it and stores it back. Yes/no fields first call reload methods that show or
 * hide dependent fields and report whether visibility changed, so onFieldsChanged runs only on a
 * real change. sanitizeClaim clears the values behind hidden fields, and getSubmitClaimCallback
 * routes a submission result to success or failure callbacks; subclasses supply the submission
 * itself and the treatment handling.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.GSCClaimResultOperationFactory;
import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.GscClaim;
import com.calberel.servicesmobiles.core.controller.ClaimCounterController;
import com.calberel.servicesmobiles.core.controller.ClaimFormController;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldBoolSingleSelection;
import com.calberel.servicesmobiles.core.fields.FieldCallback;
import com.calberel.servicesmobiles.core.fields.FieldDate;
import com.calberel.servicesmobiles.core.fields.FieldNumericText;
import com.calberel.servicesmobiles.core.fields.FieldTreatment;
import com.calberel.servicesmobiles.core.fields.FormItemButton;
import com.calberel.servicesmobiles.core.fields.FormLegalMessage;
import com.calberel.servicesmobiles.core.fields.FormMessage;
import com.calberel.servicesmobiles.core.fields.FormSectionHeader;
import com.calberel.servicesmobiles.core.medicalprofessionals.MedicalProfessionalsOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.servicetype.entity.BenefitInfo;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuditPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class GscClaimFormController extends ClaimFormController {
    /**
     * A0 and A1 are created and appended only when mustAddFieldA1 is true at the time
     * createFormItems runs; otherwise they stay null.
     */
    protected FormSectionHeader A0;
    protected Field A1;
    /**
     * Must be set before createFormItems, and only by a subclass that also overrides createA0 and
     * createA1, because the base versions of both throw.
     */
    protected boolean mustAddFieldA1 = false;

    /**
     * B2 to B5 start hidden and are shown only through reloadB2 to reloadB5, each depending on the
     * answers of the fields above it.
     */
    protected FormSectionHeader B0;
    protected FieldBoolSingleSelection B1;
    protected FieldBoolSingleSelection B2;
    protected FieldBoolSingleSelection B3;
    protected FieldBoolSingleSelection B4;
    protected FieldNumericText B5;

    /**
     * C2 starts hidden and is shown by reloadC2 only while C1 is answered yes.
     */
    protected FormSectionHeader C0;
    protected FieldBoolSingleSelection C1;
    protected FieldDate C2;

    /**
     * D2 and D3 start hidden and are both shown only while D1 is answered yes.
     */
    protected FormSectionHeader D0;
    protected FieldBoolSingleSelection D1;
    protected FieldDate D2;
    protected FieldNumericText D3;

    /**
     * F1 and F2 get their hidden state once, at creation, from
     * showHealthAccountQuestionForAutoCoordination; no code in this class changes it afterwards.
     */
    protected FormSectionHeader F1;
    protected FieldBoolSingleSelection F2;

    /**
     * Created in createFormItems but, like treatmentButton, not appended to formItems by this
     * class.
     */
    protected FormMessage legalMessage;

    protected FormSectionHeader supplierAddressSectionHeader;

    /**
     * Hidden by reloadTreatmentButton once the treatment list reaches its maximum.
     */
    protected FormItemButton treatmentButton;

    /**
     * Used only on the success path of getSubmitClaimCallback, together with
     * claimCounterController.
     */
    private final Analytics analytics;
    private final ClaimCounterController claimCounterController;

    protected final MedicalProfessionalsOperationFactory medicalProfessionalsOperationFactory;
    protected GSCClaimResultOperationFactory claimResultOperationFactory;
    protected OAuthTokenWatchman oAuthTokenWatchman;

    /**
     * No form items exist after construction; createFormItems must run before reloadFields, the
     * reload methods or any field callback, since they dereference B1 to D3 without null checks.
     */
    public GscClaimFormController(
        OAuthTokenOperationFactory oAuthTokenOperationFactory,
        DateFormatterFactory dateFormatterFactory,
        ClaimOperationFactory claimOperationFactory,
        GSCClaimResultOperationFactory claimResultOperationFactory,
        MedicalProfessionalsOperationFactory medicalProfessionalsOperationFactory,
        ClaimStorage claimStorage,
        SessionManager sessionManager,
        ClaimPhotosStorage claimPhotosStorage,
        OAuthTokenStorage oAuthTokenStorage,
        AuditPhotosStorage auditPhotosStorage,
        OAuthTokenWatchman oAuthTokenWatchman,
        Analytics analytics,
        MenusService menusService,
        ClaimCounterController claimCounterController
    ) {
        super(
                oAuthTokenOperationFactory,
                dateFormatterFactory,
                claimOperationFactory,
                oAuthTokenStorage,
                claimStorage,
                sessionManager,
                claimPhotosStorage,
                auditPhotosStorage,
                menusService
        );
        this.medicalProfessionalsOperationFactory = medicalProfessionalsOperationFactory;
        this.claimResultOperationFactory = claimResultOperationFactory;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
        this.analytics = analytics;
        this.claimCounterController = claimCounterController;
    }

    /**
     * Subclasses perform the actual submission and can use getSubmitClaimCallback to map the
     * operation result onto these two callbacks.
     */
    public abstract void submitClaim(SCRATCHObservable.Callback<List<ClaimResult>> successCallback, SCRATCHObservable.Callback<String> failureCallback);

    /**
     * Reads the claim once, resets each value whose field is hidden, and stores it once at the
     * end, so answers given before a field was hidden are not kept. Example: B1 yes, B2 yes, B4
     * yes and certificate 1234567, then B1 switched to no; reloadB2 to reloadB5 hide B2 to B5, so
     * this sets the three flags to false and the certificate to null. The null checks let it run
     * even before createFormItems has built the fields.
     */
    protected void sanitizeClaim() {
        GscClaim currentClaim = (GscClaim)claimStorage.getContent();
        if (B2 != null && B2.isHidden()) {
            currentClaim.setSSQTheOtherInsurer(false);
        }
        if (B3 != null && B3.isHidden()) {
            currentClaim.setApplicationSubmittedToAnotherInsuranceContract(false);
        }
        if (B4 != null && B4.isHidden()) {
            currentClaim.setUnpaidPortionShallBeSettledByASecondSSQContract(false);
        }
        if (B5 != null && B5.isHidden()) {
            currentClaim.setCoordinationCertificateNumber(null);
        }
        if (F2 != null && F2.isHidden()) {
            currentClaim.setUsingHealthAccountForUnpaidCostsClaimedField(false);
        }

        if (C2 != null && C2.isHidden()) {
            currentClaim.setCarAccidentDate(null);
        }
        if (D2 != null && D2.isHidden()) {
            currentClaim.setWorkAccidentDate(null);
        }
        // The organization file number is an int, so clearing it means setting 0 rather than null.
        if (D3 != null && D3.isHidden()) {
            currentClaim.setOrganizationFileNumber(0);
        }

        claimStorage.setContent(currentClaim);
    }

    /**
     * On error, the message from getMadErrorMessage is passed with a null token. On success, the
     * claim is logged before successCallback runs and the counter is incremented after it returns,
     * so an exception thrown from successCallback skips the increment.
     */
    protected SCRATCHObservable.Callback<SCRATCHOperationResult<List<ClaimResult>>> getSubmitClaimCallback(final SCRATCHObservable.Callback<List<ClaimResult>> successCallback, final SCRATCHObservable.Callback<String> failureCallback) {
        return new SCRATCHObservable.Callback<SCRATCHOperationResult<List<ClaimResult>>>() {
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<List<ClaimResult>> result) {
                if (result.hasErrors()) {
                    String errorMessage = getMadErrorMessage(result);
                    failureCallback.onEvent(null, errorMessage);
                } else {
                    analytics.logClaimSent(false, claimStorage.getContent());
                    successCallback.onEvent(null, result.getSuccessValue());
                    claimCounterController.incrementAndPersistSuccessfulClaim();
                }
            }
        };
    }

    /**
     * Only the stored claim changes; the supplier header is built once in createFormItems, so it
     * keeps showing the supplier that was stored at that time.
     */
    public void setCurrentClaimSupplierInfo(SupplierInfo supplierInfo) {
        BaseClaim currentClaim = claimStorage.getContent();
        currentClaim.setSupplierInfo(supplierInfo);
        claimStorage.setContent(currentClaim);
    }

    /**
     * Can return null when no service type has been chosen; getCurrentClaimServiceTypeBenefits
     * guards against that case.
     */
    public ServiceTypeInfo getServiceType() {
        GscClaim currentClaim = (GscClaim) claimStorage.getContent();
        return currentClaim.getServiceType();
    }

    /**
     * Copies stored claim values into the already-created fields and does nothing when there is no
     * current claim. This method does not call the reload methods itself, and A1 is not touched
     * here.
     */
    @Override
    public void reloadFields() {
        GscClaim currentClaim = (GscClaim) claimStorage.getCurrentClaim();
        if (currentClaim != null) {

            // Other Contract section
            B1.setBoolValue(currentClaim.isCoveredByAnotherContract());
            B2.setBoolValue(currentClaim.isSSQTheOtherInsurer());
            B3.setBoolValue(currentClaim.isApplicationSubmittedToAnotherInsuranceContract());
            B4.setBoolValue(currentClaim.isUnpaidPortionShallBeSettledByASecondSSQContract());
            B5.setTextValue(currentClaim.getCoordinationCertificateNumber());

            // Health Account section
            F2.setBoolValue(currentClaim.isUsingHealthAccountForUnpaidCostsClaimedField());

            // Car accident section
            C1.setBoolValue(currentClaim.isFromCarAccidentField());
            C2.setDate(currentClaim.getCarAccidentDate());

            // Work accident section
            D1.setBoolValue(currentClaim.isFromWorkAccidentField());
            D2.setDate(currentClaim.getWorkAccidentDate());
            D3.setIntValue(currentClaim.getOrganizationFileNumber());
        }
    }

    /**
     * super runs first, so the items it adds come before the ones appended here. The create calls
     * fill the fields before any of them is appended.
     */
    @Override
    public void createFormItems() {
        super.createFormItems();

        supplierAddressSectionHeader = create_SupplierAddressSectionHeader();
        // mustAddFieldA1 is read twice, for creation and for appending, so it must not change in
        // between.
        if (mustAddFieldA1) {
            A0 = createA0();
            A1 = createA1();
        }
        B0 = createB0_OtherContractSectionHeader();
        B1 = createB1_IsCoveredByAnotherContractField();
        B2 = createB2_IsSSQTheOtherInsurer();
        B3 = createB3_IsApplicationSubmittedToAnotherInsuranceContract();
        B4 = createB4_IsUnpaidPortionShallBeSettledByASecondSSQContract();
        B5 = createB5_CoordinationCertificateNumber();

        F1 = createF1_HealthAccountSectionHeader();
        F2 = createF2_IsUsingHealthAccountForUnpaidCostsClaimedField();

        C0 = createC0_CarAccidentSectionHeader();
        C1 = createC1_IsFromCarAccidentField();
        C2 = createC2_CarAccidentDateField();

        D0 = createD0_WorkAccidentSectionHeader();
        D1 = createD1_IsFromWorkAccidentField();
        D2 = createD2_WorkAccidentDateField();
        D3 = createD3_OrganizationFileNumberField();

        legalMessage = createLegalMessage();
        treatmentButton = create_TreatmentButton();

        formItems.add(supplierAddressSectionHeader);
        if (mustAddFieldA1) {
            formItems.add(A0);
            formItems.add(A1);
        }
        formItems.add(B0);
        formItems.add(B1);
        formItems.add(B2);
        formItems.add(B3);
        formItems.add(B4);
        formItems.add(B5);
        formItems.add(F1);
        formItems.add(F2);
        formItems.add(C0);
        formItems.add(C1);
        formItems.add(C2);
        formItems.add(D0);
        formItems.add(D1);
        formItems.add(D2);
        formItems.add(D3);
    }

    /**
     * Reads the supplier from the stored claim, so the supplier must be set before
     * createFormItems. Example: name "Name" with registered number "123" gives the title "Name
     * (123)"; with an empty number the title is just "Name". With no supplier, a bare header with
     * no style, title or notice is returned.
     */
    protected FormSectionHeader create_SupplierAddressSectionHeader() {
        GscClaim claim = (GscClaim) claimStorage.getContent();
        SupplierInfo supplierInfo = claim.getSupplierInfo();

        FormSectionHeader supplierAddress = new FormSectionHeader();
        if (supplierInfo != null) {
            String supplierName = supplierInfo.name();
            if(SCRATCHStringUtils.isNotEmpty(supplierInfo.registeredNumber())) {
                supplierName = String.format("%s (%s)", supplierInfo.name(), supplierInfo.registeredNumber());
            }
            supplierAddress.setStyle(FormSectionHeader.Style.PRIMARY);
            supplierAddress.setTitle(supplierName);
            supplierAddress.setNotice(supplierInfo.getFormattedAddress());
        }
        return supplierAddress;
    }

    /** optional field **/

    protected FormSectionHeader createA0() {
        // The base version always throws; it is reached only when mustAddFieldA1 is true, so any
        // subclass setting that flag must override it.
        throw new RuntimeException("You must override this function if you want to use it");
    }

    protected FieldBoolSingleSelection createA1() {
        // Same rule as createA0: the base version throws, and it is called only when
        // mustAddFieldA1 is true.
        throw new RuntimeException("You must override this function if you want to use it");
    }

    /** Other contracts **/

    protected FormSectionHeader createB0_OtherContractSectionHeader() {
        // Only identifier and title are set; no code here ever hides this header.
        FormSectionHeader header = new FormSectionHeader();
        header.setIdentifier("b0_other_contract_section_identifier");
        header.setTitle("b0_other_contract_section_title");
        return header;
    }

    /**
     * B1 is the only required yes/no field in the other-contract section, and its answer drives
     * the visibility of B2 through B5.
     */
    protected FieldBoolSingleSelection createB1_IsCoveredByAnotherContractField() {
        FieldBoolSingleSelection field = new FieldBoolSingleSelection();
        field.setIdentifier("b1_is_covered_by_another_contract_identifier");
        field.setLabel("b1_is_covered_by_another_contract_label");
        field.setRequired(true);
        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                // Each reload result is kept in a local before testing; writing the calls directly
                // inside the || would short-circuit and leave later fields unrefreshed once an
                // earlier one changed.
                boolean reloadB2 = reloadB2();
                boolean reloadB3 = reloadB3();
                boolean reloadB4 = reloadB4();
                boolean reloadB5 = reloadB5();

                if (reloadB2 || reloadB3 || reloadB4 || reloadB5) {
                    onFieldsChanged();
                }

                // Only the covered-by-another-contract value is written here; the false value that
                // reloadB3 may force into B3 reaches the claim through sanitizeClaim or B3's own
                // callback.
                GscClaim currentClaim = (GscClaim)claimStorage.getCurrentClaim();
                currentClaim.setCoveredByAnotherContract(B1.getBoolValue());
                claimStorage.setContent(currentClaim);

                // Fires only when B3's visibility changed and B3 ended up false. Example: B1 going
                // from yes to no hides B3, and reloadB3 resets it to false; B1 going back to yes
                // shows B3, still false, so the hook fires again.
                if (reloadB3 && !B3.getBoolValue()) {
                    B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToFalse();
                }
            }
        });
        return field;
    }

    /**
     * Visible only while B1 is yes; its answer feeds the visibility conditions of B4 and B5.
     */
    protected FieldBoolSingleSelection createB2_IsSSQTheOtherInsurer() {
        FieldBoolSingleSelection field = new FieldBoolSingleSelection();
        field.setIdentifier("b2_is_ssq_the_other_insurer_identifier");
        field.setLabel("b2_is_ssq_the_other_insurer_label");
        field.setHidden(true);
        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                // reloadB3 depends only on B1, so here it reports a change only if B3's visibility
                // was not already in step with B1.
                boolean reloadB3 = reloadB3();
                boolean reloadB4 = reloadB4();
                boolean reloadB5 = reloadB5();

                if (reloadB3 || reloadB4 || reloadB5) {
                    onFieldsChanged();
                }

                GscClaim currentClaim = (GscClaim)claimStorage.getCurrentClaim();
                currentClaim.setSSQTheOtherInsurer(B2.getBoolValue());
                claimStorage.setContent(currentClaim);
                if (reloadB3 && !B3.getBoolValue()) {
                    B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToFalse();
                }
            }
        });
        return field;
    }

    /**
     * Visible only while B1 is yes. A yes answer while treatments exist goes to the confirmation
     * path, which stores the claim itself; every other answer refreshes B4 and B5 and stores the
     * value directly.
     */
    protected FieldBoolSingleSelection createB3_IsApplicationSubmittedToAnotherInsuranceContract() {
        FieldBoolSingleSelection field = new FieldBoolSingleSelection();
        field.setIdentifier("b3_is_application_submitted_to_another_insurance_contract_identifier");
        field.setLabel("b3_is_application_submitted_to_another_insurance_contract_label");
        field.setHidden(true);
        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                if (hasTreatments() && B3.getBoolValue()) {
                    B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToTrue();
                } else {
                    boolean reloadB4 = reloadB4();
                    boolean reloadB5 = reloadB5();

                    if (reloadB4 || reloadB5) {
                        onFieldsChanged();
                    }

                    GscClaim currentClaim = (GscClaim) claimStorage.getCurrentClaim();
                    currentClaim.setApplicationSubmittedToAnotherInsuranceContract(B3.getBoolValue());
                    claimStorage.setContent(currentClaim);

                    if (!B3.getBoolValue()) {
                        // A no answer always reaches the false hook from here, whether or not any
                        // visibility changed.
                        B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToFalse();
                    }
                }
            }
        });
        return field;
    }

    /**
     * Runs only when treatments exist. With formCallback present, the user confirms or cancels.
     * Confirm wipes the treatments and keeps B3 yes; cancel reverts B3 to no. Either way the claim
     * is stored, B4 and B5 are refreshed, and onFieldsChanged is called without checking the
     * reload results. Without formCallback, the treatments are wiped straight away and B3's
     * current value is stored.
     */
    protected void B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToTrue() {
        if (hasTreatments()) {
            if (formCallback != null) {
                formCallback.onConfirmationAlert("alert_confirmation_treatment_field_will_be_wiped_title",
                        "alert_confirmation_treatment_field_will_be_wiped_message",
                        new FormConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                removeAllTreatments();
                                GscClaim currentClaim = (GscClaim)claimStorage.getCurrentClaim();
                                // B3 is set before it is read, so the stored value is true no
                                // matter what the field held when the confirmation arrived.
                                B3.setBoolValue(true);
                                currentClaim.setApplicationSubmittedToAnotherInsuranceContract(B3.getBoolValue());
                                claimStorage.setContent(currentClaim);

                                reloadB4();
                                reloadB5();

                                onFieldsChanged();
                            }

                            @Override
                            public void onCancel() {
                                GscClaim currentClaim = (GscClaim)claimStorage.getCurrentClaim();
                                // Cancelling undoes the user's yes, so B4 and B5 become eligible
                                // again when B1 and B2 are yes.
                                B3.setBoolValue(false);
                                currentClaim.setApplicationSubmittedToAnotherInsuranceContract(B3.getBoolValue());
                                claimStorage.setContent(currentClaim);

                                reloadB4();
                                reloadB5();

                                onFieldsChanged();
                            }
                        }
                );
            } else {
                removeAllTreatments();
                GscClaim currentClaim = (GscClaim)claimStorage.getCurrentClaim();
                currentClaim.setApplicationSubmittedToAnotherInsuranceContract(B3.getBoolValue());
                claimStorage.setContent(currentClaim);

                reloadB4();
                reloadB5();

                onFieldsChanged();
            }
        }
    }

    /**
     * An empty hook that subclasses can override; the B1, B2 and B3 callbacks call it whenever B3
     * ends up no.
     */
    protected void B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToFalse() {
        // Do nothing by default
    }

    /**
     * Visible only when B1 is yes, B2 is yes and B3 is no, as computed in reloadB4.
     */
    protected FieldBoolSingleSelection createB4_IsUnpaidPortionShallBeSettledByASecondSSQContract() {
        FieldBoolSingleSelection field = new FieldBoolSingleSelection();
        field.setIdentifier("b4_is_unpaid_portion_shall_be_settled_by_a_second_ssq_contract_identifier");
        field.setLabel("b4_is_unpaid_portion_shall_be_settled_by_a_second_ssq_contract_label");
        field.setHidden(true);
        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                boolean reloadB5 = reloadB5();

                if (reloadB5) {
                    onFieldsChanged();
                }

                GscClaim currentClaim = (GscClaim)claimStorage.getCurrentClaim();
                currentClaim.setUnpaidPortionShallBeSettledByASecondSSQContract(B4.getBoolValue());
                claimStorage.setContent(currentClaim);
            }
        });
        return field;
    }

    /**
     * Required numeric text with length limits of 1 and 7. It is visible only when B4 is also
     * answered yes, and its raw text, not a number, is stored in the claim.
     */
    protected FieldNumericText createB5_CoordinationCertificateNumber() {
        FieldNumericText field = new FieldNumericText();
        field.setIdentifier("b5_coordination_certificate_number_identifier");
        field.setLabel("b5_coordination_certificate_number_label");
        field.setPlaceholder("b5_coordination_certificate_number_placeholder");
        field.setHidden(true);
        field.setRequired(true);
        field.setMinLength(1);
        field.setMaxLength(7);
        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                GscClaim currentClaim = (GscClaim)claimStorage.getCurrentClaim();
                currentClaim.setCoordinationCertificateNumber(B5.getTextValue());
                claimStorage.setContent(currentClaim);
            }
        });
        return field;
    }

    /**
     * showHealthAccountQuestionForAutoCoordination is read once here, so a later change in its
     * result does not affect the header.
     */
    protected FormSectionHeader createF1_HealthAccountSectionHeader() {
        FormSectionHeader header = new FormSectionHeader();
        header.setIdentifier("f1_health_account_section_identifier");
        header.setTitle("f1_health_account_section_title");
        header.setHidden(!showHealthAccountQuestionForAutoCoordination());
        return header;
    }

    /**
     * No other field depends on F2, so its callback only stores the value and never calls
     * onFieldsChanged.
     */
    protected FieldBoolSingleSelection createF2_IsUsingHealthAccountForUnpaidCostsClaimedField() {
        FieldBoolSingleSelection field = new FieldBoolSingleSelection();
        field.setIdentifier("f2_is_using_health_account_for_unpaid_cost_claimed_identifier");
        field.setLabel("f2_is_using_health_account_for_unpaid_cost_claimed_label");
        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                GscClaim currentClaim = (GscClaim)claimStorage.getCurrentClaim();
                currentClaim.setUsingHealthAccountForUnpaidCostsClaimedField(F2.getBoolValue());
                claimStorage.setContent(currentClaim);
            }
        });
        field.setHidden(!showHealthAccountQuestionForAutoCoordination());
        return field;
    }

    protected FormSectionHeader createC0_CarAccidentSectionHeader() {
        FormSectionHeader header = new FormSectionHeader();
        header.setIdentifier("c0_car_accident_section_identifier");
        header.setTitle("c0_car_accident_section_title");
        return header;
    }

    /**
     * Example: answering yes shows C2 and calls onFieldsChanged; answering no hides C2, but the
     * date already stored stays in the claim until sanitizeClaim clears it.
     */
    protected FieldBoolSingleSelection createC1_IsFromCarAccidentField() {
        FieldBoolSingleSelection field = new FieldBoolSingleSelection();
        field.setIdentifier("c1_is_from_car_accident_identifier");
        field.setLabel("c1_is_from_car_accident_label");
        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                boolean reloadC2 = reloadC2();

                if (reloadC2) {
                    onFieldsChanged();
                }

                GscClaim currentClaim = (GscClaim)claimStorage.getCurrentClaim();
                currentClaim.setFromCarAccidentField(C1.getBoolValue());
                claimStorage.setContent(currentClaim);
            }
        });
        return field;
    }

    /**
     * Required only while visible; its date is written to the claim on every change.
     */
    protected FieldDate createC2_CarAccidentDateField() {
        FieldDate field = new FieldDate();
        field.setIdentifier("c2_car_accident_date_identifier");
        field.setLabel("c2_car_accident_date_label");
        field.setPlaceholder("c2_car_accident_date_placeholder");
        field.setHidden(true);
        field.setRequired(true);
        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                GscClaim currentClaim = (GscClaim)claimStorage.getCurrentClaim();
                currentClaim.setCarAccidentDate(C2.getDate());
                claimStorage.setContent(currentClaim);
            }
        });
        return field;
    }


    protected FormSectionHeader createD0_WorkAccidentSectionHeader() {
        FormSectionHeader header = new FormSectionHeader();
        header.setIdentifier("d0_work_accident_section_identifier");
        header.setTitle("d0_work_accident_section_title");
        return header;
    }

    /**
     * One answer controls both D2 and D3. Both reloads run before the || so neither is skipped.
     */
    protected FieldBoolSingleSelection createD1_IsFromWorkAccidentField() {
        FieldBoolSingleSelection field = new FieldBoolSingleSelection();
        field.setIdentifier("d1_is_from_work_accident_identifier");
        field.setLabel("d1_is_from_work_accident_label");
        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                boolean reloadD2 = reloadD2();
                boolean reloadD3 = reloadD3();

                if (reloadD2 || reloadD3) {
                    onFieldsChanged();
                }

                GscClaim currentClaim = (GscClaim)claimStorage.getCurrentClaim();
                currentClaim.setFromWorkAccidentField(D1.getBoolValue());
                claimStorage.setContent(currentClaim);
            }
        });
        return field;
    }

    /**
     * Shown and hidden together with D3; sanitizeClaim nulls the stored date while it is hidden.
     */
    protected FieldDate createD2_WorkAccidentDateField() {
        FieldDate field = new FieldDate();
        field.setIdentifier("d2_car_work_date_identifier");
        field.setLabel("d2_car_work_date_label");
        field.setPlaceholder("d2_car_work_date_placeholder");
        field.setHidden(true);
        field.setRequired(true);
        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                GscClaim currentClaim = (GscClaim)claimStorage.getCurrentClaim();
                currentClaim.setWorkAccidentDate(D2.getDate());
                claimStorage.setContent(currentClaim);
            }
        });
        return field;
    }

    /**
     * Stored through getIntValue, so sanitizeClaim resets it to 0 rather than null while it is
     * hidden.
     */
    protected FieldNumericText createD3_OrganizationFileNumberField() {
        FieldNumericText field = new FieldNumericText();
        field.setIdentifier("d3_organization_file_number_identifier");
        field.setLabel("d3_organization_file_number_label");
        field.setPlaceholder("d3_organization_file_number_placeholder");
        field.setHidden(true);
        field.setRequired(true);
        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                GscClaim currentClaim = (GscClaim)claimStorage.getCurrentClaim();
                currentClaim.setOrganizationFileNumber(D3.getIntValue());
                claimStorage.setContent(currentClaim);
            }
        });
        return field;
    }

    protected void resetA1() {
        // The base version always throws, and nothing in this class calls it.
        throw new RuntimeException("You must override this function if you want to use it");
    }

    /**
     * Each reload method computes the target hidden state, compares it with the current one to
     * report a change, and then applies it. Example: B1 yes and B2 hidden gives isHidden false and
     * hasChanged true.
     */
    protected boolean reloadB2() {
        boolean isHidden = !B1.getBoolValue();
        boolean hasChanged = isHidden != B2.isHidden();
        B2.setHidden(isHidden);
        return hasChanged;
    }

    /**
     * Unlike reloadB2, this also forces B3 to no when hidden. reloadB4 and reloadB5 read B3, so
     * after B1 changes they see B3 as no.
     */
    protected boolean reloadB3() {
        boolean isHidden = !B1.getBoolValue();
        boolean hasChanged = isHidden != B3.isHidden();
        B3.setHidden(isHidden);
        if (isHidden) {
            B3.setBoolValue(false);
        }
        return hasChanged;
    }

    /**
     * Shown only for the combination B1 yes, B2 yes, B3 no; any other combination hides B4. B2's
     * value still counts while B2 is hidden, but B2 is hidden only when B1 is no, which already
     * hides B4.
     */
    protected boolean reloadB4() {
        boolean shouldDisplayQuestionB4 = B1.getBoolValue() &&
                                          B2.getBoolValue() &&
                                          !B3.getBoolValue();
        boolean isHidden = !shouldDisplayQuestionB4;
        boolean hasChanged = isHidden != B4.isHidden();
        B4.setHidden(isHidden);
        return hasChanged;
    }

    /**
     * Adds B4 yes to B4's own condition, so B5 can be visible only while B4 is visible and
     * answered yes.
     */
    protected boolean reloadB5() {
        boolean shouldDisplayQuestionB5 = B1.getBoolValue() &&
                                          B2.getBoolValue() &&
                                          !B3.getBoolValue() &&
                                          B4.getBoolValue();
        boolean isHidden = !shouldDisplayQuestionB5;
        boolean hasChanged = isHidden != B5.isHidden();
        B5.setHidden(isHidden);
        return hasChanged;
    }

    /**
     * Same pattern as reloadB2: C2's visibility follows C1 and its value is left alone.
     */
    protected boolean reloadC2() {
        boolean isHidden = !C1.getBoolValue();
        boolean hasChanged = isHidden != C2.isHidden();
        C2.setHidden(isHidden);
        return hasChanged;
    }

    /**
     * D2 and D3 use the same test on D1, so they always end up with the same visibility.
     */
    protected boolean reloadD2() {
        boolean isHidden = !D1.getBoolValue();
        boolean hasChanged = isHidden != D2.isHidden();
        D2.setHidden(isHidden);
        return hasChanged;
    }

    protected boolean reloadD3() {
        boolean isHidden = !D1.getBoolValue();
        boolean hasChanged = isHidden != D3.isHidden();
        D3.setHidden(isHidden);
        return hasChanged;
    }

    /**
     * Returns a new empty list when no service type is set; otherwise it returns the list from
     * getBenefitList itself, not a copy made here.
     */
    public List<BenefitInfo> getCurrentClaimServiceTypeBenefits() {
        GscClaim currentClaim = (GscClaim) claimStorage.getContent();
        List<BenefitInfo> benefitInfoList = new ArrayList<>();
        if (currentClaim.getServiceType() != null) {
            benefitInfoList = currentClaim.getServiceType().getBenefitList();
        }
        return benefitInfoList;
    }

    /**
     * Builds a FormLegalMessage but returns it as a FormMessage, matching the type of the
     * legalMessage field.
     */
    protected FormMessage createLegalMessage() {
        FormLegalMessage message = new FormLegalMessage();
        message.setIdentifier("message_legal_identifier");
        message.setText("message_legal_text");
        return message;
    }

    /**
     * Returns a blank button with nothing set; subclasses that use it configure it.
     */
    protected FormItemButton create_TreatmentButton() {
        return new FormItemButton();
    }

    /**
     * The base form has no treatment field, so there is never a change to report.
     */
    protected boolean reloadTreatmentField() {
        return false;
    }

    /**
     * Hides the button once the treatment list size reaches the field's maximum. Example: with a
     * maximum of 5, five treatments hide it and four show it. The base getTreatmentField returns
     * null, so the button stays visible unless a subclass supplies a field.
     */
    protected boolean reloadTreatmentButton() {
        boolean hasChanged = false;
        boolean isHidden = false;

        FieldTreatment field = getTreatmentField();
        if (field != null && getTreatmentField().getTreatmentList().size() >= getTreatmentField().getMax()) {
            isHidden = true;
        }

        hasChanged = treatmentButton.isHidden() != isHidden;
        treatmentButton.setHidden(isHidden);

        return hasChanged;
    }

    /**
     * The base version only refreshes the button's visibility and ignores the change flag. The B3
     * confirmation paths call it before storing the claim.
     */
    public void removeAllTreatments() {
        reloadTreatmentButton();
    }

    /**
     * Returns null here; subclasses that have a treatment list return its field so
     * reloadTreatmentButton can compare the count with the maximum.
     */
    protected FieldTreatment getTreatmentField() {
        return null;
    }

    /**
     * Decides whether a yes on B3 goes through the treatment-wipe confirmation.
     */
    protected abstract boolean hasTreatments();
}
