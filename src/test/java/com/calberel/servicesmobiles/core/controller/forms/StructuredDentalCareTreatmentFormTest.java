/*
 * Exercises StructuredDentalCareTreatmentFormController with a fake
 * DentalClaimValidationHttpService and a UI queue that runs each task at once. As a result, each
 * server round trip ends inside the setter call that started it. The fake records every request
 * and answers with the JSON held in answer, or fails with errorCode when that is non-zero; tests
 * change these fields between steps to steer the next answer. Setup stores a dental claim for plan
 * member 123 in QC that went to another insurer first, and asks for the form items once. export
 * gathers the results of the form's export operation into a list.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calberel.appservicesmobiles.android.util.DateFormatterFactoryImpl;
import com.calberel.servicesmobiles.core.JvmScratch;
import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;
import com.calberel.servicesmobiles.core.claim.entity.StructuredDentalCareClaim;
import com.calberel.servicesmobiles.core.claim.entity.StructuredDentalCareTreatment;
import com.calberel.servicesmobiles.core.dentalclaimvalidation.DentalClaimValidation;
import com.calberel.servicesmobiles.core.dentalclaimvalidation.DentalClaimValidationHttpService;
import com.calberel.servicesmobiles.core.dentalclaimvalidation.DentalClaimValidationMapper;
import com.calberel.servicesmobiles.core.dentalclaimvalidation.DentalClaimValidationRequest;
import com.calberel.servicesmobiles.core.dispatchqueue.UIQueue;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldDate;
import com.calberel.servicesmobiles.core.fields.FieldText;
import com.calberel.servicesmobiles.core.fields.FormItem;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorageImpl;
import com.calberel.servicesmobiles.core.storage.entity.PersistentClaimStorage;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfoImpl;
import com.dralanor.scratch.core.operation.SCRATCHBaseOperation;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultNoContent;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;
import com.dralanor.scratch.core.operation.SCRATCHSynchronousQueue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A dental treatment line is checked by the server (backend.md R30) once its procedure code is
 * typed: the answer decides which fields the member fills, and the line is saved only when the
 * server accepts the tooth and its surfaces.
 */
public class StructuredDentalCareTreatmentFormTest {
    /**
     * A single validation entry: the tooth is required and valid, surfaces are required and valid,
     * there is no lab fee, and exactly two surfaces are expected. Tests make variants by replacing
     * one key-value pair, so the text must keep these exact spellings.
     */
    private static final String CODE_AND_TWO_SURFACES = "[{'dentalProcedureCode':'21222','isToothCodeRequired':true,'isToothCodeValid':true,"
            + "'isToothSurfaceRequired':true,'isToothSurfaceValid':true,'labFeeInd':false,'requiredToothSurfaceCount':2}]";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Requests received by the fake, in order: index 0 is sent when the procedure code is typed,
     * and index 1 is sent by export.
     */
    private final List<DentalClaimValidationRequest> requests = new ArrayList<>();
    /**
     * JSON for the next validation answer; it is read when the operation runs, so a change applies
     * to every later call.
     */
    private String answer = CODE_AND_TWO_SURFACES;
    /**
     * Zero means success; any other value makes the fake fail with that code.
     */
    private int errorCode;
    private ClaimStorage claimStorage;
    private StructuredDentalCareTreatmentFormController form;

    @Before
    public void setUp() {
        JvmScratch.configure();
        StructuredDentalCareClaim claim = new StructuredDentalCareClaim(new BaseClaim());
        claim.setPlanMemberID(123L);
        claim.setUserXad("xab000001");
        // The supplier's province QC becomes the provider province sent in each request.
        claim.setSupplierInfo(SupplierInfoImpl.builder().provinceCode("QC").build());
        // Marked as claimed with another insurer, which is why the other-insurer amount turns
        // required.
        claim.setApplicationSubmittedToAnotherInsuranceContract(true);
        claimStorage = new PersistentClaimStorage(folder.getRoot().getAbsolutePath());
        claimStorage.setContent(claim);

        // Runs each task immediately on the calling thread, so the form's updates are done when a
        // setter returns and the assertions can follow at once.
        UIQueue uiQueue = new UIQueue() {
            @Override
            public void add(SCRATCHQueueTask task) {
                task.run();
            }

            @Override
            public boolean isSerial() {
                return true;
            }
        };
        form = new StructuredDentalCareTreatmentFormController(null, new DateFormatterFactoryImpl(), new OAuthTokenStorageImpl(),
                claimStorage, new ValidationService(), uiQueue);
        // The form items are requested once, before any test sets a field.
        form.getFormItems();
    }

