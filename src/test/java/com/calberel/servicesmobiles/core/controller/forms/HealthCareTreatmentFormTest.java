/*
 * Drives HealthCareTreatmentFormController and VisionCareTreatmentFormController through their
 * fields, found by identifier. It checks what export returns and what it writes into the claim
 * held by a PersistentClaimStorage in a temporary folder. Before each test, a health care claim
 * whose service type offers P01 and then P02 is stored; a test that needs another claim calls
 * setContent before building its form. In these tests, export gives null while any field fails
 * validation, and gives the saved treatment otherwise.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calberel.appservicesmobiles.android.util.DateFormatterFactoryImpl;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.claim.entity.HealthCareClaim;
import com.calberel.servicesmobiles.core.claim.entity.HealthCareTreatment;
import com.calberel.servicesmobiles.core.claim.entity.VisionCareClaim;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldCheckbox;
import com.calberel.servicesmobiles.core.fields.FieldCurrencyText;
import com.calberel.servicesmobiles.core.fields.FieldDate;
import com.calberel.servicesmobiles.core.fields.FieldSingleSelection;
import com.calberel.servicesmobiles.core.member.entity.DependentInfoImpl;
import com.calberel.servicesmobiles.core.servicetype.entity.BenefitInfo;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorageImpl;
import com.calberel.servicesmobiles.core.storage.entity.PersistentClaimStorage;
import com.dralanor.circumflex.JsonLocalizedStringSource;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.util.Arrays;
import java.util.Date;

/**
 * A health care treatment is checked field by field, its amounts are read as the member types them,
 * and it is saved into the claim in progress. A vision care treatment keeps the eyewear type chosen,
 * and a required checkbox passes once ticked.
 */
public class HealthCareTreatmentFormTest {
    /**
     * Milliseconds in one day, 86,400,000, used to build yesterday and tomorrow from the current
     * clock.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A new storage is created in a fresh temporary folder for each test, so a treatment saved in
     * one test never reaches another.
     */
    private ClaimStorage claimStorage;

    @Before
    public void storeClaimInProgress() {
        claimStorage = new PersistentClaimStorage(folder.getRoot().getAbsolutePath());
        // The default claim is marked as submitted to another contract, which keeps the
        // other-insurer amount field visible.
        claimStorage.setContent(claim(true));
    }

    @Test
    public void savesTheTreatmentIntoTheClaimAndReplacesItWhenEdited() {
        HealthCareTreatmentFormController form = newForm();
        // Nothing is filled in yet, so export refuses and the claim keeps an empty treatment list.
        assertNull(form.export());
        assertTrue(((HealthCareClaim) claimStorage.getCurrentClaim()).getHealthCareTreatmentList().isEmpty());

        // Index 1 picks the second benefit of the service type, which is why the saved benefit
        // code is P02.
        this.<FieldSingleSelection>field(form, "hc_treatment_type_identifier").setSelectedIndex(1);
        Date yesterday = new Date(System.currentTimeMillis() - DAY);
        this.<FieldDate>field(form, "hc_treatment_date_identifier").setDate(yesterday);
        // A comma works as the decimal separator: 1234,50 is saved as 1234.5.
        this.<FieldCurrencyText>field(form, "hc_treatment_total_amount_requested_identifier").setTextValue("1234,50");
        this.<FieldCurrencyText>field(form, "hc_treatment_amount_paid_by_another_insurer_identifier").setTextValue("20.25");
        assertNotNull(form.export());

        HealthCareTreatment saved = ((HealthCareClaim) claimStorage.getCurrentClaim()).getHealthCareTreatmentList().get(0);
        assertEquals("P02", saved.getBenefitsInfo().getBenefitCode());
        assertEquals(yesterday, saved.getTreatmentDate());
        assertEquals(1234.5, saved.getTotalAmountRequested(), 0.001);
        assertEquals(20.25, saved.getAmountPaidByAnotherInsurer(), 0.001);

        // A second form that edits the saved treatment replaces it instead of adding another. The
        // list still holds one treatment, now at 99, and the benefit is kept.
        HealthCareTreatmentFormController edit = newForm();
        edit.setHealthCareTreatment(saved);
        // The field is refilled from the saved double and shows 1234.5, not the 1234,50 that was
        // typed.
        assertEquals("1234.5", this.<FieldCurrencyText>field(edit, "hc_treatment_total_amount_requested_identifier").getTextValue());
        this.<FieldCurrencyText>field(edit, "hc_treatment_total_amount_requested_identifier").setTextValue("99");
        assertNotNull(edit.export());

        HealthCareClaim claim = (HealthCareClaim) claimStorage.getCurrentClaim();
        assertEquals(1, claim.getHealthCareTreatmentList().size());
        assertEquals(99, claim.getHealthCareTreatmentList().get(0).getTotalAmountRequested(), 0.001);
        assertEquals("P02", claim.getHealthCareTreatmentList().get(0).getBenefitsInfo().getBenefitCode());
    }

