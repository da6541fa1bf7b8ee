/*
 * Checks that ClaimSimulationResultFormBuilderImpl turns a mapped eligibility answer into the rows
 * of the result screen and the rows of the limitations list. Each test builds single-quoted JSON,
 * parses it through JvmScratch, maps it with ClaimSimulationResultMapper, then finds FormMessage
 * rows by title with the helpers at the end. Setup configures SCRATCH and switches the shared
 * Environment.QA object to English, which fixes the amount format. The language held before is
 * restored after each test, so other tests keep the language they had.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calberel.appservicesmobiles.android.util.DateFormatterFactoryImpl;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.JvmScratch;
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationResultFormBuilderImpl;
import com.calberel.servicesmobiles.core.fields.FormItem;
import com.calberel.servicesmobiles.core.fields.FormItemRowButton;
import com.calberel.servicesmobiles.core.fields.FormMessage;
import com.calberel.servicesmobiles.core.fields.SeparatorFormItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

/**
 * The eligibility answer of a claim simulation (backend.md R40) becomes the result screen: the
 * amounts claimed, kept by the plan and refunded, the eligibility, and the contract limits.
 */
public class ClaimSimulationResultTest {
    /**
     * Request part shared by both answers, written without braces so each test can splice it into
     * an object next to its own result fields. The rows for plan member id, service date and
     * province come from here; for example, numeroCertificat 3036250 is what the plan member id
     * row shows.
     */
    private static final String REQUEST = "'verificationAdmissibilite':{'dateService':'2024-01-31T12:00:00.000Z','montantReclame':100.0,"
            + "'planMemberId':123,'codeBenefice':'B12','codeProvinceService':'QC','idTypeVerification':'12',"
            + "'numeroCertificat':'3036250','numeroParticipant':'00'}";

    /**
     * Language Environment.QA had before the test, put back by restoreLanguage.
     */
    private String language;
    private ClaimSimulationResultFormBuilderImpl builder;

    @Before
    public void setUp() {
        JvmScratch.configure();
        language = Environment.QA.getLanguage();
        // In English, 100.0 is formatted as $100.00, which is what the amount assertions expect.
        Environment.QA.setLanguage("en");
        builder = new ClaimSimulationResultFormBuilderImpl(new DateFormatterFactoryImpl(), Environment.QA);
        // The name passed here is what the dependent name row shows, since the JSON carries no
        // name.
        builder.configure("Jane Doe");
    }

    @After
    public void restoreLanguage() {
        Environment.QA.setLanguage(language);
    }

