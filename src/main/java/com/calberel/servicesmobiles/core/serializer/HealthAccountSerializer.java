/*
 * Builds a health account claim body on its own, not through GscClaimSerializer. It holds the
 * treatment details, category and fee identifiers as integers, the optional medical professional,
 * the participant and the plan member. getBody encodes the node from getJsonBody as bytes.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.claim.entity.HealthAccountClaim;
import com.calberel.servicesmobiles.core.claim.entity.HealthAccountClaimTreatment;

public class HealthAccountSerializer implements HttpBodySerializer {
    private final SCRATCHJsonFactory jsonFactory;
    private final HealthAccountClaim claim;

    public HealthAccountSerializer(SCRATCHJsonFactory jsonFactory, HealthAccountClaim claim) {
        this.jsonFactory = jsonFactory;
        this.claim = claim;
    }

    protected SCRATCHMutableJsonNode getJsonBody() {
        SCRATCHMutableJsonNode jsonBody = jsonFactory.newMutableJsonNode();
        jsonBody.setJsonArray("details", getDetails());
        // Category and GSC identifiers are held as strings and parsed here: "12" is sent as 12,
        // while a non-numeric value such as "A1" throws NumberFormatException.
        jsonBody.setInt("idPrestation", Integer.parseInt(claim.getServiceTypeCategory().getCategoryId()));
        jsonBody.setInt("idFrais", Integer.parseInt(claim.getServiceType().getGscId()));

        // The professional identifier is omitted when the claim has no medical professional.
        if (claim.getMedicalProfessionalInfo() != null) {
            jsonBody.setString("idProfessionnelMedical", claim.getMedicalProfessionalInfo().getIdentifier());
        }

        String dependentId = claim.getDependent().getDependentIdentifier();
        jsonBody.setString("numeroParticipant", dependentId);

        jsonBody.setBoolean("ordonnanceRequise", claim.getServiceType().isPrescriptionRequired());
        jsonBody.setLong("planMemberId", claim.getPlanMemberID());
        return jsonBody;
    }

    private SCRATCHMutableJsonArray getDetails() {
        SCRATCHMutableJsonArray jsonDetails = jsonFactory.newMutableJsonArray();
        // One node per treatment, with its date, requested amount and amount paid by another
        // insurer. Unlike the other claim bodies, it has no benefit code and the array is named
        // "details".
        for (HealthAccountClaimTreatment treatment : claim.getHealthAccountClaimTreatmentList()) {
            SCRATCHMutableJsonNode jsonNode = jsonFactory.newMutableJsonNode();
            jsonNode.setDate("dateTraitement", treatment.getTreatmentDate());
            jsonNode.setDouble("montantSoumis", treatment.getTotalAmountRequested());
            jsonNode.setDouble("autreMontantPaye", treatment.getAmountPaidByAnotherInsurer());

            jsonDetails.addNode(jsonNode);
        }
        return jsonDetails;
    }

    @Override
    public byte[] getBody() {
        return getJsonBody().toString().getBytes();
    }
}
