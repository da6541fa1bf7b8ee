/*
 * Converts between SupplierInfo and its JSON form in both directions using the same eleven French
 * keys. mapObject reads a node into a new object, and writeObject builds a new mutable node from
 * one, so a supplier written out can be read back by mapObject. A null node gives null on read,
 * while a null supplier gives an empty node on write.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;

public class SupplierInfoMapper extends JsonMapper<SupplierInfo> {
    @Override
    public SupplierInfo mapObject(SCRATCHJsonNode jsonNode) {
        SupplierInfo supplierInfo = null;

        if (jsonNode != null) {
            supplierInfo = new SupplierInfo();
            supplierInfo.setAddressLine1(jsonNode.getString("adresseLigne1"));
            supplierInfo.setAddressLine2(jsonNode.getString("adresseLigne2"));
            supplierInfo.setAssociation(jsonNode.getString("association"));
            supplierInfo.setPostalCode(jsonNode.getString("codePostal"));
            supplierInfo.setProvinceCode(jsonNode.getString("codeProvince"));
            // The identifier is the only numeric field and is read as a long; the postal code and
            // phone number stay strings.
            supplierInfo.setIdentifier(jsonNode.getLong("id"));
            supplierInfo.setName(jsonNode.getString("nom"));
            supplierInfo.setRegisteredNumber(jsonNode.getString("numeroEnregistrement"));
            supplierInfo.setPhoneNumber(jsonNode.getString("telephone"));
            supplierInfo.setCity(jsonNode.getString("ville"));
            supplierInfo.setSupplierTypeCode(jsonNode.getString("codeTypeFournisseur"));
        }

        return supplierInfo;
    }

    /**
     * The factory supplies the node implementation, so this method only fills in keys and values.
     */
    public SCRATCHJsonNode writeObject(SCRATCHJsonFactory jsonFactory, SupplierInfo supplierInfo) {
        // The node is created before the null check, so a null supplier still yields an empty node
        // rather than null.
        SCRATCHMutableJsonNode node = jsonFactory.newMutableJsonNode();

        if (supplierInfo != null) {
            node.setString("adresseLigne1", supplierInfo.getAddressLine1());
            node.setString("adresseLigne2", supplierInfo.getAddressLine2());
            node.setString("association", supplierInfo.getAssociation());
            node.setString("codePostal", supplierInfo.getPostalCode());
            node.setString("codeProvince", supplierInfo.getProvinceCode());
            // Must stay a long to match the getLong read in mapObject; the other ten keys mirror
            // the read side as strings.
            node.setLong("id", supplierInfo.getIdentifier());
            node.setString("nom", supplierInfo.getName());
            node.setString("numeroEnregistrement", supplierInfo.getRegisteredNumber());
            node.setString("telephone", supplierInfo.getPhoneNumber());
            node.setString("ville", supplierInfo.getCity());
            node.setString("codeTypeFournisseur", supplierInfo.getSupplierTypeCode());
        }

        return node;
    }
}
