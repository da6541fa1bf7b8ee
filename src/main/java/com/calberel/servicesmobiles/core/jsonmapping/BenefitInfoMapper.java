/*
 * Maps a benefit JSON node to BenefitInfo, taking the code field as benefit code and libelle as
 * benefit name; a null node yields null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.servicetype.entity.BenefitInfo;

public class BenefitInfoMapper extends JsonMapper<BenefitInfo> {
    @Override
    public BenefitInfo mapObject(SCRATCHJsonNode jsonNode) {
        BenefitInfo benefitInfo = null;
        if (jsonNode != null) {
            benefitInfo = new BenefitInfo();
            benefitInfo.setBenefitCode(jsonNode.getString("code"));
            benefitInfo.setBenefitName(jsonNode.getString("libelle"));
        }
        return benefitInfo;
    }
}
