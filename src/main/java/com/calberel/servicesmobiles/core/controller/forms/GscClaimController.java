/*
 * Abstract controller for a claim form that adds, after the base form items, sections for another
 * contract, a health account, a car accident and a work accident. It fills each field from the
 * claim in claimStorage. Each field callback writes its value back to that claim. Most callbacks
 * also recompute which dependent fields are visible, and tell formCallback when any visibility
 * changed. Before submission, sanitizeClaim clears claim values whose fields are hidden.
 * createFormItems must run before reloadFields, the reload methods or any callback, because those
 * use the fields without null checks. Subclasses supply hasTreatments and submitClaim and may
 * override the treatment hooks.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.GSCClaimResultOperationFactory;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.GscClaim;
import com.calberel.servicesmobiles.core.controller.ClaimController;
import com.calberel.servicesmobiles.core.factory.DefaultDateFormatterFactory;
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
import com.calberel.servicesmobiles.core.servicetype.entity.BenefitInfo;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.storage.entity.PhotosStorage;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must implement hasTreatments and submitClaim. The field members below stay null until
 * createFormItems assigns them.
 */
public abstract class GscClaimController extends ClaimController {

    // region Fields

    protected FormSectionHeader B0;
    
    /**
     * Required yes/no question. Its answer decides whether B2 and B3 are visible, and it feeds the
     * visibility tests of B4 and B5.
     */
    protected FieldBoolSingleSelection B1;

    /**
     * Hidden at creation and shown by reloadB2 only while B1 is yes.
     */
    protected FieldBoolSingleSelection B2;

    /**
     * Hidden at creation and shown while B1 is yes. reloadB3 also forces its value to false
     * whenever it hides it.
     */
    protected FieldBoolSingleSelection B3;

    /**
     * Visible only while B1 and B2 are yes and B3 is no (see reloadB4).
     */
    protected FieldBoolSingleSelection B4;
    
    /**
     * Required text of 1 to 7 characters. It is visible only in the reloadB4 case with B4 also
     * yes.
     */
    protected FieldNumericText B5;

    protected FormSectionHeader C0;
    
    /**
     * Yes/no question whose answer alone decides whether C2 is shown.
     */
    protected FieldBoolSingleSelection C1;
    
    protected FieldDate C2;

    protected FormSectionHeader D0;
    
    /**
     * Yes/no question whose answer decides the visibility of both D2 and D3.
     */
    protected FieldBoolSingleSelection D1;
    
    protected FieldDate D2;
    
    protected FieldNumericText D3;

    /**
     * F1 and F2 take their visibility once, at creation, from
     * showHealthAccountQuestionForAutoCoordination. No reload method here recomputes it.
     */
    protected FormSectionHeader F1;
    protected FieldBoolSingleSelection F2;
    
    protected FormMessage legalMessage;
    
    /**
     * Titled from the supplier stored in the claim when createFormItems runs. A supplier set later
     * does not update it here.
     */
    protected FormSectionHeader supplierAddressSectionHeader;

    /**
     * Its visibility is recomputed by reloadTreatmentButton from the treatment count against the
     * field's maximum.
     */
    protected FormItemButton treatmentButton;

    // endregion

    // region Other attribs

    protected final MedicalProfessionalsOperationFactory medicalProfessionalsOperationFactory;

    protected GSCClaimResultOperationFactory claimResultOperationFactory;

    protected OAuthTokenWatchman oAuthTokenWatchman;

    // endregion
    
    // region Constructor
    
    public GscClaimController(OAuthTokenOperationFactory operationFactory,
                              DefaultDateFormatterFactory dateFormatterFactory,
                              ClaimOperationFactory claimOperationFactory,
                              GSCClaimResultOperationFactory claimResultOperationFactory,
                              MedicalProfessionalsOperationFactory medicalProfessionalsOperationFactory,
                              ClaimStorage claimStorage,
                              AuthenticationStorage authenticationStorage,
                              PhotosStorage photosStorage,
                              OAuthTokenStorage OAuthTokenStorage,
                              PhotosStorage auditPhotoStorage,
                              Environment environment,
                              OAuthTokenWatchman oAuthTokenWatchman) {
        // The super call takes the OAuth token storage before claimStorage, which differs from the
        // parameter order of this constructor.
        super(operationFactory, dateFormatterFactory, claimOperationFactory, OAuthTokenStorage, claimStorage,
              authenticationStorage, photosStorage, auditPhotoStorage, environment);

        this.medicalProfessionalsOperationFactory = medicalProfessionalsOperationFactory;
        this.claimResultOperationFactory = claimResultOperationFactory;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
    }
    
