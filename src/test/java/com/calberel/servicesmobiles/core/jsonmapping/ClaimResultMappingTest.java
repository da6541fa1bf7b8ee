/*
 * Feeds single-quoted JSON through the claim result and audit list mappers and checks the entities
 * field by field. Two detail fragments, used by both tests, cover both shapes of the claim status:
 * a plain string, and an object with a code and a label. Dates are compared as UTC epoch
 * milliseconds built by utc, so the checks do not depend on the machine's time zone. JvmScratch is
 * configured once for the whole class, before any parse.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calberel.servicesmobiles.core.JvmScratch;
import com.calberel.servicesmobiles.core.audit.entity.AuditInfo;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultDetail;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Claim results and audits as the server sends them (backend.md R28 and R34) become the entities the
 * result and audit screens show.
 */
public class ClaimResultMappingTest {

    /**
     * Detail with a string status and a null franchise. It claims 123, refunds 110.7 and has 12.3
     * coinsurance; 123 minus 12.3 gives 110.7.
     */
    private static final String DETAIL_STRING_STATUS = "{'autreMontantRembourse':0,'coassurance':12.3,'contributionAssure':0,"
            + "'dateService':'2024-01-31T05:00:00.000Z','descriptionService':'Massage','franchise':null,"
            + "'messagesEOB':['Paid to member'],'montantReclame':123,'montantRembourse':110.7,'statutReclamation':'Attente de paiement'}";
    /**
     * Detail whose status is an object with a code; it has no service date, description or
     * messages.
     */
    private static final String DETAIL_OBJECT_STATUS = "{'coassurance':5,'montantReclame':50,'montantRembourse':45,"
            + "'statutReclamation':{'codeStatut':'REF','libelle':'Refused'}}";

    /**
     * Runs once, statically, before every test in the class.
     */
    @BeforeClass
    public static void configureScratch() {
        JvmScratch.configure();
    }

    @Test
    public void mapsASubmittedClaimResultWithItsDetailsAndLimitations() {
        // One result whose idResultat is 0 while id is set, with both details and three
        // limitations; the second and third limitations have the descriptions "0" and blanks only.
        List<ClaimResult> results = new ClaimResultMapper().createListMapper().mapObject(JvmScratch.parse(
                "[{'idResultat':0,'id':222470255,'idTypeResultat':2,'audite':false,'dateSoumission':'2024-02-01T05:00:00.000Z',"
                        + "'messageAttentePaiement':'Paid tomorrow','messageMarketing':null,'messageInfoCOB':['Other plan first'],"
                        + "'montantTotalRembourse':155.7,'detail':[" + DETAIL_STRING_STATUS + "," + DETAIL_OBJECT_STATUS + "],"
                        + "'limitationsContractuelles':["
                        + "{'applicableA':'Member','dateDebutAccum':'2024-01-01T05:00:00.000Z','descriptionLimitation':' Maximum 500 $ a year ',"
                        + "'descriptionTraitement':'Massage','montantUtilise':120.6,'nbTraitementsUtilises':null},"
                        + "{'descriptionLimitation':'0'},{'descriptionLimitation':'  '}]}]"));

        assertEquals(1, results.size());
        ClaimResult result = results.get(0);
        // A zero "idResultat" falls back to "id".
        assertEquals(Long.valueOf(222470255L), result.getIdentifier());
        // The total is read as sent; 155.7 equals the two refunded amounts 110.7 and 45 added
        // together.
        assertEquals(155.7, result.getTotalAmountRefunded(), 0.001);
        assertEquals(2, result.getResultType());
        assertEquals("Paid tomorrow", result.getPaymentWaitingMessage());
        // A JSON null marketing message maps to null, not to an empty string.
        assertNull(result.getMarketingMessage());
        assertEquals("Other plan first", result.getCobInfoMessage().get(0));
        // The "Z" timestamp at 05:00 maps to the same instant in UTC.
        assertEquals(utc(2024, Calendar.FEBRUARY, 1, 5), result.getSubmissionDate().getTime());

        ClaimResultDetail first = result.getDetails().get(0);
        assertEquals(123, first.getReclaimedAmount(), 0.001);
        assertEquals(110.7, first.getRefundedAmount(), 0.001);
        assertEquals(12.3, first.getCoinsurance(), 0.001);
        // The null franchise maps to 0.
        assertEquals(0, first.getFranchise(), 0.001);
        assertEquals("Massage", first.getServiceDescription());
        assertEquals("Paid to member", first.getMessageEOB().get(0));
        assertEquals(utc(2024, Calendar.JANUARY, 31, 5), first.getServiceDate().getTime());
        // The status comes as a plain label or as an object with a code.
        assertEquals("Attente de paiement", first.getClaimStatus().getLabel());
        // A status given as a plain string has a label but no code.
        assertNull(first.getClaimStatus().getStatusCode());
        assertEquals("Refused", result.getDetails().get(1).getClaimStatus().getLabel());
        assertEquals("REF", result.getDetails().get(1).getClaimStatus().getStatusCode());

        // Limitations whose description is empty or "0" are dropped; the kept one is trimmed.
        assertEquals(1, result.getContractLimitations().size());
        // Leading and trailing spaces of the kept description are removed.
        assertEquals("Maximum 500 $ a year", result.getContractLimitations().get(0).getLimitationDescription());
        assertEquals(120.6, result.getContractLimitations().get(0).getUsedAmount(), 0.001);
        assertEquals("Member", result.getContractLimitations().get(0).getApplicableTo());
    }

