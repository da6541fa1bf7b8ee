/*
 * Adds a detail array of vision-care purchases to the common claim body from GscClaimSerializer.
 * getJsonBody calls the parent first and then attaches getDetails, which builds one node per
 * treatment with the inherited jsonFactory.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.claim.entity.VisionCareClaim;
import com.calberel.servicesmobiles.core.claim.entity.VisionCareTreatment;

public class VisionCareSerializer extends GscClaimSerializer {
    private final VisionCareClaim visionCareClaim;

    public VisionCareSerializer(SCRATCHJsonFactory jsonFactory, VisionCareClaim visionCareClaim) {
        super(jsonFactory, visionCareClaim);
        this.visionCareClaim = visionCareClaim;
    }

    @Override
    protected SCRATCHMutableJsonNode getJsonBody() {
        SCRATCHMutableJsonNode body = super.getJsonBody();
        body.setJsonArray("detail", getDetails());
        return body;
    }

    private SCRATCHMutableJsonArray getDetails() {
        SCRATCHMutableJsonArray details = jsonFactory.newMutableJsonArray();
        // One node per treatment, in list order; an empty list still produces an empty detail
        // array.
        for (VisionCareTreatment claim : visionCareClaim.getVisionCareTreatmentList()) {
            SCRATCHMutableJsonNode node = jsonFactory.newMutableJsonNode();
            node.setString("codeBenefit", claim.getBenefitsInfo().getBenefitCode());
            node.setDate("dateTraitement", claim.getPurchaseDate());
            node.setBoolean("lentilleCorrectrice", claim.getIsEyeWearVisionCorrectionAcknowledgement());
            node.setDouble("montantSoumis", claim.getTotalAmountRequested());
            node.setDouble("autreMontantPaye", claim.getAmountPaidByAnotherInsurer());
            // Besides the amount from another insurer, the amount from a public plan or government
            // program is sent as its own field.
            node.setDouble("publicOrGvtAmount", claim.getAmountPaidByPublicPlanOrGovernmentProgram());
            details.addNode(node);
        }

        return details;
    }

}
