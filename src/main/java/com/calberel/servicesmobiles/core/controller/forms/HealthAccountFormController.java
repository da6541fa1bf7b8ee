/*
 * Builds and drives the health-account claim form. createFormItems lays out the supplier header,
 * the treatment list, an optional prescription header and picker, the treatment button, the legal
 * message and the submit button, then calls reloadFields to fill the treatment list from the claim
 * held in claimStorage. When the claim's service type requires a prescription,
 * performRequiredOperations first makes sure the OAuth token is valid and loads the medical
 * professionals list, reporting back through formCallback. Field callbacks write each edit into
 * the stored claim with setContent, and submitClaim sends that stored claim through a claim-result
 * operation.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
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
import com.calberel.servicesmobiles.core.claim.entity.HealthAccountClaim;
import com.calberel.servicesmobiles.core.claim.entity.HealthAccountClaimTreatment;
import com.calberel.servicesmobiles.core.claim.entity.HealthAccountClaimTreatmentViewData;
import com.calberel.servicesmobiles.core.controller.ClaimCounterController;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldCallback;
import com.calberel.servicesmobiles.core.fields.FieldSingleSelection;
import com.calberel.servicesmobiles.core.fields.FieldTreatment;
import com.calberel.servicesmobiles.core.fields.FormItemButton;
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

/**
 * Health-account form built on the shared claim form; it adds a treatment list and, for
 * prescription service types, a medical professional picker.
 */
public class HealthAccountFormController extends GscClaimFormController
{
    /**
     * Kept here because the constructor does not pass it to super. Used for submission, for the
     * professionals fetch and for the locale of treatment view data.
     */
    private final Environment environment;

    /**
     * Null until createFormItems runs, so getTreatmentField, hasTreatments and reloadFields depend
     * on that call having happened first.
     */
    private FieldTreatment<HealthAccountClaimTreatment, HealthAccountClaimTreatmentViewData> treatmentField;

    /**
     * Null until a fetch succeeds, then replaced by a copy of the result. Its order matches the
     * prescription picker's values, so a selected index maps straight to an entry.
     */
    private List<MedicalProfessionalInfo> medicalProfessionalInfoList;
    private FormSectionHeader prescriptionSectionHeader;
    private FieldSingleSelection prescriptionSingleSelectionField;
    /**
     * Subscription to the token check. It is cancelled before each new fetch so that a retry never
     * leaves two checks pending.
     */
    private SCRATCHObservable.Token watchmanObservableToken;

    public HealthAccountFormController(
            OAuthTokenOperationFactory oAuthTokenOperationFactory,
            DateFormatterFactory dateFormatterFactory,
            ClaimOperationFactory claimOperationFactory,
            GSCClaimResultOperationFactory gscClaimResultOperationFactory,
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
            ClaimCounterController claimCounterController)
    {
        super(oAuthTokenOperationFactory, dateFormatterFactory, claimOperationFactory, gscClaimResultOperationFactory, medicalProfessionalsOperationFactory, claimStorage, sessionManager, claimPhotosStorage, oAuthTokenStorage, auditPhotosStorage, oAuthTokenWatchman, analytics, menusService, claimCounterController);

        this.environment = environment;
    }

    @Override
    public void submitClaim(final SCRATCHObservable.Callback<List<ClaimResult>> spfApimSuccess, final SCRATCHObservable.Callback<String> spfApimError)
    {
        // sanitizeClaim runs before storage is read, so the operation receives the claim as it
        // stands after that step.
        sanitizeClaim();

        // Stored content must be a HealthAccountClaim, or the cast throws ClassCastException.
        SCRATCHOperation<List<ClaimResult>> submitClaimOperation = claimResultOperationFactory.createClaimResultOperation(oAuthTokenStorage, environment, (HealthAccountClaim) claimStorage.getContent());
        // first() delivers only one finish event, and subscribing before start puts the listener
        // in place before the operation can finish.
        submitClaimOperation.didFinishEvent().first().subscribe(getSubmitClaimCallback(spfApimSuccess, spfApimError));
        submitClaimOperation.start();
    }

    @Override
    public FieldTreatment<HealthAccountClaimTreatment, HealthAccountClaimTreatmentViewData> getTreatmentField()
    {
        return treatmentField;
    }

    @Override
    protected boolean hasTreatments()
    {
        // True once the field holds at least one treatment.
        return treatmentField.getTreatmentList().size() > 0;
    }

    @Override
    public boolean showHealthAccountQuestionForAutoCoordination()
    {
        // The health-account form never shows the auto-coordination health-account question.
        return false;
    }