    @Test
    public void keepsOnlyAuditsOfAuditedClaimsWithDetails() {
        // Four audits: the first is not audited, the second is audited but has an empty detail
        // list, the third has no claim result, and only the fourth is audited with details.
        List<AuditInfo> audits = new AuditInfoMapper().createListMapper().mapObject(JvmScratch.parse(
                "[{'id':1,'dateDue':'2024-03-11T00:00:00.000Z','participantNumber':'00',"
                        + "'resultatReclamation':{'idResultat':10,'audite':false,'detail':[" + DETAIL_STRING_STATUS + "]}},"
                        + "{'id':2,'participantNumber':'00','resultatReclamation':{'idResultat':11,'audite':true,'detail':[]}},"
                        + "{'id':3,'participantNumber':'00'},"
                        + "{'id':222425419,'dateDue':'2024-03-11T00:00:00.000Z','dateSoumission':'2024-02-09T00:00:00.000Z',"
                        + "'planMemberDisplayId':'3036250-00','participantFullName':'Jane Doe','participantNumber':'01',"
                        + "'resultatReclamation':{'idResultat':12,'audite':true,'detail':[" + DETAIL_STRING_STATUS + "]}}]"));

        // Only the fourth audit passes the filter.
        assertEquals(1, audits.size());
        AuditInfo audit = audits.get(0);
        assertEquals(Long.valueOf(222425419L), audit.getIdentifier());
        assertEquals("Jane Doe", audit.getParticipantFullName());
        assertEquals("01", audit.getParticipantNumber());
        assertEquals("3036250-00", audit.getPlanMemberDisplayId());
        // A midnight "Z" timestamp gives hour 0 in UTC.
        assertEquals(utc(2024, Calendar.MARCH, 11, 0), audit.getDueDate().getTime());
        // The claim result's identifier is its nonzero idResultat, 12, not the audit's id.
        assertEquals(Long.valueOf(12L), audit.getClaimResult().getIdentifier());
        assertTrue(audit.getClaimResult().isAudit());
        assertEquals(110.7, audit.getClaimResult().getDetails().get(0).getRefundedAmount(), 0.001);
    }

    /**
     * Builds the epoch milliseconds of a whole hour in UTC; month is Calendar's zero-based
     * constant, so FEBRUARY is 1.
     */
    private static long utc(int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() resets every field, milliseconds included; without it the current time's
        // milliseconds would stay in the result and the equality checks could fail.
        calendar.clear();
        calendar.set(year, month, day, hour, 0, 0);
        return calendar.getTimeInMillis();
    }
}