    // endregion

    // region Sanitize and Submit
    
    protected void sanitizeClaim() {
        // Clears answers whose fields the user can no longer see, so they are not submitted. For
        // example, if B1 and B2 were both answered yes and B1 is then switched to no, reloadB2
        // hides B2, but the claim still holds true for it; this method resets it to false. The
        // null checks let it run before createFormItems.
        GscClaim claim = (GscClaim) claimStorage.getContent();

        if (B2 != null && B2.isHidden()) {
            claim.setSSQTheOtherInsurer(false);
        }

        if (B3 != null && B3.isHidden()) {
            claim.setApplicationSubmittedToAnotherInsuranceContract(false);
        }

        if (B4 != null && B4.isHidden()) {
            claim.setUnpaidPortionShallBeSettledByASecondSSQContract(false);
        }

        if (B5 != null && B5.isHidden()) {
            claim.setCoordinationCertificateNumber(null);
        }

        if (F2 != null && F2.isHidden()) {
            claim.setUsingHealthAccountForUnpaidCostsClaimedField(false);
        }

        if (C2 != null && C2.isHidden()) {
            claim.setCarAccidentDate(null);
        }

        if (D2 != null && D2.isHidden()) {
            claim.setWorkAccidentDate(null);
        }

        if (D3 != null && D3.isHidden()) {
            // The cleared value is 0 rather than null, matching the int accessors that D3 uses.
            claim.setOrganizationFileNumber(0);
        }

        // Writes the claim back so the stored content holds the cleared values.
        claimStorage.setContent(claim);
    }
    
