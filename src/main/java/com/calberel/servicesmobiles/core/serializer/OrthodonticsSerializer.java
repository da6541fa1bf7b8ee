/*
 * Adds a detail array of orthodontic treatments to the common claim body produced by
 * GscClaimSerializer. getJsonBody calls the parent first and then attaches the array built by
 * getDetails, which creates one node per treatment with the inherited jsonFactory.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.claim.entity.OrthodonticsClaim;
import com.calberel.servicesmobiles.core.claim.entity.OrthodonticsTreatment;

public class OrthodonticsSerializer extends GscClaimSerializer {
    private final OrthodonticsClaim orthodonticsClaim;

    public OrthodonticsSerializer(SCRATCHJsonFactory jsonFactory, OrthodonticsClaim orthodonticsClaim) {
        super(jsonFactory, orthodonticsClaim);
        this.orthodonticsClaim = orthodonticsClaim;
    }

    @Override
    protected SCRATCHMutableJsonNode getJsonBody() {
        SCRATCHMutableJsonNode body = super.getJsonBody();
        body.setJsonArray("detail", getDetails());
        return body;
    }

    private SCRATCHMutableJsonArray getDetails() {
        SCRATCHMutableJsonArray details = jsonFactory.newMutableJsonArray();
        // One node per treatment, in list order; an empty list still writes an empty detail array.
        for (OrthodonticsTreatment claim : orthodonticsClaim.getOrthodonticsTreatmentList()) {
            SCRATCHMutableJsonNode node = jsonFactory.newMutableJsonNode();
            node.setString("codeBenefit", claim.getBenefitsInfo().getBenefitCode());
            // The payment date fills dateTraitement here, whereas the other claim serializers in
            // this package use pickup, purchase or service dates.
            node.setDate("dateTraitement", claim.getPaymentDate());
            node.setDouble("montantSoumis", claim.getTotalAmountRequested());
            node.setDouble("autreMontantPaye", claim.getAmountPaidByAnotherInsurer());
            details.addNode(node);
        }

        return details;
    }
}
