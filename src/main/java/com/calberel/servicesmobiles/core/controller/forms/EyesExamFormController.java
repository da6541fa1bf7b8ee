/*
 * Form controller for an eyes exam claim, built around one treatment field backed by the
 * EyesExamClaim in ClaimStorage. createFormItems builds the field and button, adds them in display
 * order, then calls reloadFields to copy the stored treatments into the field. Edits in the field
 * are written back to storage through its callback. removeAllTreatments clears both field and
 * claim. Methods that read treatmentField need createFormItems to have run first, since the field
 * is null until then.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.GSCClaimResultOperationFactory;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.EyesExamClaim;
import com.calberel.servicesmobiles.core.claim.entity.EyesExamTreatment;
import com.calberel.servicesmobiles.core.claim.entity.EyesExamTreatmentViewData;
import com.calberel.servicesmobiles.core.controller.ClaimCounterController;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldCallback;
import com.calberel.servicesmobiles.core.fields.FieldTreatment;
import com.calberel.servicesmobiles.core.fields.FormItemButton;
import com.calberel.servicesmobiles.core.medicalprofessionals.MedicalProfessionalsOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuditPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.ArrayList;
import java.util.List;

public class EyesExamFormController extends GscClaimFormController {
    private final Environment environment;
    private FieldTreatment<EyesExamTreatment, EyesExamTreatmentViewData> treatmentField;

    public EyesExamFormController(OAuthTokenOperationFactory oAuthTokenOperationFactory,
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
                                  ClaimCounterController claimCounterController) {
        super(oAuthTokenOperationFactory, dateFormatterFactory, claimOperationFactory, claimResultOperationFactory, medicalProfessionalsOperationFactory, claimStorage, sessionManager, claimPhotosStorage, oAuthTokenStorage, auditPhotosStorage, oAuthTokenWatchman, analytics, menusService, claimCounterController);
        this.environment = environment;
    }

    @Override
    protected boolean hasTreatments() {
        // This throws if called before createFormItems has assigned treatmentField.
        return treatmentField.getTreatmentList().size() > 0;
    }

    @Override
    public void submitClaim(final SCRATCHObservable.Callback<List<ClaimResult>> callback, final SCRATCHObservable.Callback<String> errorCallback) {
      // The claim is sanitized before the operation reads claimStorage's content.
      sanitizeClaim();

        SCRATCHOperation<List<ClaimResult>> submitClaimOperation = claimResultOperationFactory.createClaimResultOperation(oAuthTokenStorage, environment, (EyesExamClaim) claimStorage.getContent());
        // Subscribing before start means a quickly finishing operation cannot emit its result
        // before anyone listens. first() takes just one completion.
        submitClaimOperation.didFinishEvent().first().subscribe(getSubmitClaimCallback(callback, errorCallback));
        submitClaimOperation.start();
    }

    @Override
    public void createFormItems() {
        // super runs first so that submitButton exists before being added below.
        super.createFormItems();

        treatmentField = create_Treatment();
        treatmentButton =  create_TreatmentButton();

        // The order of additions is the order the form shows: treatment, treatment button, legal
        // message, submit.
        formItems.add(treatmentField);
        formItems.add(treatmentButton);
        formItems.add(legalMessage);
        formItems.add(submitButton);

        reloadFields();
    }

    @Override
    public void reloadFields() {
        super.reloadFields();

        EyesExamClaim claim = (EyesExamClaim) claimStorage.getCurrentClaim();

        if (claim != null) {
            // The claim and view data lists are built in the same order, so index i of one matches
            // index i of the other in the field.
            List<EyesExamTreatment> claimTreatmentList = claim.getEyesExamTreatmentList();
            List<EyesExamTreatmentViewData> claimTreatmentsViewDataList = new ArrayList<>(claimTreatmentList.size());

            for (EyesExamTreatment treatment : claimTreatmentList) {
                // Each view data item formats its treatment with the treatment date formatter and
                // the environment's locale.
                claimTreatmentsViewDataList.add(new EyesExamTreatmentViewData(treatment, dateFormatterFactory.getTreatmentDateFormatter(), environment.getLocale()));
            }

            treatmentField.setTreatmentList(claimTreatmentList, claimTreatmentsViewDataList);
        }

        // These reloads run even when there is no current claim, in which case the field keeps
        // whatever list it already held.
        reloadTreatmentField();
        reloadTreatmentButton();
    }

    private FieldTreatment<EyesExamTreatment, EyesExamTreatmentViewData> create_Treatment() {
        FieldTreatment<EyesExamTreatment, EyesExamTreatmentViewData> fieldTreatment = new FieldTreatment<>();
        fieldTreatment.setIdentifier("ee_treatment_field_identifier");
        // Minimum and maximum are both 1, so the form expects exactly one treatment.
        fieldTreatment.setMin(1);
        fieldTreatment.setMax(1);

        fieldTreatment.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                // The field's list is written back into the current claim and saved with
                // setContent, so storage follows each change made in the field.
                EyesExamClaim claim = (EyesExamClaim) claimStorage.getCurrentClaim();
                claim.setEyesExamTreatmentList(treatmentField.getTreatmentList());
                claimStorage.setContent(claim);
                reloadTreatmentField();
            }
        });

        return fieldTreatment;
    }

    @Override
    protected FormItemButton create_TreatmentButton() {
        FormItemButton treatmentButton = super.create_TreatmentButton();
        // Identifier and title are replaced with eyes-exam keys; everything else comes from the
        // parent's button.
        treatmentButton.setIdentifier("button_eyes_exam_treatment_identifier");
        treatmentButton.setTitle("button_eyes_exam_treatment_title");
        return treatmentButton;
    }


    @Override
    protected FieldTreatment getTreatmentField() {
        return treatmentField;
    }

    @Override
    public void removeAllTreatments() {
        EyesExamClaim claim = (EyesExamClaim) claimStorage.getCurrentClaim();

        // The claim is read without a null check, so a current claim must exist here. When the
        // list is already empty, nothing is stored and no change event fires.
        if (claim.getEyesExamTreatmentList().size() > 0) {
            // Both the treatment list and its paired view data list are reset together, keeping
            // them the same length.
            treatmentField.setTreatmentList(new ArrayList<EyesExamTreatment>(), new ArrayList<EyesExamTreatmentViewData>());
            claim.setEyesExamTreatmentList(this.treatmentField.getTreatmentList());
            claimStorage.setContent(claim);
            onFieldsChanged();
        }

        // The parent's removal runs in every case, whether or not anything was cleared here.
        super.removeAllTreatments();
    }

    @Override
    protected void B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToFalse() {
        // Each treatment's amount paid by another insurer is set to 0.0. The change notice fires
        // only when at least one treatment exists.
        if (treatmentField.getTreatmentList().size() > 0) {
            for (EyesExamTreatment treatment : treatmentField.getTreatmentList()) {
                treatment.setAmountPaidByAnotherInsurer(0.0);
            }

            onFieldsChanged();
        }
    }

}
