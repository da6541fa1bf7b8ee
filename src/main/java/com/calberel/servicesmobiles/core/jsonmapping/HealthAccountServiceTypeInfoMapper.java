/*
 * Maps one health account fee type JSON node to ServiceTypeInfo, with id, label, description and
 * the manual submission and prescription flags; a null node yields null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;

/**
 * Map health account service type information from a json node to a ServiceTypeInfo object.
 */
public class HealthAccountServiceTypeInfoMapper extends JsonMapper<ServiceTypeInfo>
{
    @Override
    public ServiceTypeInfo mapObject(SCRATCHJsonNode jsonNode) {
        ServiceTypeInfo healthAccountServiceTypeInfo = null;
        if ( jsonNode != null ){
            healthAccountServiceTypeInfo = new ServiceTypeInfo();
            // The integer idFrais is stored as text in gscId, so 305 becomes "305".
            healthAccountServiceTypeInfo.setGscId( String.valueOf(jsonNode.getInt("idFrais")) );
            healthAccountServiceTypeInfo.setServiceName( jsonNode.getString("libelle") );
            healthAccountServiceTypeInfo.setDescription( jsonNode.getString("description") );
            healthAccountServiceTypeInfo.setManualSubmit( jsonNode.getBoolean("soumissionManuelle") );
            healthAccountServiceTypeInfo.setPrescriptionRequired( jsonNode.getBoolean("ordonnanceRequise") );
            // Set unconditionally, so each entry produced by this mapper is flagged as a health
            // account service type.
            healthAccountServiceTypeInfo.setHealthAccount(true);
        }
        return healthAccountServiceTypeInfo;
    }
}
