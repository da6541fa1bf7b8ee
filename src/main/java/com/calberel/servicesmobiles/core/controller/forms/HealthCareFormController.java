/*
 * Drives the health care claim form: it builds the form's items, keeps a treatment field in step
 * with the current HealthCareClaim in claimStorage, and submits that claim. createFormItems
 * creates the treatment field and three service-type messages and adds them after the inherited
 * items. It then calls reloadFields, which copies the stored claim's treatments into the field and
 * refreshes the treatment field and button. Edits flow the other way, through the field callback
 * and removeAllTreatments, which write the field's list back into the claim and persist it with
 * claimStorage.setContent. Submission sanitizes the claim, then runs a result operation on the
 * stored claim content.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.GSCClaimResultOperationFactory;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.HealthCareClaim;
import com.calberel.servicesmobiles.core.claim.entity.HealthCareTreatment;
import com.calberel.servicesmobiles.core.claim.entity.HealthCareTreatmentViewData;
import com.calberel.servicesmobiles.core.controller.ClaimCounterController;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldCallback;
import com.calberel.servicesmobiles.core.fields.FieldTreatment;
import com.calberel.servicesmobiles.core.fields.FormItemButton;
import com.calberel.servicesmobiles.core.fields.FormMessage;
import com.calberel.servicesmobiles.core.medicalprofessionals.MedicalProfessionalsOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuditPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.ArrayList;
import java.util.List;

public class HealthCareFormController extends MedicalFormController {

    /**
     * These ids are compared with the claim service type's getGscId() value using exact,
     * case-sensitive String.equals in isServiceTypeEquals, so "podiatry" would not match.
     */
    private static final String SERVICE_TYPE_PODIATRY = "PODIATRY";
    private static final String SERVICE_TYPE_CHIROPODY = "CHIROPODY";
    private static final String SERVICE_TYPE_NATUROPATHY = "NATUROPATHY";
    private static final String SERVICE_TYPE_PSYCHOLOGY = "PSYCHOLOGY";

    /**
     * Holds the claim's treatments and their display data. It is assigned in createFormItems and
     * read by reloadFields, hasTreatments, getTreatmentField, removeAllTreatments and the field
     * callback, so none of these may run before createFormItems.
     */
    private FieldTreatment<HealthCareTreatment, HealthCareTreatmentViewData> treatmentField;

    /**
     * Each message is shown or hidden once, when it is created, from the current claim's service
     * type.
     */
    private FormMessage podiatryOrChiropodyMessage;
    private FormMessage naturopathyMessage;
    private FormMessage psychologyMessage;

    public HealthCareFormController(OAuthTokenOperationFactory oAuthTokenOperationFactory,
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
                                    MenusService menuService,
                                    ClaimCounterController claimCounterController) {
        // Only forwards all fifteen dependencies to the parent constructor, in the same order.
        super(oAuthTokenOperationFactory, dateFormatterFactory, claimOperationFactory, claimResultOperationFactory, medicalProfessionalsOperationFactory, claimStorage, sessionManager, claimPhotosStorage, oAuthTokenStorage, auditPhotosStorage, environment, oAuthTokenWatchman, analytics, menuService, claimCounterController);
    }

    @Override
    public void submitClaim(SCRATCHObservable.Callback<List<ClaimResult>> responseCallback, SCRATCHObservable.Callback<String> errorCallback) {
        // Sanitizing comes before the claim content is read, so the operation is built from the
        // sanitized claim.
        sanitizeClaim();

        // The stored content is cast to HealthCareClaim, so content of any other claim type fails
        // here with ClassCastException.
        SCRATCHOperation<List<ClaimResult>> operation = claimResultOperationFactory
                .createClaimResultOperation(oAuthTokenStorage, environment, (HealthCareClaim) claimStorage.getContent());
        // The callback is subscribed before start so that a finish raised while starting is not
        // missed. first() limits handling to the first finish event.
        operation.didFinishEvent().first().subscribe(getSubmitClaimCallback(responseCallback, errorCallback));
        operation.start();
    }

    @Override
    protected boolean hasTreatments() {
        // An empty treatment list gives false; one or more treatments gives true.
        return treatmentField.getTreatmentList().size() > 0;
    }

    @Override
    public void reloadFields() {
        super.reloadFields();

        // The cast assumes the current claim is a HealthCareClaim.
        HealthCareClaim healthCareClaim = (HealthCareClaim) claimStorage.getCurrentClaim();

        // First reload our treatment field
        if (healthCareClaim != null) {
            // With no current claim, the field keeps the list it already had, but the treatment
            // field and button below are still refreshed.
            List<HealthCareTreatment> treatments = healthCareClaim.getHealthCareTreatmentList();

            // One view-data entry is built per treatment, in the same order, using the treatment
            // date formatter and the environment locale. A claim with 3 treatments gives the field
            // 3 matching pairs.
            List<HealthCareTreatmentViewData> viewDatas = new ArrayList<>(treatments.size());
            for (HealthCareTreatment treatment : treatments) {
                viewDatas.add(new HealthCareTreatmentViewData(treatment, dateFormatterFactory.getTreatmentDateFormatter(), environment.getLocale()));
            }

            treatmentField.setTreatmentList(treatments, viewDatas);
        }

        reloadTreatmentField();

        reloadTreatmentButton();
    }

    @Override
    public void createFormItems() {
        super.createFormItems();

        // The treatment field must be assigned before the reloadFields call at the end, which
        // reads it.
        treatmentField = create_Treatment();
        podiatryOrChiropodyMessage = createMessage_PodiatryOrChiropody();
        naturopathyMessage = createMessage_Naturopathy();
        psychologyMessage = createMessage_Psychology();

        // Items go into the list in the order they are added: the inherited E0 to E3, the
        // treatment field and button, the three messages, the legal message, and the submit button
        // last.
        formItems.add(E0);
        formItems.add(E1);
        formItems.add(E2);
        formItems.add(E3);
        formItems.add(treatmentField);
        formItems.add(treatmentButton);
        // Messages
        formItems.add(podiatryOrChiropodyMessage);
        formItems.add(naturopathyMessage);
        formItems.add(psychologyMessage);
        formItems.add(legalMessage);
        formItems.add(submitButton);

        // Fills the newly created treatment field from the stored claim.
        reloadFields();
    }

    // Treatment fields
    protected FieldTreatment<HealthCareTreatment, HealthCareTreatmentViewData> create_Treatment() {
        final FieldTreatment<HealthCareTreatment, HealthCareTreatmentViewData> field = new FieldTreatment<>();
        field.setIdentifier("hc_treatment_field_identifier");
        field.setMin(1);
        field.setMax(5);
        field.setCallback(new FieldCallback() {
            @Override
            public void onValueChanged(Field field) {
                // On any change, the field's list is written back into the current claim and
                // persisted with setContent, and then the field is reloaded. The callback reads
                // the treatmentField member, not the local field, so it depends on createFormItems
                // having assigned it.
                HealthCareClaim claim = (HealthCareClaim) claimStorage.getCurrentClaim();
                claim.setHealthCareTreatmentList(treatmentField.getTreatmentList());
                claimStorage.setContent(claim);

                reloadTreatmentField();
            }
        });

        return field;
    }

    @Override
    protected FormItemButton create_TreatmentButton() {
        // Starts from the inherited button and replaces only its identifier and title keys.
        FormItemButton button = super.create_TreatmentButton();
        button.setIdentifier("button_health_care_treatment_identifier");
        button.setTitle("button_health_care_treatment_title");

        return button;
    }

    // Podiatry, chiropody

    protected FormMessage createMessage_PodiatryOrChiropody() {
        FormMessage field = new FormMessage();
        field.setIdentifier("message_podiatry_and_chiropody_identifier");
        field.setTitle("message_podiatry_and_chiropody_title");
        field.setText("message_podiatry_and_chiropody_text");

        // Hidden unless the service type is PODIATRY or CHIROPODY. A NATUROPATHY claim, for
        // example, hides this message and shows the naturopathy one instead.
        boolean hidden = !(isServiceTypeEquals(SERVICE_TYPE_PODIATRY) || isServiceTypeEquals(SERVICE_TYPE_CHIROPODY));
        field.setHidden(hidden);
        return field;
    }

    // Naturopath
    protected FormMessage createMessage_Naturopathy() {
        FormMessage field = new FormMessage();
        field.setIdentifier("message_naturopathy_identifier");
        field.setTitle("message_naturopathy_title");
        field.setText("message_naturopathy_text");

        boolean hidden = !isServiceTypeEquals(SERVICE_TYPE_NATUROPATHY);
        field.setHidden(hidden);
        return field;
    }

    // Psychology
    protected FormMessage createMessage_Psychology() {
        FormMessage field = new FormMessage();
        field.setIdentifier("message_psychology_identifier");
        field.setTitle("message_psychology_title");
        field.setText("message_psychology_text");

        boolean hidden = !isServiceTypeEquals(SERVICE_TYPE_PSYCHOLOGY);
        field.setHidden(hidden);
        return field;
    }

    /**
     * Returns true only when claimStorage, the current claim's service type and its getGscId()
     * value are all non-null and that id equals gscId exactly. Any missing link yields false.
     */
    private boolean isServiceTypeEquals(String gscId) {
        if (claimStorage != null) {
            ServiceTypeInfo serviceType = claimStorage.getCurrentClaim().getServiceType();
            if (serviceType != null) {
                String claimServiceId = serviceType.getGscId();
                if (claimServiceId != null) {
                    return claimServiceId.equals(gscId);
                }
            }
        }

        return false;
    }

    @Override
    protected FieldTreatment getTreatmentField() {
        // Returns the instance created in createFormItems, so it is null before that runs.
        return this.treatmentField;
    }

    @Override
    public void removeAllTreatments() {
        HealthCareClaim healthCareClaim = (HealthCareClaim) claimStorage.getCurrentClaim();
        // Only a non-empty list is cleared. With 2 treatments, the field gets two empty lists, the
        // claim is saved with the empty list and onFieldsChanged fires. With 0 treatments, only
        // the inherited removal runs.
        if (healthCareClaim.getHealthCareTreatmentList().size() > 0) {
            treatmentField.setTreatmentList(new ArrayList<HealthCareTreatment>(), new ArrayList<HealthCareTreatmentViewData>());

            // Save changes in claimStorage
            healthCareClaim.setHealthCareTreatmentList(treatmentField.getTreatmentList());
            claimStorage.setContent(healthCareClaim);

            onFieldsChanged();
        }

        // The inherited removal runs in both cases, after any local clearing.
        super.removeAllTreatments();
    }

    @Override
    protected void B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToFalse() {
        // Sets amountPaidByAnotherInsurer to 0.0 on each treatment held by the field, changing
        // those objects in place; no claimStorage.setContent call is made here. onFieldsChanged
        // fires only when at least one treatment was changed.
        if (treatmentField.getTreatmentList().size() > 0) {
            for (HealthCareTreatment treatment : treatmentField.getTreatmentList()) {
                treatment.setAmountPaidByAnotherInsurer(0.0);
            }

            onFieldsChanged();
        }
    }
}
