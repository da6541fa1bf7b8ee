/*
 * Maps a health account category JSON node to ServiceTypeCategoryInfo, with its numeric id, its
 * label and the nested typesFrais array mapped into ServiceTypeInfo entries by
 * HealthAccountServiceTypeInfoMapper; a null node yields null.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeCategoryInfo;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;

/**
 * Map health account service type category information from a json node to a ServiceTypeCategoryInfo object.
 */
public class HealthAccountServiceTypeCategoryInfoMapper extends JsonMapper<ServiceTypeCategoryInfo>
{
    /**
     * Built once per instance from the item mapper, so every category reuses the same list mapper.
     */
    private JsonListMapper<ServiceTypeInfo> healthAccountServiceTypeInfoMapper = new HealthAccountServiceTypeInfoMapper().createListMapper();

    @Override
    public ServiceTypeCategoryInfo mapObject(SCRATCHJsonNode jsonNode) {
        ServiceTypeCategoryInfo healthAccountServiceTypeCategoryInfo = null;
        if ( jsonNode != null ){
            healthAccountServiceTypeCategoryInfo = new ServiceTypeCategoryInfo();
            // The integer id becomes text, so idTypePrestation 12 is stored as "12".
            healthAccountServiceTypeCategoryInfo.setCategoryId( String.valueOf(jsonNode.getInt("idTypePrestation")) );
            healthAccountServiceTypeCategoryInfo.setCategoryName( jsonNode.getString("libelle") );
            healthAccountServiceTypeCategoryInfo.setServiceTypeList( healthAccountServiceTypeInfoMapper.mapObject(jsonNode.getJsonArray("typesFrais")) );
        }
        return healthAccountServiceTypeCategoryInfo;
    }
}
