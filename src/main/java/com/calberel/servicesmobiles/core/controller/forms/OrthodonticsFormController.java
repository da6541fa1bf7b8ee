/*
 * Drives the orthodontics claim form: it adds a single treatment field and its button to the base
 * GSC form, keeps the claim's treatment list in step with that field, and submits the stored claim
 * through the claim result operation factory. createFormItems builds the field before calling
 * reloadFields, which converts the stored treatments into view data, so the field exists before it
 * is filled. Removing treatments and a false answer to the other-insurer question both change the
 * treatment data and then notify the form.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.GSCClaimResultOperationFactory;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.OrthodonticsClaim;
import com.calberel.servicesmobiles.core.claim.entity.OrthodonticsTreatment;
import com.calberel.servicesmobiles.core.claim.entity.OrthodonticsTreatmentViewData;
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

public class OrthodonticsFormController extends GscClaimFormController {

    /**
     * Assigned in createFormItems; reloadFields, hasTreatments and the treatment methods read it
     * and need it set.
     */
    private FieldTreatment<OrthodonticsTreatment, OrthodonticsTreatmentViewData> treatmentField;

    /**
     * Kept here because the superclass constructor does not take it; submitClaim and the view data
     * both use it.
     */
    private final Environment environment;

    public OrthodonticsFormController(OAuthTokenOperationFactory oAuthTokenOperationFactory,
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
    public void submitClaim(SCRATCHObservable.Callback<List<ClaimResult>> successCallback,
                            SCRATCHObservable.Callback<String> failureCallback) {

        sanitizeClaim();
        SCRATCHOperation<List<ClaimResult>> operation = claimResultOperationFactory.createClaimResultOperation(oAuthTokenStorage, environment, (OrthodonticsClaim) claimStorage.getContent());

        // The base class supplies the finish callback that routes the result to successCallback or
        // failureCallback; it is subscribed before start so no result is missed.
        operation.didFinishEvent().first().subscribe(getSubmitClaimCallback(successCallback, failureCallback));
        operation.start();
    }

    @Override
    protected boolean hasTreatments() {
        // True once the field holds at least one treatment.
        return this.treatmentField.getTreatmentList().size() > 0;
    }

    @Override
    public void createFormItems() {
        super.createFormItems();

        treatmentField = this.create_Treatment();
        treatmentButton = this.create_TreatmentButton();

        // The order of these adds sets the order of the items, after the base items: treatment,
        // its button, legal message, then submit.
        formItems.add(treatmentField);
        formItems.add(treatmentButton);

        formItems.add(legalMessage);

        formItems.add(submitButton);

        // Runs after treatmentField is created, because reloadFields writes into it.
        reloadFields();
    }

    @Override
    public void reloadFields() {
        super.reloadFields();

        final OrthodonticsClaim orthodonticsClaim = (OrthodonticsClaim) claimStorage.getCurrentClaim();

        // ===== Treatments =====

        if (orthodonticsClaim != null) {
            // View data is built one per treatment in the same order, formatted with the treatment
            // date formatter and the environment locale.
            List<OrthodonticsTreatment> treatmentList = orthodonticsClaim.getOrthodonticsTreatmentList();
            List<OrthodonticsTreatmentViewData> treatmentViewDataList = new ArrayList<>(treatmentList.size());

            for (OrthodonticsTreatment treatment : treatmentList) {
                treatmentViewDataList.add(new OrthodonticsTreatmentViewData(treatment, dateFormatterFactory.getTreatmentDateFormatter(), environment.getLocale()));
            }

            this.treatmentField.setTreatmentList(treatmentList, treatmentViewDataList);
        }

        // Both reloads run even when no current claim exists.
        this.reloadTreatmentField();
        this.reloadTreatmentButton();
    }

    protected FieldTreatment<OrthodonticsTreatment, OrthodonticsTreatmentViewData> create_Treatment() {

        FieldTreatment<OrthodonticsTreatment, OrthodonticsTreatmentViewData> field = new FieldTreatment<>();
        field.setIdentifier("ortho_treatment_field_identifier");
        // Min and max of 1 limit this field to exactly one treatment.
        field.setMin(1);
        field.setMax(1);

        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                OrthodonticsClaim claim = (OrthodonticsClaim) claimStorage.getCurrentClaim();
                // Copies the field's list into the stored claim on each change, then refreshes the
                // field.
                claim.setOrthodonticsTreatmentList(treatmentField.getTreatmentList());
                claimStorage.setContent(claim);

                OrthodonticsFormController.this.reloadTreatmentField();
            }
        });

        return field;
    }

    @Override
    protected FormItemButton create_TreatmentButton() {
        // Keeps the base button's setup and only replaces its identifier and title.
        FormItemButton button = super.create_TreatmentButton();

        button.setIdentifier("button_ortho_treatment_identifier");
        button.setTitle("button_ortho_treatment_title");

        return button;
    }

    @Override
    protected FieldTreatment getTreatmentField() {
        return this.treatmentField;
    }

    @Override
    public void removeAllTreatments() {

        OrthodonticsClaim claim = (OrthodonticsClaim) claimStorage.getCurrentClaim();

        // Only a non-empty list is cleared and saved with notification, so an already empty claim
        // triggers no change event; the base removal runs in both cases.
        if (claim.getOrthodonticsTreatmentList().size() > 0) {

            treatmentField.setTreatmentList(new ArrayList<OrthodonticsTreatment>(), new ArrayList<OrthodonticsTreatmentViewData>());

            claim.setOrthodonticsTreatmentList(treatmentField.getTreatmentList());
            claimStorage.setContent(claim);

            onFieldsChanged();

        }

        super.removeAllTreatments();
    }

    @Override
    protected void B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToFalse() {

        // Sets amountPaidByAnotherInsurer to 0.0 on each treatment in the field once the
        // other-insurer answer turns false; with no treatments nothing changes and no notification
        // is sent.
        if (treatmentField.getTreatmentList().size() > 0) {

            for (OrthodonticsTreatment treatment : treatmentField.getTreatmentList()) {
                treatment.setAmountPaidByAnotherInsurer(0.0);
            }

            onFieldsChanged();
        }
    }
}
