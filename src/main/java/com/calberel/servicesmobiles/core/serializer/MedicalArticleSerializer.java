/*
 * Extends the claim body built by GscClaimSerializer with medical-article fields and a detail
 * array. getJsonBody takes the parent's node and adds the sport-usage flag and the inverted
 * prescription flag. It adds the prescription date and the professional identifier only when they
 * are non-null, then attaches one detail node per treatment, built by getDetails with the
 * inherited jsonFactory.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.claim.entity.MedicalArticleClaim;
import com.calberel.servicesmobiles.core.claim.entity.MedicalArticleTreatment;

public class MedicalArticleSerializer extends GscClaimSerializer {
    /**
     * Kept with its concrete type so the medical-article getters can be reached; the parent
     * receives the same object.
     */
    private final MedicalArticleClaim medicalArticleClaim;

    public MedicalArticleSerializer(SCRATCHJsonFactory jsonFactory, MedicalArticleClaim medicalArticleClaim) {
        super(jsonFactory, medicalArticleClaim);
        this.medicalArticleClaim = medicalArticleClaim;
    }

    @Override
    protected SCRATCHMutableJsonNode getJsonBody() {
        SCRATCHMutableJsonNode body = super.getJsonBody();
        body.setBoolean("requisActiviteSportive", medicalArticleClaim.getIsMedicalArticleOnlyForSportUsage());
        // Written as the negation of the submit-prescription flag: true on the claim becomes false
        // in the body, and false becomes true.
        body.setBoolean("referenceMedicale", !medicalArticleClaim.getSubmitAPrescriptionFromADoctor());
        if (medicalArticleClaim.getDoctorPrescriptionDate() != null)
            body.setDate("dateReferenceMedicale", medicalArticleClaim.getDoctorPrescriptionDate());
        if (medicalArticleClaim.getMedicalProfessionalInfo() != null)
            body.setString("idMedReferenceMedicale", medicalArticleClaim.getMedicalProfessionalInfo().getIdentifier());
        body.setJsonArray("detail", getDetails());
        return body;
    }

    private SCRATCHMutableJsonArray getDetails() {
        SCRATCHMutableJsonArray details = jsonFactory.newMutableJsonArray();
        // Each treatment yields one node, in list order; an empty treatment list still writes an
        // empty detail array instead of leaving the key out.
        for (MedicalArticleTreatment claim : medicalArticleClaim.getMedicalArticleTreatmentList()) {
            SCRATCHMutableJsonNode node = jsonFactory.newMutableJsonNode();
            node.setString("codeBenefit", claim.getBenefitsInfo().getBenefitCode());
            node.setDate("dateTraitement", claim.getPickupDate());
            node.setInt("quantite", claim.getQuantity());
            node.setDouble("montantSoumis", claim.getTotalAmountRequested());
            node.setDouble("autreMontantPaye", claim.getAmountPaidByAnotherInsurer());
            details.addNode(node);
        }

        return details;
    }
}
