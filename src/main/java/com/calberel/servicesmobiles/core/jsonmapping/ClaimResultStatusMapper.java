/*
 * Converts a claim status between JSON and ClaimResultStatus using the codeStatut and libelle keys
 * in both directions, so a written node maps back to the same pair of values.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultStatus;

/**
 * Mapper for ClaimResultStatus domain object
 */
public class ClaimResultStatusMapper extends JsonMapper<ClaimResultStatus> {

    @Override
    public ClaimResultStatus mapObject(SCRATCHJsonNode jsonNode) {
        // A null node yields null, which ClaimResultDetailMapper uses as its cue to read the
        // status as a plain string.
        ClaimResultStatus claimResultStatus = null;
        if (jsonNode != null) {
            claimResultStatus = new ClaimResultStatus();
            claimResultStatus.setStatusCode(jsonNode.getString("codeStatut"));
            claimResultStatus.setLabel(jsonNode.getString("libelle"));
        }
        return claimResultStatus;
    }

    /**
     * A null status gives an empty node rather than null.
     */
    public SCRATCHJsonNode writeObject(SCRATCHJsonFactory jsonFactory, ClaimResultStatus object) {
        SCRATCHMutableJsonNode jsonNode = jsonFactory.newMutableJsonNode();
        if (object != null) {
            jsonNode.setString("codeStatut", object.getStatusCode());
            jsonNode.setString("libelle", object.getLabel());
        }
        return jsonNode;
    }
}
