/*
 * Controls the structured dental care claim form by adding a dental-accident question and a
 * treatment list to the base claim form. Edits in the treatment field write the whole list back
 * into the current claim and persist it to ClaimStorage. reloadFields() works the other way,
 * rebuilding the field and its display rows from the stored claim. createFormItems() must run
 * before hasTreatments(), reloadFields() or removeAllTreatments(), because they use the treatment
 * field it creates. Answers to the A1 question are pushed to an observable the view can subscribe
 * to, and submission goes through the GSC claim result operation.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.GSCClaimResultOperationFactory;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.StructuredDentalCareClaim;
import com.calberel.servicesmobiles.core.claim.entity.StructuredDentalCareTreatment;
import com.calberel.servicesmobiles.core.claim.entity.StructuredDentalCareTreatmentViewData;
import com.calberel.servicesmobiles.core.controller.ClaimCounterController;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.FieldBoolSingleSelection;
import com.calberel.servicesmobiles.core.fields.FieldTreatment;
import com.calberel.servicesmobiles.core.fields.FormItemButton;
import com.calberel.servicesmobiles.core.fields.FormSectionHeader;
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

public class StructuredDentalCareFormController extends GscClaimFormController {
    private FieldTreatment<StructuredDentalCareTreatment, StructuredDentalCareTreatmentViewData> treatmentField;
    /**
     * Carries the dental-accident answer to subscribers; it is constructed with true before any
     * answer exists.
     */
    private final SCRATCHObservableImpl<Boolean> showDentalAccidentDialogObservable = new SCRATCHObservableImpl<>(true);

    /**
     * Kept here because the superclass constructor takes no Environment. It supplies the locale
     * for treatment rows and is passed to the submit operation.
     */
    private final Environment environment;

    public StructuredDentalCareFormController(OAuthTokenOperationFactory oAuthTokenOperationFactory,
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
        // Counts the field's list rather than the stored claim, so the answer reflects what the
        // form currently holds.
        return treatmentField.getTreatmentList().size() > 0;
    }

    @Override
    public void submitClaim(SCRATCHObservable.Callback<List<ClaimResult>> callback, SCRATCHObservable.Callback<String> errorCallback) {
        // Sanitizing comes first, so the content read below and sent is the cleaned claim.
        sanitizeClaim();

        StructuredDentalCareClaim claim = (StructuredDentalCareClaim) claimStorage.getContent();
        SCRATCHOperation<List<ClaimResult>> operation = claimResultOperationFactory.createClaimResultOperation(oAuthTokenStorage, environment, claim);
        // Subscribes before start() and takes only the first finish event. That event is handled
        // by the wrapper built from both callbacks.
        operation.didFinishEvent().first().subscribe(getSubmitClaimCallback(callback, errorCallback));
        operation.start();
    }

    @Override
    public void createFormItems() {
        // Set before the base build runs, so the superclass build sees that field A1 is to be
        // included.
        mustAddFieldA1 = true;

        super.createFormItems();

        treatmentField = create_Treatment();
        treatmentButton = create_TreatmentButton();

        // On-screen order: treatment list, treatment button, legal message, then submit.
        formItems.add(treatmentField);
        formItems.add(treatmentButton);
        formItems.add(legalMessage);
        formItems.add(submitButton);

        // Fills the new treatment field from any claim already in storage.
        reloadFields();
    }

    @Override
    public void reloadFields() {
        super.reloadFields();

        StructuredDentalCareClaim claim = (StructuredDentalCareClaim) claimStorage.getCurrentClaim();

        // If there is no current claim, the list rebuild is skipped, but the field and button are
        // still refreshed below.
        if (claim != null) {
            List<StructuredDentalCareTreatment> treatmentList = claim.getStructuredDentalCareTreatmentList();
            // Builds one view-data row per treatment in the same order, so index i of both lists
            // refers to the same treatment; three treatments give three rows.
            List<StructuredDentalCareTreatmentViewData> treatmentViewDataList = new ArrayList<>(treatmentList.size());

            for (StructuredDentalCareTreatment treatement : treatmentList) {
                // Each row formats dates with the treatment date formatter and the environment's
                // locale.
                StructuredDentalCareTreatmentViewData viewData = new StructuredDentalCareTreatmentViewData(treatement, dateFormatterFactory.getTreatmentDateFormatter(), environment.getLocale());
                treatmentViewDataList.add(viewData);
            }

            treatmentField.setTreatmentList(treatmentList, treatmentViewDataList);
        }

        reloadTreatmentField();
        reloadTreatmentButton();
    }

    @Override
    protected FieldTreatment getTreatmentField() {
        return treatmentField;
    }

    @Override
    public void removeAllTreatments() {
        StructuredDentalCareClaim claim = (StructuredDentalCareClaim) claimStorage.getCurrentClaim();

        // Clearing, saving and onFieldsChanged() run only when the claim holds treatments; the
        // superclass step below runs either way.
        if (claim.getStructuredDentalCareTreatmentList().size() > 0) {
            treatmentField.setTreatmentList(new ArrayList<StructuredDentalCareTreatment>(), new ArrayList<StructuredDentalCareTreatmentViewData>());
            // Copies the field's now-empty list into the claim before saving, so the field and the
            // claim stay aligned.
            claim.setStructuredDentalCareTreatmentList(treatmentField.getTreatmentList());
            claimStorage.setContent(claim);
            onFieldsChanged();
        }

        super.removeAllTreatments();
    }

    protected FieldTreatment<StructuredDentalCareTreatment, StructuredDentalCareTreatmentViewData> create_Treatment() {
        FieldTreatment<StructuredDentalCareTreatment, StructuredDentalCareTreatmentViewData> treatment = new FieldTreatment<>();

        treatment.setIdentifier("structured_dental_care_treatment_field_identifier");
        // The field accepts between one and five treatments.
        treatment.setMin(1);
        treatment.setMax(5);

        // Every edit replaces the claim's whole treatment list with the field's list, saves the
        // claim and refreshes the field. The callback reads treatmentField, which refers to this
        // same object once createFormItems() has assigned it.
        treatment.setCallback(field -> {
            StructuredDentalCareClaim claim = (StructuredDentalCareClaim) claimStorage.getCurrentClaim();
            claim.setStructuredDentalCareTreatmentList(treatmentField.getTreatmentList());
            claimStorage.setContent(claim);
            reloadTreatmentField();
        });

        return treatment;
    }

    /**
     * Header that opens the dental-accident section holding question A1.
     */
    @Override
    protected FormSectionHeader createA0() {
        FormSectionHeader field = new FormSectionHeader();

        field.setIdentifier("a0_dental_accident_section_identifier");
        field.setTitle("a0_dental_accident_section_title");

        return field;
    }

    @Override
    protected FieldBoolSingleSelection createA1() {
        FieldBoolSingleSelection field = new FieldBoolSingleSelection();

        field.setIdentifier("a1_had_dental_accident_identifier");
        field.setLabel("a1_had_dental_accident_label");
        field.setRequired(true);

        // Reads the answer through the inherited A1 field rather than the callback argument and
        // passes it to notifyEventIfChanged on the dialog observable.
        field.setCallback(field1 -> {
            FieldBoolSingleSelection hadDentalAccidentField = (FieldBoolSingleSelection) A1;
            showDentalAccidentDialogObservable.notifyEventIfChanged(hadDentalAccidentField.getBoolValue());
        });

        return field;
    }

    @Override
    public void resetA1() {
        ((FieldBoolSingleSelection) A1).setBoolValue(false);
        // After the answer is set to false, the form is notified through onFieldsChanged().
        onFieldsChanged();
    }

    @Override
    protected FormItemButton create_TreatmentButton() {
        // Starts from the base button and replaces only its identifier and title keys.
        FormItemButton button = super.create_TreatmentButton();
        button.setIdentifier("button_structured_dental_care_treatment_identifier");
        button.setTitle("button_structured_dental_care_treatment_title");

        return button;
    }

    /**
     * Returned as the SCRATCHObservable interface type, so callers see it through that interface
     * rather than the implementation.
     */
    public SCRATCHObservable<Boolean> getShowDentalAccidentDialogObservable() {
        return showDentalAccidentDialogObservable;
    }
}
