/*
 * Maps a photo claim status JSON object into a PhotoClaimStatusInfo that holds the received and
 * waiting file counts and a claim identifier. A null node returns null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.claim.entity.PhotoClaimStatusInfo;

public class PhotoClaimStatusInfoMapper extends JsonMapper<PhotoClaimStatusInfo> {

    @Override
    public PhotoClaimStatusInfo mapObject(SCRATCHJsonNode jsonNode) {
        PhotoClaimStatusInfo photoClaimStatusInfo = null;

        if (jsonNode != null) {
            photoClaimStatusInfo = new PhotoClaimStatusInfo();
            photoClaimStatusInfo.setFilesReceived(new Integer(jsonNode.getInt("filesReceived")));
            photoClaimStatusInfo.setFilesWaitingFor(new Integer(jsonNode.getInt("filesWaitingFor")));
            // The numeric "noReclamation" value is stored as its decimal string, so 12345 becomes
            // "12345".
            photoClaimStatusInfo.setClaimIdentifier(new Long(jsonNode.getLong("noReclamation")).toString());
        }

        return photoClaimStatusInfo;
    }

}
