/*
 * Maps one dependent JSON object to a DependentInfo with first name, last name and identifier,
 * returning null for a null node. GscMemberMapper uses it through a list mapper.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.member.entity.DependentInfo;

public class DependentInfoMapper extends JsonMapper<DependentInfo> {
    @Override
    public DependentInfo mapObject(SCRATCHJsonNode jsonNode) {
        DependentInfo dependentInfo = null;

        if (jsonNode != null) {
            dependentInfo = new DependentInfo();
            dependentInfo.setFirstName(jsonNode.getString("prenom"));
            dependentInfo.setLastName(jsonNode.getString("nom"));
            dependentInfo.setDependentIdentifier(jsonNode.getString("numero"));
        }

        return dependentInfo;
    }
}
