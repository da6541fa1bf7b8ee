/*
 * Adds a detail array of dental procedures to the common claim body from GscClaimSerializer.
 * getJsonBody calls the parent first and then attaches getDetails, which builds one node per
 * treatment with the inherited jsonFactory, carrying the procedure code, the tooth data and the
 * fee split.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.claim.entity.StructuredDentalCareClaim;
import com.calberel.servicesmobiles.core.claim.entity.StructuredDentalCareTreatment;

public class StructuredDentalCareSerializer extends GscClaimSerializer {
    private final StructuredDentalCareClaim structuredDentalCareClaim;

    public StructuredDentalCareSerializer(SCRATCHJsonFactory jsonFactory, StructuredDentalCareClaim structuredDentalCareClaim) {
        super(jsonFactory, structuredDentalCareClaim);
        this.structuredDentalCareClaim = structuredDentalCareClaim;
    }

    @Override
    protected SCRATCHMutableJsonNode getJsonBody() {
        SCRATCHMutableJsonNode body = super.getJsonBody();
        body.setJsonArray("detail", getDetails());
        return body;
    }

    private SCRATCHMutableJsonArray getDetails() {
        SCRATCHMutableJsonArray details = jsonFactory.newMutableJsonArray();
        for (StructuredDentalCareTreatment claim : structuredDentalCareClaim.getStructuredDentalCareTreatmentList()) {
            SCRATCHMutableJsonNode node = jsonFactory.newMutableJsonNode();
            // Unlike the other claim serializers here, codeBenefit holds the procedure code
            // directly instead of a benefit code from benefits info.
            node.setString("codeBenefit", claim.getProcedureCode());
            node.setDate("dateTraitement", claim.getServiceDate());
            // The submitted amount is the sum of dentist and lab fees, which are also sent
            // separately: dentist 80.0 plus lab 20.0 gives montantSoumis 100.0 alongside dentalFee
            // 80.0 and dentalLabFee 20.0.
            node.setDouble("montantSoumis", claim.getDentistFees() + claim.getLabFees());
            node.setString("toothCode", claim.getTeethCode());
            node.setString("toothSurface", claim.getTeethSurface());
            node.setDouble("dentalFee", claim.getDentistFees());
            node.setDouble("dentalLabFee", claim.getLabFees());
            node.setDouble("autreMontantPaye", claim.getAmountPaidByAnotherInsurer());

            details.addNode(node);
        }
        return details;
    }

}
