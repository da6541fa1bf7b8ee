/*
 * Maps a JSON object to a SupplierType that carries only its "code" string. A null node gives
 * null, so list mapping skips it.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierType;

public class SupplierTypeMapper extends JsonMapper<SupplierType> {

    @Override
    public SupplierType mapObject(SCRATCHJsonNode jsonNode) {
        SupplierType supplierType = null;
        if(jsonNode != null) {
            supplierType = new SupplierType();
            supplierType.setCode(jsonNode.getString("code"));
        }

        return supplierType;
    }
}
