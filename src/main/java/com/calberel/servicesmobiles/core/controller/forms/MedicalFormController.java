/*
 * Drives the medical claim form: it adds a prescription section to the base GSC claim form, loads
 * a list of medical professionals for one of its fields, and copies each field change into the
 * claim held by claimStorage. Before the form can be used, performRequiredOperations either
 * reports completion from the cached list or checks the OAuth token, fetches the list and then
 * calls formCallback. E1's yes/no answer shows or hides E2 and E3, and sanitizeClaim clears the
 * claim values of whichever of those two is hidden. E3's choices and reloadFields both use
 * positions in medicalProfessionalInfoList, so that list's order links a selection to a
 * professional.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.GSCClaimResultOperationFactory;
import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.MedicalClaim;
import com.calberel.servicesmobiles.core.controller.ClaimCounterController;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldBoolSingleSelection;
import com.calberel.servicesmobiles.core.fields.FieldCallback;
import com.calberel.servicesmobiles.core.fields.FieldDate;
import com.calberel.servicesmobiles.core.fields.FieldSingleSelection;
import com.calberel.servicesmobiles.core.fields.FormSectionHeader;
import com.calberel.servicesmobiles.core.medicalprofessionals.MedicalProfessionalsOperationFactory;
import com.calberel.servicesmobiles.core.medicalprofessionals.entity.MedicalProfessionalInfo;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuditPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.ArrayList;
import java.util.List;

public class MedicalFormController extends GscClaimFormController {

    /**
     * E0 to E3 are assigned by createFormItems, so the callbacks, reloadFields and sanitizeClaim
     * expect it to have run first.
     */
    protected FormSectionHeader E0;
    protected FieldBoolSingleSelection E1;
    protected FieldDate E2;
    protected FieldSingleSelection E3;
    /**
     * Null until a fetch succeeds; its order gives the meaning of each E3 selected index.
     */
    protected List<MedicalProfessionalInfo> medicalProfessionalInfoList;

    /**
     * Holds the pending token-check subscription so a new fetch can cancel the previous one before
     * starting.
     */
    private SCRATCHObservable.Token watchmanObservableToken;

    /**
     * Kept here because the superclass constructor does not take it; the professionals operation
     * needs it.
     */
    protected final Environment environment;

    public MedicalFormController(OAuthTokenOperationFactory oAuthTokenOperationFactory,
                                 DateFormatterFactory dateFormatterFactory,
                                 ClaimOperationFactory claimOperationFactory,
                                 GSCClaimResultOperationFactory claimResultOperationFactory,
                                 MedicalProfessionalsOperationFactory medicalProfessionalsOperationFactory,
                                 ClaimStorage claimStorage,
                                 SessionManager sessionManager,
                                 ClaimPhotosStorage claimPhotosStorage,
                                 OAuthTokenStorage oAuthTokenStorage,
                                 AuditPhotosStorage auditPhotosStorage,
                                 Environment environment,
                                 OAuthTokenWatchman oAuthTokenWatchman,
                                 Analytics analytics,
                                 MenusService menusService,
                                 ClaimCounterController claimCounterController){

        super(oAuthTokenOperationFactory, dateFormatterFactory, claimOperationFactory, claimResultOperationFactory, medicalProfessionalsOperationFactory, claimStorage, sessionManager, claimPhotosStorage, oAuthTokenStorage, auditPhotosStorage, oAuthTokenWatchman, analytics, menusService, claimCounterController);

        this.environment = environment;
    }

    @Override
    protected void sanitizeClaim() {

        super.sanitizeClaim();

        MedicalClaim medicalClaim = (MedicalClaim) claimStorage.getContent();

        if(E2.isHidden()){
            medicalClaim.setDoctorPrescriptionDate(null);
        }

        if(E3.isHidden()) {
            medicalClaim.setMedicalProfessionalInfo(null);
        }

        // Writes the modified claim back to storage.
        claimStorage.setContent(medicalClaim);
    }

    @Override
    public void performRequiredOperations() {
        // A non-empty cached list completes at once; a null or empty list triggers a new fetch, so
        // an empty result is fetched again on the next call.
        if (medicalProfessionalInfoList != null && medicalProfessionalInfoList.size() > 0) {
            if(formCallback != null){
                formCallback.onRequiredOperationsCompleted();
            }

        } else {
            fetchMedicalProfessionalsInfo();
        }
    }

    private void fetchMedicalProfessionalsInfo() {

        // Cancels any earlier token check still waiting, so only one subscription can start the
        // professionals operation.
        SCRATCHCancelableUtil.safeCancel(watchmanObservableToken);

        final BaseClaim claim = claimStorage.getCurrentClaim();

        // Pending states are skipped and only the first settled state is handled, so the callback
        // fires once, on either success or failure.
        watchmanObservableToken = oAuthTokenWatchman.makeSureTokenIsValid(claim.getCertificate(), claim.getUserXad())
                .filter(input -> !input.isPending())
                .first()
                .subscribe(new SCRATCHObservable.Callback<SCRATCHStateData<AccessTokenInfo>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<AccessTokenInfo> event) {

                        // The list is fetched only with a valid token; any other settled state
                        // reports failure to the form if a callback is set.
                        if (event.isSuccess()) {
                            startMedicalProfessionalsInfoOperation(claim.getUserXad());
                        } else if (formCallback != null) {
                            formCallback.onRequiredOperationsFailed();
                        }
                    }
                });
    }

    private void startMedicalProfessionalsInfoOperation(final String xad){

        // A fresh operation is built on every call, using the stored OAuth token, the environment
        // and the claim's user value.
        SCRATCHOperation<List<MedicalProfessionalInfo>> operation = medicalProfessionalsOperationFactory.createNewFetchAuditListOperation(this.oAuthTokenStorage, this.environment, xad);
        // The listener is subscribed before start so it is registered before the operation can
        // finish; first() limits it to one result.
        operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<MedicalProfessionalInfo>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<List<MedicalProfessionalInfo>> event) {
                if (event.hasErrors()) {
                    if (formCallback != null) {
                        // On error the user is offered a retry; retrying restarts from the token
                        // check, not only the list request.
                        formCallback.onRetryAlert("alert_retry_required_operations_failed_title", "alert_retry_required_operations_failed_message", new FormRetryCallback() {
                            @Override
                            public void onRetry() {
                                fetchMedicalProfessionalsInfo();
                            }

                            @Override
                            public void onCancel() { }
                        });
                    }
                } else {
                    // Stores the fetched list; the next performRequiredOperations call will reuse
                    // it instead of fetching, provided it is not empty.
                    medicalProfessionalInfoList = event.getSuccessValue();
                    if (formCallback != null) {
                        formCallback.onRequiredOperationsCompleted();
                    }
                }
            }
        });
        // Starts the request only after the finish listener above is in place.
        operation.start();
    }

    @Override
    public void createFormItems() {
        super.createFormItems();

        this.E0 = createE0_PrescriptionSectionHeader();
        this.E1 = createE1_SubmitAPrescriptionFromADoctor();
        this.E2 = createE2_PrescriptionDate();
        this.E3 = createE3_DoctorType();
    }

    @Override
    public void reloadFields() {
        super.reloadFields();

        // With no current claim, E1 to E3 keep their present values.
        final MedicalClaim medicalClaim = (MedicalClaim) claimStorage.getCurrentClaim();

        if (medicalClaim != null) {

            E1.setBoolValue(medicalClaim.getSubmitAPrescriptionFromADoctor());
            E2.setDate(medicalClaim.getDoctorPrescriptionDate());

            // E3 is only restored when the list is loaded, because its indices are positions in
            // that list.
            if(this.medicalProfessionalInfoList != null) {

                if (medicalClaim.getMedicalProfessionalInfo() != null) {

                    boolean found = false;

                    // Linear search by identifier that stops at the first match; e.g. with
                    // identifiers A, B, C and a saved B, index 1 is selected, and with no match E3
                    // is left as is.
                    for (int i = 0; !found && i < medicalProfessionalInfoList.size(); i++) {
                        MedicalProfessionalInfo info = medicalProfessionalInfoList.get(i);

                        if (medicalClaim.getMedicalProfessionalInfo().getIdentifier().equals(info.getIdentifier())) {
                            E3.setSelectedIndex(i);
                            found = true;
                        }

                    }
                }
            }
        }
    }

    // e0
    private FormSectionHeader createE0_PrescriptionSectionHeader() {

        FormSectionHeader item = new FormSectionHeader();
        item.setIdentifier("e0_prescription_section_identifier");
        item.setTitle("e0_prescription_section_title");

        return item;
    }

    // e1
    private FieldBoolSingleSelection createE1_SubmitAPrescriptionFromADoctor() {

        FieldBoolSingleSelection item = new FieldBoolSingleSelection();
        item.setIdentifier("e1_submit_a_prescription_from_a_doctor_identifier");
        item.setLabel("e1_submit_a_prescription_from_a_doctor_label");

        item.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {

                // Both reloads run as separate statements so each field's visibility updates;
                // putting them inside one || would skip reloadE3 whenever reloadE2 returns true.
                boolean e2ChangedValue = reloadE2();
                boolean e3ChangedValue = reloadE3();

                // The form is notified only when E2 or E3 actually changed visibility, not on
                // every toggle.
                if(e2ChangedValue || e3ChangedValue){
                    onFieldsChanged();
                }

                // Saves E1's answer after the visibility update, fetching the current claim and
                // writing it back.
                MedicalClaim claim = (MedicalClaim) claimStorage.getCurrentClaim();
                claim.setSubmitAPrescriptionFromADoctor(E1.getBoolValue());
                claimStorage.setContent(claim);
            }
        });

        return item;
    }

    // e2
    private FieldDate createE2_PrescriptionDate() {
        FieldDate item = new FieldDate();
        item.setIdentifier("e2_prescription_date_identifier");
        item.setLabel("e2_prescription_date_label");
        item.setPlaceholder("e2_prescription_date_placeholder");
        // E2 is optional and starts hidden; it only appears once E1 is true.
        item.setRequired(false);
        item.setHidden(true);
        item.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                // Entering a date makes E3 required and clearing it makes E3 optional, overriding
                // the required flag set when E3 was created.
                MedicalFormController.this.E3.setRequired(MedicalFormController.this.E2.getDate() != null);
                MedicalClaim claim = (MedicalClaim) claimStorage.getCurrentClaim();
                claim.setDoctorPrescriptionDate((MedicalFormController.this.E2.getDate()));
                claimStorage.setContent(claim);
            }
        });

        return item;
    }

    // e3
    private FieldSingleSelection createE3_DoctorType() {

        FieldSingleSelection item = new FieldSingleSelection();
        item.setIdentifier("e3_doctor_type_identifier");
        item.setPlaceholder("e3_doctor_type_placeholder");
        // Starts required and hidden; E2's callback later changes the required flag depending on
        // whether a date is set.
        item.setRequired(true);
        item.setHidden(true);

        item.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                // NoValue means nothing is selected, which clears the professional on the claim;
                // any other index is looked up in medicalProfessionalInfoList.
                MedicalProfessionalInfo info = (E3.getSelectedIndex() != FieldSingleSelection.NoValue())
                        ? medicalProfessionalInfoList.get(E3.getSelectedIndex())
                        : null;

                MedicalClaim claim = (MedicalClaim) claimStorage.getCurrentClaim();
                claim.setMedicalProfessionalInfo(info);
                claimStorage.setContent(claim);
            }
        });

        // Labels are added in list order, so a label's position equals its professional's index in
        // the list.
        if(medicalProfessionalInfoList != null) {

            List<String> values = new ArrayList<>(medicalProfessionalInfoList.size());
            for (MedicalProfessionalInfo info : medicalProfessionalInfoList) {
                values.add(info.getText());
            }
            item.setValues(values);
        }

        return item;
    }

    private boolean reloadE2(){

        // E2 is shown exactly when E1 is true.
        final boolean hidden = !E1.getBoolValue();

        // True when visibility flips; e.g. E2 hidden and E1 becoming true gives hidden false,
        // which differs, so true is returned.
        boolean shouldNotifyFieldChanged = E2.isHidden() != hidden;

        E2.setHidden(hidden);

        return shouldNotifyFieldChanged;
    }

    private boolean reloadE3(){

        // Same rule as reloadE2, applied to E3.
        final boolean hidden = !E1.getBoolValue();

        boolean shouldNotifyFieldChanged = E3.isHidden() != hidden;

        E3.setHidden(hidden);

        return shouldNotifyFieldChanged;
    }

    @Override
    protected boolean hasTreatments() {
        return false;
    }

    @Override
    public void submitClaim(SCRATCHObservable.Callback<List<ClaimResult>> successCallback, SCRATCHObservable.Callback<String> failureCallback) {

    }

}