    @Test
    public void revealsTheFieldsTheServerAsksForAndSavesTheAcceptedLine() {
        Date yesterday = new Date(System.currentTimeMillis() - 24 * 3600 * 1000L);
        this.<FieldDate>field("structured_dental_care_treatment_service_date_identifier").setDate(yesterday);
        // With four digits nothing is sent and the tooth field stays hidden; the fifth digit sends
        // the first request.
        text("structured_dental_care_treatment_procedure_code_identifier").setTextValue("2122");
        assertTrue(requests.isEmpty());
        assertTrue(field("structured_dental_care_treatment_teeth_code_identifier").isHidden());
        text("structured_dental_care_treatment_procedure_code_identifier").setTextValue("21222");

        // The request carries the typed code, together with the plan member and province taken
        // from the stored claim.
        assertEquals(1, requests.size());
        assertEquals("21222", requests.get(0).procedureCode());
        assertEquals(Long.valueOf(123L), requests.get(0).planMemberID());
        assertEquals("QC", requests.get(0).providerProvinceCode());
        assertFalse(field("structured_dental_care_treatment_teeth_code_identifier").isHidden());
        assertFalse(field("structured_dental_care_treatment_teeth_surface_identifier").isHidden());
        assertFalse(field("structured_dental_care_treatment_dentist_fees_identifier").isHidden());
        // labFeeInd false keeps the lab fee hidden, while the required tooth and surface make
        // their fields appear.
        assertTrue(field("structured_dental_care_treatment_lab_fees_identifier").isHidden());
        // The claim went to another insurer first, so what it paid is asked for.
        assertTrue(field("structured_dental_care_treatment_amount_paid_by_another_insurer_identifier").isRequired());
        assertTrue(item("button_submit_identifier").isEnabled());

        text("structured_dental_care_treatment_teeth_code_identifier").setTextValue("11");
        text("structured_dental_care_treatment_teeth_surface_identifier").setTextValue("MO");
        text("structured_dental_care_treatment_dentist_fees_identifier").setTextValue("150,25");
        text("structured_dental_care_treatment_amount_paid_by_another_insurer_identifier").setTextValue("40");
        // Export sends a second validation that now carries the tooth and surfaces, and saves the
        // line only when it succeeds.
        List<SCRATCHOperationResultNoContent> results = export();

        assertTrue(results.get(0).isSuccess());
        assertEquals("11", requests.get(1).teethCode());
        assertEquals("MO", requests.get(1).teethSurface());
        StructuredDentalCareTreatment saved = ((StructuredDentalCareClaim) claimStorage.getCurrentClaim())
                .getStructuredDentalCareTreatmentList().get(0);
        assertEquals("21222", saved.getProcedureCode());
        assertEquals("MO", saved.getTeethSurface());
        assertEquals(150.25, saved.getDentistFees(), 0.001);
        // The hidden lab fee is saved as 0, and the dentist fee typed as 150,25 is read as 150.25.
        assertEquals(0, saved.getLabFees(), 0.001);
        assertEquals(40, saved.getAmountPaidByAnotherInsurer(), 0.001);
        assertEquals(yesterday, saved.getServiceDate());
    }

    @Test
    public void refusesTeethAndSurfacesTheRulesOrTheServerReject() {
        this.<FieldDate>field("structured_dental_care_treatment_service_date_identifier").setDate(new Date());
        text("structured_dental_care_treatment_procedure_code_identifier").setTextValue("21222");
        FieldText teeth = text("structured_dental_care_treatment_teeth_code_identifier");
        FieldText surface = text("structured_dental_care_treatment_teeth_surface_identifier");
        text("structured_dental_care_treatment_dentist_fees_identifier").setTextValue("150");
        text("structured_dental_care_treatment_amount_paid_by_another_insurer_identifier").setTextValue("0");

        // Tooth 19 is refused by the local format, and MOD has three letters where two were asked
        // for. Export fails without a new request, since the count stays at 1.
        teeth.setTextValue("19");
        surface.setTextValue("MOD");
        assertEquals("form_error_field_invalid_text_format", teeth.validate().getCode());
        // The server asked for exactly two surfaces.
        assertEquals("form_error_field_length_equals_text_format", surface.validate().getCode());
        assertFalse(export().get(0).isSuccess());
        assertEquals(1, requests.size());

        teeth.setTextValue("11");
        // Lower case is accepted for valid letters such as mo, while mx fails the format check.
        surface.setTextValue("mx");
        assertEquals("form_error_field_invalid_text_format", surface.validate().getCode());
        surface.setTextValue("mo");
        // The server now calls the surface invalid. Export fails, the surface field takes the
        // error, and nothing is saved.
        answer = CODE_AND_TWO_SURFACES.replace("'isToothSurfaceValid':true", "'isToothSurfaceValid':false");
        assertFalse(export().get(0).isSuccess());
        assertEquals("form_error_field_invalid_text_format", surface.validate().getCode());
        assertTrue(((StructuredDentalCareClaim) claimStorage.getCurrentClaim()).getStructuredDentalCareTreatmentList().isEmpty());
    }