    @Test
    public void refusesMalformedAmountsAndFutureDates() {
        HealthCareTreatmentFormController form = newForm();
        this.<FieldSingleSelection>field(form, "hc_treatment_type_identifier").setSelectedIndex(0);
        FieldDate date = field(form, "hc_treatment_date_identifier");
        // Tomorrow is past the date field's maximum. Today is set afterwards, so that only the
        // amount decides the exports below.
        date.setDate(new Date(System.currentTimeMillis() + DAY));
        assertEquals("form_error_field_date_after_max_date", date.validate().getCode());
        date.setDate(new Date());

        FieldCurrencyText amount = field(form, "hc_treatment_total_amount_requested_identifier");
        this.<FieldCurrencyText>field(form, "hc_treatment_amount_paid_by_another_insurer_identifier").setTextValue("0");
        // Each value is refused: three decimals, two separators, letters, and too many digits.
        // Export stays null each time.
        for (String malformed : Arrays.asList("12.345", "12,5.0", "abc", "1234567890")) {
            amount.setTextValue(malformed);
            assertEquals(malformed, "form_error_field_invalid_text_format", amount.validate().getCode());
            assertNull(form.export());
        }
        amount.setTextValue("");
        assertEquals("form_error_field_required", amount.validate().getCode());
        // Accepted forms are a whole number, a comma decimal, a leading dollar sign, and a dollar
        // sign that follows a no-break space.
        for (String accepted : Arrays.asList("12", "12,5", "$12.50", "12\u00A0$")) {
            amount.setTextValue(accepted);
            assertNull(accepted, amount.validate());
        }
        // The last accepted value, 12 followed by a no-break space and $, reads as 12.0.
        assertEquals(12.0, amount.getDoubleValue(), 0.001);
        assertNotNull(form.export());
    }

    @Test
    public void ignoresTheOtherInsurerAmountWhenNoOtherContractWasClaimed() {
        // The claim is replaced before the form is built. With no other contract claimed, the new
        // form's other-insurer field comes out hidden.
        claimStorage.setContent(claim(false));
        HealthCareTreatmentFormController form = newForm();
        FieldCurrencyText otherInsurer = field(form, "hc_treatment_amount_paid_by_another_insurer_identifier");
        assertTrue(otherInsurer.isHidden());

        this.<FieldSingleSelection>field(form, "hc_treatment_type_identifier").setSelectedIndex(0);
        this.<FieldDate>field(form, "hc_treatment_date_identifier").setDate(new Date());
        this.<FieldCurrencyText>field(form, "hc_treatment_total_amount_requested_identifier").setTextValue("80");
        // Text that is not an amount, typed into the hidden field, neither blocks export nor
        // reaches the treatment, which saves 0.
        otherInsurer.setTextValue("not an amount");
        HealthCareTreatment saved = form.export();

        assertNotNull(saved);
        assertEquals(0, saved.getAmountPaidByAnotherInsurer(), 0.001);
        // Index 0 selects the first benefit, P01.
        assertEquals("P01", saved.getBenefitsInfo().getBenefitCode());
    }

    @Test
    public void visionCareTreatmentKeepsTheEyewearTypeChosen() {
        // This vision care claim reuses the health care service type, so P01 and P02 are the two
        // eyewear types offered.
        VisionCareClaim claim = new VisionCareClaim();
        claim.setServiceType(claim(false).getServiceType());
        claim.setDependent(new DependentInfoImpl());
        claimStorage.setContent(claim);
        // This form takes a localized string source, and its fields are found by the
        // LocalizedString placeholder keys rather than by fixed identifiers.
        VisionCareTreatmentFormController form = new VisionCareTreatmentFormController(null, new DateFormatterFactoryImpl(), new OAuthTokenStorageImpl(), claimStorage, new JsonLocalizedStringSource());

        this.<FieldDate>field(form, LocalizedString.VC_TREATMENT_PURCHASE_DATE_PLACEHOLDER.key()).setDate(new Date());
        this.<FieldCurrencyText>field(form, LocalizedString.VC_TREATMENT_TOTAL_AMOUNT_REQUESTED_PLACEHOLDER.key()).setTextValue("300");
        // With two types offered, none is taken for the member.
        assertNull(form.export());

        // Once an eyewear type is chosen at index 1, export succeeds and saves P02.
        this.<FieldSingleSelection>field(form, LocalizedString.VC_TREATMENT_EYE_WEAR_TYPE_PLACEHOLDER.key()).setSelectedIndex(1);
        assertEquals("P02", form.export().getBenefitsInfo().getBenefitCode());
    }

    @Test
    public void aRequiredCheckboxPassesOnceTicked() {
        // A standalone checkbox, not part of any form, used to check the required rule on its own.
        FieldCheckbox checkbox = new FieldCheckbox();
        checkbox.setRequired(true);
        assertEquals("form_error_field_required", checkbox.validate().getCode());
        checkbox.setBoolValue(true);
        assertNull(checkbox.validate());
    }

    /**
     * Every form built here reads and writes the same claimStorage, so an edit form sees what an
     * earlier form saved.
     */
    private HealthCareTreatmentFormController newForm() {
        return new HealthCareTreatmentFormController(null, new DateFormatterFactoryImpl(), new OAuthTokenStorageImpl(), claimStorage);
    }

    @SuppressWarnings("unchecked")
    private <F extends Field> F field(BaseFormControllerImpl form, String identifier) {
        for (Field field : form.getFields()) {
            if (identifier.equals(field.getIdentifier())) {
                return (F) field;
            }
        }
        throw new AssertionError("No field " + identifier);
    }

    /**
     * The service type lists P01 Massage before P02 Osteopathy, the order the treatment type
     * indexes follow in these tests.
     */
    private static HealthCareClaim claim(boolean submittedToAnotherContract) {
        ServiceTypeInfo serviceType = new ServiceTypeInfo();
        serviceType.setServiceName("Massage therapy");
        serviceType.setBenefitList(Arrays.asList(benefit("P01", "Massage"), benefit("P02", "Osteopathy")));
        HealthCareClaim claim = new HealthCareClaim();
        claim.setServiceType(serviceType);
        claim.setApplicationSubmittedToAnotherInsuranceContract(submittedToAnotherContract);
        return claim;
    }

    private static BenefitInfo benefit(String code, String name) {
        BenefitInfo benefit = new BenefitInfo();
        benefit.setBenefitCode(code);
        benefit.setBenefitName(name);
        return benefit;
    }
}