    @Test
    public void showsTheAmountsTheEligibilityAndTheContractLimits() {
        // Answer with every decided field: 100 claimed, 0 deductible, 20 co-insurance and 80
        // refunded. It also holds two contract limitations: one counted in treatments, and one
        // counted in dollars, with a treatment count of -1.
        ClaimSimulationResult result = new ClaimSimulationResultMapper().mapObject(JvmScratch.parse("{" + REQUEST + ","
                + "'dateAdmissibilite':'2024-03-01T12:00:00.000Z','dateSoumission':'2024-02-01T12:00:00.000Z',"
                + "'descriptionService':'Physiotherapy','noteAdmissibilite':'After the deductible','montantRembourse':80.0,"
                + "'montantCoassurance':20.0,'montantFranchise':0.0,'messagesDeductions':['20% co-payment'],"
                + "'limitationsContractuelles':["
                + "{'applicableA':'Member','dateDebutAccum':'2024-01-01T12:00:00.000Z','descriptionLimitation':'10 visits a year',"
                + "'descriptionTraitement':'Physiotherapy','montantUtilise':0.0,'nbTraitementsUtilises':3.0},"
                + "{'applicableA':'','descriptionLimitation':'500 $ a year','descriptionTraitement':'Massage',"
                + "'montantUtilise':120.6,'nbTraitementsUtilises':-1}]}"));

        List<FormItem> items = builder.createResultFormItems(result);
        assertEquals("3036250", text(items, "claim_simulation_plan_member_id_title"));
        assertEquals("Jane Doe", text(items, "claim_simulation_dependent_name_title"));
        assertEquals("2024-01-31", text(items, "claim_simulation_service_date_title"));
        // In this setup the province row shows the text province_qc for the code QC.
        assertEquals("province_qc", text(items, "claim_simulation_result_province_label"));
        assertEquals("$100.00", text(items, "claim_simulation_amount_requested_title"));
        assertEquals("$0.00", text(items, "claim_simulation_deductible_amount_title"));
        assertEquals("$20.00", text(items, "claim_simulation_co_payment_amount_title"));
        assertEquals("$80.00", text(items, "claim_simulation_refunded_amount_title"));
        assertEquals("2024-03-01", text(items, "claim_simulation_eligibility_date_title"));
        assertEquals("After the deductible", text(items, "claim_simulation_eligibility_note_title"));
        assertTrue(text(items, "claim_simulation_submit_date_title").startsWith("2024-02-01"));
        assertTrue(hasButton(items, "claim_simulation_limitations_button_identifier"));
        assertEquals("20% co-payment", result.deductionsMessage().get(0));

        List<FormItem> limits = builder.createContractLimitationsItems(result);
        // A count of treatments is shown as such; a negative count means the plan counts dollars.
        assertEquals("10 visits a year", text(limits, "Physiotherapy"));
        assertEquals("Member", text(limits, "limitations_applicable_to"));
        assertEquals("2024-01-01", text(limits, "limitations_start_date"));
        // The value 3.0 comes from nbTraitementsUtilises of the first limitation, printed as a
        // double.
        assertEquals("3.0", text(limits, "limitations_units_to_date"));
        // Because text returns the first matching row, this passes only if no earlier used-to-date
        // row carries another text; 120.6 is printed with two decimals, as $120.60.
        assertEquals("$120.60", text(limits, "limitations_used_to_date"));
        // Two limitations give exactly one separator.
        assertEquals(1, count(limits, SeparatorFormItem.class));
        // The second limitation has an empty applicableA and gives no applies-to row, so only the
        // Member row is counted.
        assertEquals(1, count(limits, "limitations_applicable_to"));
    }

    @Test
    public void leavesOutWhatTheServerDidNotDecide() {
        // Minimal answer: no eligibility date, no submission date and no deduction messages, a
        // note made of one space, zero refunded and an empty list of limitations.
        ClaimSimulationResult result = new ClaimSimulationResultMapper().mapObject(JvmScratch.parse("{" + REQUEST + ","
                + "'descriptionService':'Physiotherapy','noteAdmissibilite':' ','montantRembourse':0,'limitationsContractuelles':[]}"));

        List<FormItem> items = builder.createResultFormItems(result);
        // A zero refund is still shown as $0.00, unlike the missing fields checked below.
        assertEquals("$0.00", text(items, "claim_simulation_refunded_amount_title"));
        assertNull(text(items, "claim_simulation_eligibility_date_title"));
        // A note holding only a space counts as absent, the same as no note.
        assertNull(text(items, "claim_simulation_eligibility_note_title"));
        assertNull(text(items, "claim_simulation_submit_date_title"));
        // Without limitations there is no button to open them, and the limitations list built
        // below is empty.
        assertFalse(hasButton(items, "claim_simulation_limitations_button_identifier"));
        assertTrue(builder.createContractLimitationsItems(result).isEmpty());
    }

    /**
     * Returns the text of the first FormMessage whose title matches, or null when none does; the
     * tests read null as the row being left out.
     */
    private static String text(List<FormItem> items, String title) {
        for (FormItem item : items) {
            if (item instanceof FormMessage && title.equals(((FormMessage) item).getTitle())) {
                return ((FormMessage) item).getText();
            }
        }
        return null;
    }

    /**
     * Counts the FormMessage rows with this title, for checks that a row appears only once.
     */
    private static int count(List<FormItem> items, String title) {
        int count = 0;
        for (FormItem item : items) {
            if (item instanceof FormMessage && title.equals(((FormMessage) item).getTitle())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts the items of a given class, subclasses included, since isInstance is used.
     */
    private static int count(List<FormItem> items, Class<?> type) {
        int count = 0;
        for (FormItem item : items) {
            if (type.isInstance(item)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Only a FormItemRowButton counts; another kind of item with the same identifier does not.
     */
    private static boolean hasButton(List<FormItem> items, String identifier) {
        for (FormItem item : items) {
            if (item instanceof FormItemRowButton && identifier.equals(item.getIdentifier())) {
                return true;
            }
        }
        return false;
    }
}
