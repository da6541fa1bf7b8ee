/*
 * Maps one product JSON object to a Product holding its name and type code, returning null for a
 * null node. GscMemberMapper uses it through a list mapper.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.member.entity.Product;

public class ProductMapper extends JsonMapper<Product> {
    @Override
    public Product mapObject(SCRATCHJsonNode jsonNode) {
        Product product = null;

        if (jsonNode != null) {
            product = new Product();
            product.setName(jsonNode.getString("nomProduit"));
            product.setCode(jsonNode.getString("codeTypeProduit"));
        }

        return product;
    }
}