    /**
     * Turns one operation result into a call to exactly one of the two callbacks, passing a null
     * subscription token to either.
     */
    protected SCRATCHObservable.Callback<SCRATCHOperationResult<List<ClaimResult>>>
    getSubmitClaimCallback(final SCRATCHObservable.Callback<List<ClaimResult>> successCallback,
                           final SCRATCHObservable.Callback<String> failureCallback) {
        return new SCRATCHObservable.Callback<SCRATCHOperationResult<List<ClaimResult>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token subscriptionToken, SCRATCHOperationResult<List<ClaimResult>> eventData) {
                if (eventData.hasErrors()) {
                    // The error path converts the result into a message string via the inherited
                    // getMadErrorMessage. Only that string reaches failureCallback.
                    String errorCode = getMadErrorMessage(eventData);
                    failureCallback.onEvent(null, errorCode);
                } else {

                    successCallback.onEvent(null, eventData.getSuccessValue());
                }
            }
        };
    }

    // endregion

    // region Claim getters/setters

    public List<BenefitInfo> getCurrentClaimServiceTypeBenefits() {
        // Returns a new empty list when no service type is set, so callers can iterate without a
        // null check.
        GscClaim currentClaim = (GscClaim) claimStorage.getContent();
        return currentClaim.getServiceType() != null ? currentClaim.getServiceType().getBenefitList() : new ArrayList<BenefitInfo>();
    }

    public void setCurrentClaimSupplierInfo(SupplierInfo supplierInfo) {
        // Read, change, write back: the supplier is stored only once setContent saves the updated
        // claim.
        GscClaim currentClaim = (GscClaim) claimStorage.getContent();
        currentClaim.setSupplierInfo(supplierInfo);
        claimStorage.setContent(currentClaim);
    }

    public ServiceTypeInfo getServiceType() {
        GscClaim currentClaim = (GscClaim) claimStorage.getContent();
        return currentClaim.getServiceType();
    }
    
    // endregion

    // region Form fields
    
    @Override
    public void reloadFields() {
        // Copies the stored claim into the fields but does not recompute visibility. A null claim
        // leaves every field unchanged.
        GscClaim claim = (GscClaim)claimStorage.getCurrentClaim();
        if (claim != null) {
            B1.setBoolValue(claim.isCoveredByAnotherContract());
            B2.setBoolValue(claim.isSSQTheOtherInsurer());
            B3.setBoolValue(claim.isApplicationSubmittedToAnotherInsuranceContract());
            B4.setBoolValue(claim.isUnpaidPortionShallBeSettledByASecondSSQContract());
            B5.setTextValue(claim.getCoordinationCertificateNumber());
            F2.setBoolValue(claim.isUsingHealthAccountForUnpaidCostsClaimedField());

            C1.setBoolValue(claim.isFromCarAccidentField());
            C2.setDate(claim.getCarAccidentDate());

            D1.setBoolValue(claim.isFromWorkAccidentField());
            D2.setDate(claim.getWorkAccidentDate());
            D3.setIntValue(claim.getOrganizationFileNumber());
        }
    }

    @Override
    public void createFormItems() {
        // The base items are added first, so they come before this class's items in formItems.
        super.createFormItems();
        
        supplierAddressSectionHeader = create_SupplierAddressSectionHeader();
        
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
        
        // The order of these adds is the display order: supplier header, other contract (B),
        // health account (F), car accident (C), then work accident (D).
        formItems.add(supplierAddressSectionHeader);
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

    // endregion

    // region List of fields
    
    protected FormSectionHeader create_SupplierAddressSectionHeader() {
        // Builds the title from the supplier's name and registered number. A supplier named "North
        // Clinic" with number "1234" gives "North Clinic (1234)"; an empty number gives the name
        // alone. With no supplier the header stays without title or notice.
        GscClaim currentClaim = (GscClaim) claimStorage.getContent();
        SupplierInfo supplierInfo = currentClaim.getSupplierInfo();

        FormSectionHeader header = new FormSectionHeader();
        if (supplierInfo != null) {
            String title = supplierInfo.getName();
            if (SCRATCHStringUtils.isNotEmpty(supplierInfo.getRegisteredNumber())) {
                title = String.format("%s (%s)", title, supplierInfo.getRegisteredNumber());
            }
            header.setTitle(title);
            header.setNotice(supplierInfo.getFormattedAddress());
        }

        return header;
    }
    
    protected FormSectionHeader createB0_OtherContractSectionHeader() {
        FormSectionHeader header = new FormSectionHeader();
        header.setIdentifier("B0_OTHER_CONTRACT_SECTION_IDENTIFIER");
        header.setTitle("B0_OTHER_CONTRACT_SECTION_TITLE");
        
        return header;
    }

    protected FieldBoolSingleSelection createB1_IsCoveredByAnotherContractField() {
        FieldBoolSingleSelection f = new FieldBoolSingleSelection();
        f.setIdentifier("B1_IS_COVERED_BY_ANOTHER_CONTRACT_IDENTIFIER");
        f.setLabel("B1_IS_COVERED_BY_ANOTHER_CONTRACT_LABEL");
        // B1 is the only boolean question marked required. B5, C2, D2 and D3 are also required but
        // start hidden.
        f.setRequired(true);
        f.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                // Each result is kept in its own variable before the combined test. Calling the
                // reloads inside a single || expression would short-circuit and skip the later
                // ones. The reloads read field values, not visibility, so B4 and B5 react to B1 at
                // once.
                boolean isB2Changed = reloadB2();
                boolean isB3Changed = reloadB3();
                boolean isB4Changed = reloadB4();
                boolean isB5Changed = reloadB5();
                if (isB2Changed || isB3Changed || isB4Changed || isB5Changed) {
                    notifyCallbackListenerThatFieldsChanged();
                }
                
                GscClaim claim = (GscClaim)claimStorage.getCurrentClaim();
                claim.setCoveredByAnotherContract(B1.getBoolValue());
                claimStorage.setContent(claim);

                // reloadB3 forces B3 to false when it hides it, so switching B1 to no triggers the
                // hook. It also fires when B1 turns yes and B3 reappears holding false.
                if (isB3Changed && !B3.getBoolValue()) {
                    B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToFalse();
                }
            }
        });
        
        return f;
    }

    protected FieldBoolSingleSelection createB2_IsSSQTheOtherInsurer() {
        FieldBoolSingleSelection f = new FieldBoolSingleSelection();
        f.setIdentifier("B2_IS_SSQ_THE_OTHER_INSURER_IDENTIFIER");
        f.setLabel("B2_IS_SSQ_THE_OTHER_INSURER_LABEL");
        f.setHidden(true);
        f.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                // B3's visibility depends only on B1, but it is reloaded here too so that B3 keeps
                // the same rules on every path.
                boolean isB3Changed = reloadB3();
                boolean isB4Changed = reloadB4();
                boolean isB5Changed = reloadB5();
                if (isB3Changed || isB4Changed || isB5Changed) {
                    notifyCallbackListenerThatFieldsChanged();
                }
                
                GscClaim claim = (GscClaim)claimStorage.getCurrentClaim();
                claim.setSSQTheOtherInsurer(B2.getBoolValue());
                claimStorage.setContent(claim);

                if (isB3Changed && !B3.getBoolValue()) {
                    B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToFalse();
                }
            }
        });
        
        return f;
    }
    
    protected FieldBoolSingleSelection createB3_IsApplicationSubmittedToAnotherInsuranceContract() {
        FieldBoolSingleSelection f = new FieldBoolSingleSelection();
        f.setIdentifier("B3_IS_APPLICATION_SUBMITTED_TO_ANOTHER_INSURANCE_CONTRACT_IDENTIFIER");
        f.setLabel("B3_IS_APPLICATION_SUBMITTED_TO_ANOTHER_INSURANCE_CONTRACT_LABEL");
        f.setHidden(true);
        f.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                // When treatments exist and the user picks yes, the value is not stored here. The
                // set-to-true hook decides, after any confirmation, whether yes is kept.
                if (hasTreatments() && B3.getBoolValue()) {
                    B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToTrue();
                } else {
                    boolean isB4Changed = reloadB4();
                    boolean isB5Changed = reloadB5();
                    if (isB4Changed || isB5Changed) {
                        notifyCallbackListenerThatFieldsChanged();
                    }

                    GscClaim claim = (GscClaim)claimStorage.getCurrentClaim();
                    claim.setApplicationSubmittedToAnotherInsuranceContract(B3.getBoolValue());
                    claimStorage.setContent(claim);

                    // Any no on B3, from the user or from a reload, ends in the same override
                    // hook.
                    if (!B3.getBoolValue()) {
                        B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToFalse();
                    }
                }
            }
        });
        
        return f;
    }
    
    /**
     * Empty by default. Subclasses can react when B3 ends up false.
     */
    protected void B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToFalse() {
        /* Override me please */
    }

    /**
     * Does nothing when there are no treatments. If a formCallback is present, the user must
     * confirm. Confirming removes all treatments and keeps yes; cancelling reverts B3 to no. Both
     * branches reload B4 and B5 and notify unconditionally, since B3 feeds both visibility tests.
     * Without a formCallback, treatments are removed without asking and no change is signalled.
     */
    protected void B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToTrue() {
        if (hasTreatments()) {
            if (formCallback != null) {
                formCallback.onConfirmationAlert("ALERT_CONFIRMATION_TREATMENT_FIELD_WILL_BE_WIPED_TITLE",
                                                 "ALERT_CONFIRMATION_TREATMENT_FIELD_WILL_BE_WIPED_MESSAGE",
                                                 new FormConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        removeAllTreatments();

                        GscClaim claim = (GscClaim)claimStorage.getCurrentClaim();

                        B3.setBoolValue(true);
                        claim.setApplicationSubmittedToAnotherInsuranceContract(B3.getBoolValue());
                        claimStorage.setContent(claim);

                        reloadB4();
                        reloadB5();
                        notifyCallbackListenerThatFieldsChanged();
                    }

                    @Override
                    public void onCancel() {
                        GscClaim claim = (GscClaim)claimStorage.getCurrentClaim();
                        
                        // On cancel the user's yes is undone in both the field and the claim.
                        B3.setBoolValue(false);
                        claim.setApplicationSubmittedToAnotherInsuranceContract(B3.getBoolValue());
                        claimStorage.setContent(claim);
                        
                        reloadB4();
                        reloadB5();
                        notifyCallbackListenerThatFieldsChanged();
                    }
                });
            } else {
                removeAllTreatments();

                GscClaim claim = (GscClaim)claimStorage.getCurrentClaim();
                claim.setApplicationSubmittedToAnotherInsuranceContract(B3.getBoolValue());
                claimStorage.setContent(claim);

                reloadB4();
                reloadB5();
            }
        }
    }
    
    protected FieldBoolSingleSelection createB4_IsUnpaidPortionShallBeSettledByASecondSSQContract() {
        FieldBoolSingleSelection f = new FieldBoolSingleSelection();
        f.setIdentifier("B4_IS_UNPAID_PORTION_SHALL_BE_SETTLED_BY_A_SECOND_SSQ_CONTRACT_IDENTIFIER");
        f.setLabel("B4_IS_UNPAID_PORTION_SHALL_BE_SETTLED_BY_A_SECOND_SSQ_CONTRACT_LABEL");
        f.setHidden(true);
        f.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                // B4 only feeds the B5 visibility test, so B5 is the only field to reload here.
                if (reloadB5()) {
                    notifyCallbackListenerThatFieldsChanged();
                }

                GscClaim claim = (GscClaim)claimStorage.getCurrentClaim();
                claim.setUnpaidPortionShallBeSettledByASecondSSQContract(
                        B4.getBoolValue());
                claimStorage.setContent(claim);
            }
        });
        
        return f;
    }
    
    protected FieldNumericText createB5_CoordinationCertificateNumber() {
        FieldNumericText f = new FieldNumericText();
        f.setIdentifier("B5_COORDINATION_CERTIFICATE_NUMBER_IDENTIFIER");
        f.setLabel("B5_COORDINATION_CERTIFICATE_NUMBER_LABEL");
        f.setPlaceholder("B5_COORDINATION_CERTIFICATE_NUMBER_PLACEHOLDER");
        f.setHidden(true);
        f.setRequired(true);
        // The length bounds are 1 to 7 characters, so an empty entry does not meet the minimum.
        f.setMinLength(1);
        f.setMaxLength(7);
        f.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                GscClaim claim = (GscClaim)claimStorage.getCurrentClaim();
                claim.setCoordinationCertificateNumber(B5.getTextValue());
                claimStorage.setContent(claim);
            }
        });
        return f;
    }

    protected FormSectionHeader createF1_HealthAccountSectionHeader() {
        FormSectionHeader header = new FormSectionHeader();
        header.setIdentifier("F1_HEALTH_ACCOUNT_SECTION_IDENTIFIER");
        header.setTitle("F1_HEALTH_ACCOUNT_SECTION_TITLE");

        // The header and F2 use the same flag, so they are hidden or shown together.
        boolean isVisible = showHealthAccountQuestionForAutoCoordination();
        header.setHidden(!isVisible);

        return header;
    }

    protected FieldBoolSingleSelection createF2_IsUsingHealthAccountForUnpaidCostsClaimedField() {
        FieldBoolSingleSelection f = new FieldBoolSingleSelection();
        f.setIdentifier("F2_IS_USING_HEALTH_ACCOUNT_FOR_UNPAID_COST_CLAIMED_IDENTIFIER");
        f.setLabel("F2_IS_USING_HEALTH_ACCOUNT_FOR_UNPAID_COST_CLAIMED_LABEL");
        f.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                GscClaim claim = (GscClaim)claimStorage.getCurrentClaim();
                claim.setUsingHealthAccountForUnpaidCostsClaimedField(F2.getBoolValue());
                claimStorage.setContent(claim);
            }
        });

        boolean isVisible = showHealthAccountQuestionForAutoCoordination();
        f.setHidden(!isVisible);

        return f;
    }

    protected FormSectionHeader createC0_CarAccidentSectionHeader() {
        FormSectionHeader header = new FormSectionHeader();
        header.setIdentifier("C0_CAR_ACCIDENT_SECTION_IDENTIFIER");
        header.setTitle("C0_CAR_ACCIDENT_SECTION_TITLE");

        return header;
    }

    protected FieldBoolSingleSelection createC1_IsFromCarAccidentField() {
        FieldBoolSingleSelection f = new FieldBoolSingleSelection();
        f.setIdentifier("C1_IS_FROM_CAR_ACCIDENT_IDENTIFIER");
        f.setLabel("C1_IS_FROM_CAR_ACCIDENT_LABEL");
        f.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                // C2's visibility depends only on C1, so a change notification goes out only when
                // C2 flips.
                if (reloadC2()) {
                    notifyCallbackListenerThatFieldsChanged();
                }

                GscClaim claim = (GscClaim)claimStorage.getCurrentClaim();
                claim.setFromCarAccidentField(C1.getBoolValue());
                claimStorage.setContent(claim);
            }
        });

        return f;
    }

    protected FieldDate createC2_CarAccidentDateField() {
        FieldDate f = new FieldDate();
        f.setIdentifier("C2_CAR_ACCIDENT_DATE_IDENTIFIER");
        f.setLabel("C2_CAR_ACCIDENT_DATE_LABEL");
        f.setPlaceholder("C2_CAR_ACCIDENT_DATE_PLACEHOLDER");
        f.setHidden(true);
        f.setRequired(true);
        f.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                GscClaim claim = (GscClaim)claimStorage.getCurrentClaim();
                claim.setCarAccidentDate(C2.getDate());
                claimStorage.setContent(claim);
            }
        });

        return f;
    }

    protected FormSectionHeader createD0_WorkAccidentSectionHeader() {
        FormSectionHeader header = new FormSectionHeader();
        header.setIdentifier("D0_WORK_ACCIDENT_SECTION_IDENTIFIER");
        header.setTitle("D0_WORK_ACCIDENT_SECTION_TITLE");

        return header;
    }

    protected FieldBoolSingleSelection createD1_IsFromWorkAccidentField() {
        FieldBoolSingleSelection f = new FieldBoolSingleSelection();
        f.setIdentifier("D1_IS_FROM_WORK_ACCIDENT_IDENTIFIER");
        f.setLabel("D1_IS_FROM_WORK_ACCIDENT_LABEL");
        f.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                // Both reloads run before the test so that D3 is updated even when D2 has already
                // changed.
                boolean isD2Changed = reloadD2();
                boolean isD3Changed = reloadD3();
                if (isD2Changed || isD3Changed) {
                    notifyCallbackListenerThatFieldsChanged();
                }

                GscClaim claim = (GscClaim)claimStorage.getCurrentClaim();
                claim.setFromWorkAccidentField(D1.getBoolValue());
                claimStorage.setContent(claim);
            }
        });

        return f;
    }

    protected FieldDate createD2_WorkAccidentDateField() {
        FieldDate f = new FieldDate();
        f.setIdentifier("D2_CAR_WORK_DATE_IDENTIFIER");
        f.setLabel("D2_CAR_WORK_DATE_LABEL");
        f.setPlaceholder("D2_CAR_WORK_DATE_PLACEHOLDER");
        f.setHidden(true);
        f.setRequired(true);
        f.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                GscClaim claim = (GscClaim)claimStorage.getCurrentClaim();
                claim.setWorkAccidentDate(D2.getDate());
                claimStorage.setContent(claim);
            }
        });

        return f;
    }

    protected FieldNumericText createD3_OrganizationFileNumberField() {
        FieldNumericText f = new FieldNumericText();
        f.setIdentifier("D3_ORGANIZATION_FILE_NUMBER_IDENTIFIER");
        f.setLabel("D3_ORGANIZATION_FILE_NUMBER_LABEL");
        f.setPlaceholder("D3_ORGANIZATION_FILE_NUMBER_PLACEHOLDER");
        f.setHidden(true);
        f.setRequired(true);
        f.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                GscClaim claim = (GscClaim)claimStorage.getCurrentClaim();
                // Stored through the int accessor, which matches the 0 that sanitizeClaim writes
                // when D3 is hidden.
                claim.setOrganizationFileNumber(D3.getIntValue());
                claimStorage.setContent(claim);
            }
        });

        return f;
    }
    
    // endregion

    // region Reload visibility
    
    protected boolean reloadB2() {
        // Every reload method returns true only when the visibility actually flipped. Callers use
        // this to send one change notification, or none.
        boolean isHidden = !B1.getBoolValue();
        boolean changed = isHidden != B2.isHidden();
        B2.setHidden(isHidden);

        return changed;
    }

    protected boolean reloadB3() {
        boolean isHidden = !B1.getBoolValue();
        boolean changed = isHidden != B3.isHidden();
        B3.setHidden(isHidden);

        // Only B3 has its value forced to false when hidden. B2, B4 and B5 keep their values, and
        // sanitizeClaim clears them in the claim at submission.
        if (isHidden) {
            B3.setBoolValue(false);
        }

        return changed;
    }

    protected boolean reloadB4() {
        // Shown only for B1 yes, B2 yes and B3 no. Any other combination, such as B3 yes, hides
        // it.
        boolean isHidden = !B1.getBoolValue() ||
                           !B2.getBoolValue() ||
                           B3.getBoolValue();
        boolean changed = isHidden != B4.isHidden();
        B4.setHidden(isHidden);

        return changed;
    }

    protected boolean reloadB5() {
        // Adds B4 yes to the B4 conditions. For example, B1 yes, B2 yes, B3 no and B4 yes shows
        // it; changing B4 to no hides it.
        boolean isHidden = !B1.getBoolValue() ||
                           !B2.getBoolValue() ||
                           B3.getBoolValue() ||
                           !B4.getBoolValue();
        boolean changed = isHidden != B5.isHidden();
        B5.setHidden(isHidden);

        return changed;
    }

    protected boolean reloadC2() {
        // C2 tracks C1 directly: a yes shows the date field and a no hides it.
        boolean isHidden = !C1.getBoolValue();
        boolean changed = isHidden != C2.isHidden();
        C2.setHidden(isHidden);

        return changed;
    }

    protected boolean reloadD2() {
        // D2 and D3 follow the same D1 test but each reports its own change.
        boolean isHidden = !D1.getBoolValue();
        boolean changed = isHidden != D2.isHidden();
        D2.setHidden(isHidden);

        return changed;
    }

    protected boolean reloadD3() {
        boolean isHidden = !D1.getBoolValue();
        boolean changed = isHidden != D3.isHidden();
        D3.setHidden(isHidden);

        return changed;
    }
    
    // endregion

    // region Other methods
    
    protected void notifyCallbackListenerThatFieldsChanged() {
        // Callbacks can fire before a listener is attached, so a missing formCallback makes this a
        // no-op.
        if (formCallback != null) {
            formCallback.onFieldsChanged();
        }
    }

    // endregion

    // region Common fields

    protected FormMessage createLegalMessage() {
        // The field is declared as FormMessage but is built as a FormLegalMessage.
        FormLegalMessage f = new FormLegalMessage();
        f.setIdentifier("MESSAGE_LEGAL_IDENTIFIER");
        f.setText("MESSAGE_LEGAL_TEXT");

        return f;
    }

    // endregion

    // region Treatment button

    protected FormItemButton create_TreatmentButton() {
        FormItemButton button = new FormItemButton();

        return button;
    }

    /**
     * The default reports no change. Subclasses may override it.
     */
    protected boolean reloadTreatmentField() {
        return false;
    }
    
    protected boolean reloadTreatmentButton() {
        // Hides the button once the list reaches the maximum. For example, with a maximum of 3,
        // three treatments hide it and two show it. It expects getTreatmentField to return a
        // field, which the default below does not.
        boolean isHidden = getTreatmentField().getTreatmentList().size() >= getTreatmentField().getMax();
        boolean changed = isHidden != treatmentButton.isHidden();
        treatmentButton.setHidden(isHidden);

        return changed;
    }

    public void removeAllTreatments() {
        // Here removing treatments only refreshes the button.
        reloadTreatmentButton();
    }

    protected FieldTreatment getTreatmentField() {
        // The default returns null, so subclasses that use the treatment button must override
        // this.
        return null;
    }
    
    /**
     * The B3 callback and its set-to-true hook use this to decide whether answering yes must go
     * through the treatment confirmation.
     */
    protected abstract boolean hasTreatments();
    
    // endregion
    
    public abstract void submitClaim(SCRATCHObservable.Callback<List<ClaimResult>> successCallback,
                                     SCRATCHObservable.Callback<String> failureCallback);
}
