/*
 * Maps a category JSON object to a ServiceTypeCategoryInfo. It holds the "libelle" name and the
 * service types in the "types" array, each one built by ServiceTypeInfoMapper.
 */
package com.calberel.servicesmobiles.core.jsonmapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeCategoryInfo;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;

public class ServiceTypeCategoryInfoMapper extends JsonMapper<ServiceTypeCategoryInfo> {

    /**
     * Built once for each category mapper and reused for every node it maps.
     */
    private JsonListMapper<ServiceTypeInfo> serviceTypeInfoListMapper = new ServiceTypeInfoMapper().createListMapper();

    @Override
    public ServiceTypeCategoryInfo mapObject(SCRATCHJsonNode jsonNode) {
        ServiceTypeCategoryInfo serviceTypeCategoryInfo = null;
        if(jsonNode != null) {
            serviceTypeCategoryInfo = new ServiceTypeCategoryInfo();
            serviceTypeCategoryInfo.setCategoryName(jsonNode.getString("libelle"));
            // If getJsonArray yields null, the list mapper still hands back an empty list, so the
            // category never gets a null service type list.
            serviceTypeCategoryInfo.setServiceTypeList(serviceTypeInfoListMapper.mapObject(jsonNode.getJsonArray("types")));
        }
        return serviceTypeCategoryInfo;
    }
}
