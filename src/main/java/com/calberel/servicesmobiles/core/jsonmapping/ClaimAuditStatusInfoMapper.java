/*
 * Maps a claim audit status JSON node to ClaimAuditStatusInfo, holding counts of received and
 * awaited files and the audit id; a null node yields null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.audit.entity.ClaimAuditStatusInfo;

/**
 * Mapper for ClaimAuditStatusInfo
 */
public class ClaimAuditStatusInfoMapper extends JsonMapper<ClaimAuditStatusInfo> {

    @Override
    public ClaimAuditStatusInfo mapObject(SCRATCHJsonNode jsonNode) {
        ClaimAuditStatusInfo claimAuditStatusInfo = null;
        if (jsonNode != null) {
            claimAuditStatusInfo = new ClaimAuditStatusInfo();
            claimAuditStatusInfo.setFilesReceived(new Integer(jsonNode.getInt("filesReceived")));
            claimAuditStatusInfo.setFilesWaitingFor(new Integer(jsonNode.getInt("filesWaitingFor")));
            // The long noSoumission value is stored as its decimal text, so 12345 becomes "12345".
            claimAuditStatusInfo.setAuditIdentifier(new Long(jsonNode.getLong("noSoumission")).toString());
        }
        return claimAuditStatusInfo;
    }
}
