/*
 * Drives the medical-article claim form by adding a sport-usage yes/no question and a treatment
 * list to the shared medical form, keeping both in step with the claim held in ClaimStorage and
 * submitting that claim. createFormItems builds the items, fixes their display order and then
 * calls reloadFields, which copies the stored claim into the fields. Each field callback goes the
 * other way: it writes its value back into the current claim and saves it with setContent. The
 * treatment list also feeds hasTreatments, removeAllTreatments and the other-insurer reset, so
 * these need createFormItems to have run first. submitClaim casts the stored content to
 * MedicalArticleClaim and sends it through a claim-result operation.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.GSCClaimResultOperationFactory;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.MedicalArticleClaim;
import com.calberel.servicesmobiles.core.claim.entity.MedicalArticleTreatment;
import com.calberel.servicesmobiles.core.claim.entity.MedicalArticleTreatmentViewData;
import com.calberel.servicesmobiles.core.controller.ClaimCounterController;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldBoolSingleSelection;
import com.calberel.servicesmobiles.core.fields.FieldCallback;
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

public class MedicalArticleFormController extends MedicalFormController {
    /**
     * These items and treatmentField are null until createFormItems assigns them.
     */
    private FormSectionHeader usageSectionHeader;
    private FieldBoolSingleSelection isMedicalArticleOnlyForSportUsage;

    /**
     * Holds the claim's treatments together with one view-data entry per treatment, built in
     * reloadFields.
     */
    private FieldTreatment<MedicalArticleTreatment, MedicalArticleTreatmentViewData> treatmentField;

    public MedicalArticleFormController(OAuthTokenOperationFactory oAuthTokenOperationFactory, DateFormatterFactory dateFormatterFactory, ClaimOperationFactory claimOperationFactory, GSCClaimResultOperationFactory claimResultOperationFactory, MedicalProfessionalsOperationFactory medicalProfessionalsOperationFactory, ClaimStorage claimStorage, SessionManager sessionManager, ClaimPhotosStorage claimPhotosStorage, OAuthTokenStorage oAuthTokenStorage, AuditPhotosStorage auditPhotosStorage,
                                        Environment environment, OAuthTokenWatchman oAuthTokenWatchman, Analytics analytics, MenusService menusService, ClaimCounterController claimCounterController) {
        super(oAuthTokenOperationFactory, dateFormatterFactory, claimOperationFactory, claimResultOperationFactory, medicalProfessionalsOperationFactory, claimStorage, sessionManager, claimPhotosStorage, oAuthTokenStorage, auditPhotosStorage, environment, oAuthTokenWatchman, analytics, menusService, claimCounterController);
    }

    @Override
    public void submitClaim(SCRATCHObservable.Callback<List<ClaimResult>> callback, SCRATCHObservable.Callback<String> errorCallback) {
        // Runs before getContent is read, so whatever it changes in the stored claim is what gets
        // sent.
        sanitizeClaim();
        // The cast requires the stored content to be a MedicalArticleClaim; any other claim type
        // throws ClassCastException here, before anything is sent.
        SCRATCHOperation<List<ClaimResult>> operation = claimResultOperationFactory.createClaimResultOperation(oAuthTokenStorage, environment, (MedicalArticleClaim) claimStorage.getContent());
        // The subscription is made before start, so a finish raised during start is still seen.
        // first() limits handling to one finish event, which goes to the handler built by
        // getSubmitClaimCallback from both callbacks.
        operation.didFinishEvent().first().subscribe(getSubmitClaimCallback(callback, errorCallback));
        operation.start();
    }

    @Override
    protected boolean hasTreatments() {
        // True when the field holds at least one treatment, for example a list of size 1 or 2; an
        // empty list gives false.
        return treatmentField.getTreatmentList().size() > 0;
    }

    @Override
    public void createFormItems() {
        // The superclass setup runs first; the inherited items added below (E0 to E3,
        // legalMessage, submitButton) are not created in this class.
        super.createFormItems();

        usageSectionHeader = createG0_UsageSectionHeader();
        isMedicalArticleOnlyForSportUsage = createG1_IsMedicalArticleOnlyForSportUsage();
        treatmentField = create_Treatment();
        // treatmentButton is an inherited field, assigned here through the overridden
        // create_TreatmentButton.
        treatmentButton = create_TreatmentButton();

        // Insertion order is display order: the usage header and question, the four inherited E
        // items, the treatment list and its button, then the legal message, with the submit button
        // last.
        formItems.add(usageSectionHeader);
        formItems.add(isMedicalArticleOnlyForSportUsage);
        formItems.add(E0);
        formItems.add(E1);
        formItems.add(E2);
        formItems.add(E3);
        formItems.add(treatmentField);
        formItems.add(treatmentButton);
        formItems.add(legalMessage);
        formItems.add(submitButton);

        // Runs once all items exist, so they start out showing the claim already in storage.
        reloadFields();
    }

    @Override
    public void reloadFields() {
        super.reloadFields();

        MedicalArticleClaim claim = (MedicalArticleClaim) claimStorage.getCurrentClaim();
        // With no current claim the fields keep whatever they hold, but the treatment field and
        // button are still refreshed below.
        if (claim != null) {
            final List<MedicalArticleTreatment> treatmentList = claim.getMedicalArticleTreatmentList();

            // Builds a view-data list parallel to the treatment list, with the same size and
            // order. A claim with two treatments yields view data at positions 0 and 1 matching
            // them, each formatted with the treatment date formatter and the environment locale.
            final List<MedicalArticleTreatmentViewData> medicalArticleTreatmentViewDataList = new ArrayList<>(treatmentList.size());
            for (MedicalArticleTreatment medicalArticleTreatment : treatmentList) {
                medicalArticleTreatmentViewDataList.add(new MedicalArticleTreatmentViewData(medicalArticleTreatment, dateFormatterFactory.getTreatmentDateFormatter(), environment.getLocale()));
            }
            treatmentField.setTreatmentList(treatmentList, medicalArticleTreatmentViewDataList);
            isMedicalArticleOnlyForSportUsage.setBoolValue(claim.getIsMedicalArticleOnlyForSportUsage());
        }

        reloadTreatmentField();
        reloadTreatmentButton();
    }

    protected FormSectionHeader createG0_UsageSectionHeader() {
        FormSectionHeader formItem = new FormSectionHeader();
        formItem.setIdentifier("g0_usage_section_identifier");
        formItem.setTitle("g0_usage_section_title");
        return formItem;
    }

    protected FieldBoolSingleSelection createG1_IsMedicalArticleOnlyForSportUsage() {
        FieldBoolSingleSelection formItem = new FieldBoolSingleSelection();
        formItem.setIdentifier("g1_is_medical_article_only_for_sport_usage_identifier");
        formItem.setLabel("g1_is_medical_article_only_for_sport_usage_label");
        formItem.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                // The current claim is used without a null check, so one must exist whenever the
                // answer changes.
                MedicalArticleClaim claim = (MedicalArticleClaim) claimStorage.getCurrentClaim();
                claim.setIsMedicalArticleOnlyForSportUsage(isMedicalArticleOnlyForSportUsage.getBoolValue());
                claimStorage.setContent(claim);
            }
        });
        return formItem;
    }

    protected FieldTreatment<MedicalArticleTreatment, MedicalArticleTreatmentViewData> create_Treatment() {
        FieldTreatment<MedicalArticleTreatment, MedicalArticleTreatmentViewData> formItem = new FieldTreatment<>();
        formItem.setIdentifier("ma_treatment_field_identifier");
        // This class never checks the list size against these bounds itself; it only passes them
        // to the field.
        formItem.setMin(1);
        formItem.setMax(2);
        formItem.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                // Copies the field's list into the claim and saves it. Only then does
                // reloadTreatmentField redraw the field, so it reflects the saved list.
                MedicalArticleClaim claim = (MedicalArticleClaim) claimStorage.getCurrentClaim();
                claim.setMedicalArticleTreatmentList(treatmentField.getTreatmentList());
                claimStorage.setContent(claim);

                reloadTreatmentField();
            }
        });
        return formItem;
    }

    @Override
    protected FormItemButton create_TreatmentButton() {
        // Starts from the superclass button so its other settings are kept and only the identifier
        // and title change.
        FormItemButton treatmentButton = super.create_TreatmentButton();

        treatmentButton.setIdentifier("button_medical_article_treatment_identifier");
        treatmentButton.setTitle("button_medical_article_treatment_title");

        return treatmentButton;
    }

    @Override
    protected FieldTreatment getTreatmentField() {
        return treatmentField;
    }

    @Override
    public void removeAllTreatments() {
        MedicalArticleClaim claim = (MedicalArticleClaim) claimStorage.getCurrentClaim();
        // Only a non-empty list is cleared and saved, so with no treatments storage is not
        // rewritten and onFieldsChanged is not called; super.removeAllTreatments runs either way.
        // The current claim is used without a null check.
        if (claim.getMedicalArticleTreatmentList().size() > 0) {
            treatmentField.setTreatmentList(new ArrayList<MedicalArticleTreatment>(), new ArrayList<MedicalArticleTreatmentViewData>());
            // Reads the list back from the field instead of passing a fresh empty list, so the
            // claim gets the same list object the field returns.
            claim.setMedicalArticleTreatmentList(treatmentField.getTreatmentList());
            claimStorage.setContent(claim);
            onFieldsChanged();
        }

        super.removeAllTreatments();
    }

    @Override
    protected void B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToFalse() {
        // Runs when the other-insurance answer turns false and sets each treatment's amount paid
        // by another insurer to 0.0 on the objects the field holds. With no treatments nothing
        // changes and onFieldsChanged is skipped.
        if (treatmentField.getTreatmentList().size() > 0) {
            for (MedicalArticleTreatment medicalPharmaceuticalTreatment : treatmentField.getTreatmentList()) {
                medicalPharmaceuticalTreatment.setAmountPaidByAnotherInsurer(0.0);
            }
            onFieldsChanged();
        }
    }
}
