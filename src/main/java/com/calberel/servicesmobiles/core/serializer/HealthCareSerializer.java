/*
 * Extends the common claim body from GscClaimSerializer with medical referral fields and a
 * "detail" array of treatments.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.claim.entity.HealthCareClaim;
import com.calberel.servicesmobiles.core.claim.entity.HealthCareTreatment;

public class HealthCareSerializer extends GscClaimSerializer {

    private final HealthCareClaim healthCareClaim;

    /**
     * The claim is passed to the base class as a GscClaim and also kept here with its
     * HealthCareClaim type, so the treatment list and referral fields can be read.
     */
    public HealthCareSerializer(SCRATCHJsonFactory jsonFactory, HealthCareClaim nonDesignatedPracticalClaim) {
        super(jsonFactory, nonDesignatedPracticalClaim);
        this.healthCareClaim = nonDesignatedPracticalClaim;
    }

    @Override
    protected SCRATCHMutableJsonNode getJsonBody() {
        final SCRATCHMutableJsonNode jsonBody = super.getJsonBody();
        // Inverts the claim's flag: a claim that submits a doctor's prescription sends
        // referenceMedicale false, and one that does not sends true.
        jsonBody.setBoolean("referenceMedicale", !healthCareClaim.getSubmitAPrescriptionFromADoctor());
        // The referral date and the referring professional are each written only when present.
        if (healthCareClaim.getDoctorPrescriptionDate() != null) {
            jsonBody.setDate("dateReferenceMedicale", healthCareClaim.getDoctorPrescriptionDate());
        }
        if (healthCareClaim.getMedicalProfessionalInfo() != null) {
            jsonBody.setString("idMedReferenceMedicale", healthCareClaim.getMedicalProfessionalInfo().getIdentifier());
        }

        jsonBody.setJsonArray("detail", getDetails());
        return jsonBody;
    }

    private SCRATCHMutableJsonArray getDetails() {
        final SCRATCHMutableJsonArray jsonDetails = jsonFactory.newMutableJsonArray();
        // Each treatment gives its benefit code, treatment date, requested amount and amount paid
        // by another insurer, in list order.
        for (HealthCareTreatment treatment : healthCareClaim.getHealthCareTreatmentList()) {
            final SCRATCHMutableJsonNode jsonNode = jsonFactory.newMutableJsonNode();
            jsonNode.setString("codeBenefit", treatment.getBenefitsInfo().getBenefitCode());
            jsonNode.setDate("dateTraitement", treatment.getTreatmentDate());
            jsonNode.setDouble("montantSoumis", treatment.getTotalAmountRequested());
            jsonNode.setDouble("autreMontantPaye", treatment.getAmountPaidByAnotherInsurer());
            jsonDetails.addNode(jsonNode);
        }
        return jsonDetails;
    }
}
