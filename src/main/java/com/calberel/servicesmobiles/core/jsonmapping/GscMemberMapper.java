/*
 * Builds a GscMember from a member JSON object. It combines the member's own identifier and
 * account type with the dependents and products arrays, each mapped by a list mapper that wraps
 * the single-item mapper; a null node gives null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.member.entity.DependentInfo;
import com.calberel.servicesmobiles.core.member.entity.GscMember;
import com.calberel.servicesmobiles.core.member.entity.Product;

public class GscMemberMapper extends JsonMapper<GscMember> {
    /**
     * Both list mappers are built once, when this mapper is created, and reused for every member.
     */
    private JsonListMapper<DependentInfo> dependentInfoListMapper = new DependentInfoMapper().createListMapper();
    private JsonListMapper<Product> productListMapper = new ProductMapper().createListMapper();

    @Override
    public GscMember mapObject(SCRATCHJsonNode jsonNode) {
        GscMember gscMember = null;

        if (jsonNode != null) {
            gscMember = new GscMember();

            gscMember.setRootDependentIdentifier(jsonNode.getString("numero"));
            // Read as an int, unlike the identifier, which is kept as a string.
            gscMember.setHealthAccountType(jsonNode.getInt("typeCompteSante"));
            gscMember.setDependents(dependentInfoListMapper.mapObject(jsonNode.getJsonArray("pacs")));
            gscMember.setProducts(productListMapper.mapObject(jsonNode.getJsonArray("produits")));
        }

        return gscMember;
    }
}