    @Override
    public void performRequiredOperations()
    {
        // If a prescription is needed and the list is null or empty, only the fetch runs here and
        // super is not called; the result is reported through formCallback. A successful fetch
        // that returns an empty list counts as not loaded, so the next call fetches again.
        if(isPrescriptionRequired())
        {
            if(SCRATCHCollectionUtils.isNullOrEmpty(medicalProfessionalInfoList))
            {
                fetchMedicalProfessionalsInfo();
            }
            else
            {
                super.performRequiredOperations();
            }
        }
        else
        {
            super.performRequiredOperations();
        }
    }

    private boolean isPrescriptionRequired()
    {
        BaseClaim currentClaim = this.getCurrentClaim();
        // False when there is no current claim; otherwise the claim's service type decides.
        return currentClaim != null && currentClaim.getServiceType().isPrescriptionRequired();
    }

    private void fetchMedicalProfessionalsInfo()
    {
        // Drops any earlier pending token check before starting a new one.
        SCRATCHCancelableUtil.safeCancel(watchmanObservableToken);
        final BaseClaim claim = claimStorage.getCurrentClaim();
        // Pending states are filtered out, so the callback sees only the first settled result,
        // success or failure.
        watchmanObservableToken = oAuthTokenWatchman.makeSureTokenIsValid(claim.getCertificate(), claim.getUserXad())
                .filter(s -> !s.isPending())
                .first()
                .subscribe(new SCRATCHObservable.Callback<SCRATCHStateData<AccessTokenInfo>>()
                {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<AccessTokenInfo> accessTokenInfo)
                    {
                        // A valid token moves on to the fetch. A failed check reports
                        // onRequiredOperationsFailed, but only when a callback is attached.
                        if (accessTokenInfo.isSuccess())
                        {
                            startMedicalProfessionalsInfoOperation(claim.getUserXad());
                        }
                        else if (formCallback != null)
                        {
                            formCallback.onRequiredOperationsFailed();
                        }
                    }
                });
    }

    private void startMedicalProfessionalsInfoOperation(String userXad)
    {
        // Fetches the list for the claim's user, using the token held in oAuthTokenStorage.
        SCRATCHOperation<List<MedicalProfessionalInfo>> operation = medicalProfessionalsOperationFactory.createNewFetchAuditListOperation(oAuthTokenStorage, environment, userXad);
        operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<MedicalProfessionalInfo>>>()
        {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<List<MedicalProfessionalInfo>> result)
            {
                // On error the user is offered a retry. Retry starts again from the token check,
                // while cancel does nothing and leaves the required operations unfinished.
                if (result.hasErrors())
                {
                    if (formCallback != null)
                    {
                        formCallback.onRetryAlert("alert_retry_required_operations_failed_title", "alert_retry_required_operations_failed_message", new FormRetryCallback()
                        {
                            @Override
                            public void onRetry()
                            {
                                fetchMedicalProfessionalsInfo();
                            }

                            @Override
                            public void onCancel() { }
                        });
                    }
                }
                else
                {
                    // Copies the result so that later changes to the operation's list do not
                    // affect the picker's index mapping.
                    medicalProfessionalInfoList = new ArrayList<>(result.getSuccessValue());
                    if (formCallback != null)
                    {
                        formCallback.onRequiredOperationsCompleted();
                    }
                }
            }
        });

        operation.start();
    }

    @Override
    public void reloadFields()
    {
        // The cast assumes a HealthAccountClaim. With no claim, the treatment list is left as it
        // was, but the field and button are still refreshed.
        HealthAccountClaim healthAccountClaim = (HealthAccountClaim) claimStorage.getCurrentClaim();

        if (healthAccountClaim != null)
        {
            List<HealthAccountClaimTreatment> treatmentList = healthAccountClaim.getHealthAccountClaimTreatmentList();
            // Builds one view-data entry per treatment, in the same order, each formatted with the
            // treatment date formatter and the environment's locale.
            List<HealthAccountClaimTreatmentViewData> treatmentViewDataList = new ArrayList<>(treatmentList.size());
            for (HealthAccountClaimTreatment treatment : treatmentList)
            {
                treatmentViewDataList.add(new HealthAccountClaimTreatmentViewData(treatment, dateFormatterFactory.getTreatmentDateFormatter(), environment.getLocale()));
            }
            treatmentField.setTreatmentList(treatmentList, treatmentViewDataList);
        }

        reloadTreatmentField();
        reloadTreatmentButton();
    }

    @Override
    public void createFormItems()
    {
        // Insertion order is display order. The prescription items sit between the treatment list
        // and the treatment button only when a prescription is required.
        supplierAddressSectionHeader = create_SupplierAddressSectionHeader();
        formItems.add(supplierAddressSectionHeader);

        treatmentField = create_Treatment();
        formItems.add(treatmentField);

        // Checked once, at creation time. A later change of service type does not add or remove
        // these items.
        if(isPrescriptionRequired())
        {
            prescriptionSectionHeader = create_PrescriptionSectionHeader();
            formItems.add(prescriptionSectionHeader);

            // The picker's values come from medicalProfessionalInfoList as it is at this moment,
            // so if the list has not loaded yet the picker has no values.
            prescriptionSingleSelectionField = create_PrescriptionSingleSelectionField();
            formItems.add(prescriptionSingleSelectionField);
        }

        treatmentButton = create_TreatmentButton();
        formItems.add(treatmentButton);

        legalMessage = createLegalMessage();
        formItems.add(legalMessage);

        submitButton = create_SubmitButton();
        formItems.add(submitButton);

        // Runs last, because reloadFields needs treatmentField to exist.
        reloadFields();
    }

    @Override
    protected FormSectionHeader create_SupplierAddressSectionHeader()
    {
        FormSectionHeader formSectionHeader = super.create_SupplierAddressSectionHeader();
        // The health-account header id and title are applied only when the inherited header comes
        // back without a title.
        if (formSectionHeader.getTitle() == null)
        {
            formSectionHeader.setIdentifier("ha_section_identifier");
            formSectionHeader.setTitle("ha_section_title");
        }

        return formSectionHeader;
    }

    private FieldTreatment<HealthAccountClaimTreatment, HealthAccountClaimTreatmentViewData> create_Treatment()
    {
        FieldTreatment<HealthAccountClaimTreatment, HealthAccountClaimTreatmentViewData> treatmentField = new FieldTreatment<>();

        treatmentField.setPlaceholder("ha_treatment_field_placeholder");
        treatmentField.setIdentifier("ha_treatment_field_identifier");
        // The field is given a minimum of 1 and a maximum of 5 treatments.
        treatmentField.setMin(1);
        treatmentField.setMax(5);

        treatmentField.setCallback(new FieldCallback()
        {
            @Override
            public void onValueChanged(Field field)
            {
                // On every change, the field's whole treatment list replaces the claim's list and
                // is saved, and then the field is refreshed. This assumes a current claim exists.
                HealthAccountClaim currentClaim = (HealthAccountClaim) claimStorage.getCurrentClaim();

                currentClaim.setHealthAccountClaimTreatmentList(treatmentField.getTreatmentList());
                claimStorage.setContent(currentClaim);

                reloadTreatmentField();
            }
        });
        return treatmentField;
    }

    @Override
    protected FormItemButton create_TreatmentButton()
    {
        // Keeps the inherited button's setup and swaps in health-account identifier and title
        // keys.
        FormItemButton treatmentButton = super.create_TreatmentButton();
        treatmentButton.setIdentifier("button_health_account_treatment_identifier");
        treatmentButton.setTitle("button_health_account_treatment_title");
        return treatmentButton;
    }

    private FormSectionHeader create_PrescriptionSectionHeader()
    {
        FormSectionHeader prescriptionSectionHeader = new FormSectionHeader();
        prescriptionSectionHeader.setIdentifier("ha_prescription_section_identifier");
        prescriptionSectionHeader.setTitle("ha_prescription_section_title");
        return prescriptionSectionHeader;
    }

    private FieldSingleSelection create_PrescriptionSingleSelectionField()
    {
        FieldSingleSelection singleSelectionField = new FieldSingleSelection();

        singleSelectionField.setIdentifier("ha_prescription_field_identifier");
        singleSelectionField.setLabel("ha_prescription_field_title");
        singleSelectionField.setPlaceholder("ha_prescription_field_placeholder");
        singleSelectionField.setRequired(true);

        singleSelectionField.setCallback(new FieldCallback()
        {
            @Override
            public void onValueChanged(Field field)
            {
                // The index refers to the same position in medicalProfessionalInfoList. For
                // example, with entries A and B, choosing index 1 stores B, and NoValue stores
                // null, which clears the selection on the claim.
                int selectedIndex = prescriptionSingleSelectionField.getSelectedIndex();
                MedicalProfessionalInfo medicalProfessionalInfo = (selectedIndex != FieldSingleSelection.NoValue()) ? medicalProfessionalInfoList.get(selectedIndex) : null;

                HealthAccountClaim currentClaim = (HealthAccountClaim) claimStorage.getCurrentClaim();
                currentClaim.setMedicalProfessionalInfo(medicalProfessionalInfo);
                claimStorage.setContent(currentClaim);
            }
        });

        // When no list is loaded, no values are set on the picker.
        if(medicalProfessionalInfoList != null)
        {
            List<String> values = new ArrayList<>(medicalProfessionalInfoList.size());
            for (MedicalProfessionalInfo info : medicalProfessionalInfoList)
            {
                values.add(info.getText());
            }
            singleSelectionField.setValues(values);
        }

        return singleSelectionField;
    }
}
