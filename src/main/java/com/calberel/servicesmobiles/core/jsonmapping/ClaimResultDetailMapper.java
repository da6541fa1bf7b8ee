/*
 * Converts one claim result detail between JSON and ClaimResultDetail, in both directions. Reading
 * takes amounts, the service date and description, EOB messages through StringListMapper, and a
 * status that may come as an object or a plain string. Writing emits a subset of these fields,
 * with the status as a plain label.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultDetail;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultStatus;

/**
 * Mapper for ClaimResultDetail domain object
 */
public class ClaimResultDetailMapper extends JsonMapper<ClaimResultDetail> {

    private StringListMapper stringListMapper = new StringListMapper();
    private ClaimResultStatusMapper claimResultStatusMapper = new ClaimResultStatusMapper();

    @Override
    public ClaimResultDetail mapObject(SCRATCHJsonNode jsonNode) {
        ClaimResultDetail claimResultDetail = null;
        if (jsonNode != null) {
            claimResultDetail = new ClaimResultDetail();
            claimResultDetail.setOtherRefundedAmount(jsonNode.getDouble("autreMontantRembourse"));
            claimResultDetail.setCoinsurance(jsonNode.getDouble("coassurance"));
            claimResultDetail.setInsuredContribution(jsonNode.getDouble("contributionAssure"));
            claimResultDetail.setServiceDate(jsonNode.getDate("dateService"));
            claimResultDetail.setServiceDescription(jsonNode.getString("descriptionService"));
            claimResultDetail.setFranchise(jsonNode.getDouble("franchise"));
            claimResultDetail.setMessageEOB(stringListMapper.mapObject(jsonNode.getJsonArray("messagesEOB")));
            claimResultDetail.setReclaimedAmount(jsonNode.getDouble("montantReclame"));
            claimResultDetail.setRefundedAmount(jsonNode.getDouble("montantRembourse"));
            // statutReclamation is tried as an object with codeStatut and libelle first; when the
            // status mapper gives null, the same key is read as a plain string and kept as the
            // label only, with no status code.
            ClaimResultStatus claimResultStatus = claimResultStatusMapper.mapObject(jsonNode.getJsonNode("statutReclamation"));
            if (claimResultStatus == null) {
                claimResultStatus = new ClaimResultStatus();
                claimResultStatus.setLabel(jsonNode.getString("statutReclamation"));
            }
            claimResultDetail.setClaimStatus(claimResultStatus);
        }
        return claimResultDetail;
    }

    /**
     * Writes neither contributionAssure nor messagesEOB, and writes the status as a string label,
     * matching the plain-string form mapObject accepts, so the status code is lost. A null object
     * yields an empty node.
     */
    public SCRATCHJsonNode writeObject(SCRATCHJsonFactory jsonFactory, ClaimResultDetail object) {
        SCRATCHMutableJsonNode jsonNode = jsonFactory.newMutableJsonNode();
        if (object != null) {
            jsonNode.setDouble("autreMontantRembourse", object.getOtherRefundedAmount());
            jsonNode.setDouble("coassurance", object.getCoinsurance());
            jsonNode.setDate("dateService", object.getServiceDate());
            jsonNode.setString("descriptionService", object.getServiceDescription());
            jsonNode.setDouble("franchise", object.getFranchise());
            jsonNode.setDouble("montantReclame", object.getReclaimedAmount());
            jsonNode.setDouble("montantRembourse", object.getRefundedAmount());
            // Requires a non-null claim status on the object, since its label is read directly.
            jsonNode.setString("statutReclamation", object.getClaimStatus().getLabel());
        }
        return jsonNode;
    }
}