    @Test
    public void refusesAToothTheServerRejectsWhenNoSurfaceIsAsked() {
        // No surface is required and the count is 0, so the surface field stays hidden.
        answer = CODE_AND_TWO_SURFACES.replace("'isToothSurfaceRequired':true", "'isToothSurfaceRequired':false")
                .replace("'requiredToothSurfaceCount':2", "'requiredToothSurfaceCount':0");
        this.<FieldDate>field("structured_dental_care_treatment_service_date_identifier").setDate(new Date());
        text("structured_dental_care_treatment_procedure_code_identifier").setTextValue("21222");
        FieldText teeth = text("structured_dental_care_treatment_teeth_code_identifier");
        assertTrue(field("structured_dental_care_treatment_teeth_surface_identifier").isHidden());
        teeth.setTextValue("11");
        text("structured_dental_care_treatment_dentist_fees_identifier").setTextValue("150");
        text("structured_dental_care_treatment_amount_paid_by_another_insurer_identifier").setTextValue("0");

        // The tooth is rejected only by export's request; the first answer, fetched when the code
        // was typed, still called it valid.
        answer = answer.replace("'isToothCodeValid':true", "'isToothCodeValid':false");
        assertFalse(export().get(0).isSuccess());
        assertEquals("form_error_field_invalid_text_format", teeth.validate().getCode());
        assertTrue(((StructuredDentalCareClaim) claimStorage.getCurrentClaim()).getStructuredDentalCareTreatmentList().isEmpty());
    }

    @Test
    public void sendsToAPhotoClaimOrFlagsAnUnknownCode() {
        this.<FieldDate>field("structured_dental_care_treatment_service_date_identifier").setDate(new Date());
        // Builds an answer holding two copies of the entry, by joining the entry without its
        // closing bracket to the entry without its opening bracket. With that answer, the form
        // sends the member to a photo claim.
        answer = "[" + CODE_AND_TWO_SURFACES.substring(1, CODE_AND_TWO_SURFACES.length() - 1) + ","
                + CODE_AND_TWO_SURFACES.substring(1);
        FieldText code = text("structured_dental_care_treatment_procedure_code_identifier");
        code.setTextValue("21222");
        assertTrue(form.shouldRedirectToPhotoClaim());
        assertFalse(item("message_structured_dental_care_redirection_photo_claim_identifier").isHidden());
        assertTrue(field("structured_dental_care_treatment_teeth_code_identifier").isHidden());
        // Going back to four digits clears the redirection and hides its message.
        code.setTextValue("2122");
        assertFalse(form.shouldRedirectToPhotoClaim());
        assertTrue(item("message_structured_dental_care_redirection_photo_claim_identifier").isHidden());

        // From here on the fake fails with 404. The code field reports it as not found, and the
        // fee fields stay hidden.
        errorCode = 404;
        code.setTextValue("99999");
        assertEquals("structured_dental_care_treatment_procedure_code_not_found", code.validate().getCode());
        assertTrue(field("structured_dental_care_treatment_dentist_fees_identifier").isHidden());
    }

    private List<SCRATCHOperationResultNoContent> export() {
        List<SCRATCHOperationResultNoContent> results = new ArrayList<>();
        // Tests read get(0) right after this call, which relies on the export, running on the
        // synchronous fake and queue, delivering its result during subscribe.
        form.export().subscribe((token, result) -> results.add(result));
        return results;
    }

    /**
     * Linear search of the current form items by identifier; a missing identifier fails the test.
     */
    private FormItem item(String identifier) {
        for (FormItem item : form.getFormItems()) {
            if (identifier.equals(item.getIdentifier())) {
                return item;
            }
        }
        throw new AssertionError("No item " + identifier);
    }

    @SuppressWarnings("unchecked")
    private <F extends Field> F field(String identifier) {
        // Unchecked cast that trusts the caller's declared type; an item of another kind fails
        // with a cast error where it is used.
        return (F) item(identifier);
    }

    private FieldText text(String identifier) {
        return field(identifier);
    }

    /** Answers each validation with the JSON the test sets, or with the error code it sets. */
    private class ValidationService implements DentalClaimValidationHttpService {
        @Override
        public SCRATCHOperation<List<DentalClaimValidation>> validate(String xde, DentalClaimValidationRequest request) {
            // The request is recorded before the operation is built, so it is counted even when
            // the answer is an error.
            requests.add(request);
            return new SCRATCHBaseOperation<List<DentalClaimValidation>>(SCRATCHSynchronousQueue.getInstance(), SCRATCHSynchronousQueue.getInstance()) {
                @Override
                protected void internalRun() {
                    // errorCode and answer are read when the operation runs, not when validate is
                    // called.
                    if (errorCode != 0) {
                        dispatchOperationResultWithError(new SCRATCHError(errorCode, "error"));
                    } else {
                        dispatchSuccess(DentalClaimValidationMapper.toList(JvmScratch.parse(answer).getArray()));
                    }
                }
            };
        }
    }
}
