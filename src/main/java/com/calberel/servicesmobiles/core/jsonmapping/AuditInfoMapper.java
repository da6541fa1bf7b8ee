/*
 * Builds an AuditInfo from an audit JSON node, but only when the nested resultatReclamation object
 * maps to an audited claim result with an identifier and at least one detail; otherwise it returns
 * null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.audit.entity.AuditInfo;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;

/**
 * Map informations of an audit from a json node to a AuditInfo.
 */
public class AuditInfoMapper extends JsonMapper<AuditInfo> {

    /**
     * Reused for every call; it also maps the claim's detail list, which the validity check needs.
     */
    private ClaimResultMapper claimResultMapper = new ClaimResultMapper();

    @Override
    public AuditInfo mapObject(SCRATCHJsonNode jsonNode) {
        AuditInfo auditInfo = null;
        if (jsonNode != null) {
            SCRATCHJsonNode claimResultJsonNode = jsonNode.getJsonNode("resultatReclamation");
            ClaimResult claimResult = claimResultMapper.mapObject(claimResultJsonNode);
            // A non-null node can still give null: for example a claim result with audite false or
            // an empty detail array is dropped.
            if (isValid(claimResult)) {
                auditInfo = new AuditInfo();
                auditInfo.setDueDate(jsonNode.getDate("dateDue"));
                auditInfo.setSubmissionDate(jsonNode.getDate("dateSoumission"));
                auditInfo.setIdentifier(jsonNode.getLong("id"));
                auditInfo.setPlanMemberDisplayId(jsonNode.getString("planMemberDisplayId"));
                auditInfo.setParticipantFullName(jsonNode.getString("participantFullName"));
                auditInfo.setParticipantNumber(jsonNode.getString("participantNumber"));
                auditInfo.setClaimResult(claimResult);
            }
        }
        return auditInfo;
    }

    /**
     * A null claim result, a missing identifier or a null or empty detail list each fail the
     * check.
     */
    private boolean isValid(ClaimResult claimResult) {
        return claimResult != null &&
                claimResult.getIdentifier() != null &&
                true == claimResult.isAudit() &&
                !SCRATCHCollectionUtils.isNullOrEmpty(claimResult.getDetails());
    }
}
