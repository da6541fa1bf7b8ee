/*
 * Extends the common claim body from GscClaimSerializer with a "detail" array holding one entry
 * per eye exam treatment. getBody in the base class calls this override, so the array is present
 * in every body produced.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.claim.entity.EyesExamClaim;
import com.calberel.servicesmobiles.core.claim.entity.EyesExamTreatment;

public class EyesExamSerializer extends GscClaimSerializer {

    private final EyesExamClaim eyesExamClaim;

    public EyesExamSerializer(SCRATCHJsonFactory jsonFactory, EyesExamClaim eyesExamClaim) {
        super(jsonFactory, eyesExamClaim);
        this.eyesExamClaim = eyesExamClaim;
    }

    @Override
    protected SCRATCHMutableJsonNode getJsonBody() {
        // The base fields are built first, and this method only adds to that node.
        final SCRATCHMutableJsonNode jsonBody = super.getJsonBody();
        jsonBody.setJsonArray("detail", getDetails());
        return jsonBody;
    }

    private SCRATCHMutableJsonArray getDetails() {
        final SCRATCHMutableJsonArray jsonDetails = jsonFactory.newMutableJsonArray();
        // Each treatment gives its benefit code, exam date, requested amount and amount paid by
        // another insurer, in list order.
        for (EyesExamTreatment treatment : eyesExamClaim.getEyesExamTreatmentList()) {
            final SCRATCHMutableJsonNode jsonNode = jsonFactory.newMutableJsonNode();
            jsonNode.setString("codeBenefit", treatment.getBenefitsInfo().getBenefitCode());
            jsonNode.setDate("dateTraitement", treatment.getExamDate());
            jsonNode.setDouble("montantSoumis", treatment.getTotalAmountRequested());
            jsonNode.setDouble("autreMontantPaye", treatment.getAmountPaidByAnotherInsurer());

            jsonDetails.addNode(jsonNode);
        }
        return jsonDetails;
    }
}
