/*
 * Searches service types grouped by category. A query matching a category name selects every
 * service in it; otherwise each service is kept only when its own name matches.
 */
package com.calberel.servicesmobiles.core.search.local;

import com.calberel.servicesmobiles.core.search.impl.SearchUtil;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeCategoryInfo;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeInfoSearch extends SearchUtil<ServiceTypeInfo> {
    private List<ServiceTypeCategoryInfo> serviceTypeCategoryInfoList;

    public ServiceTypeInfoSearch(StringUtils stringUtils, List<ServiceTypeCategoryInfo> serviceTypeCategoryInfoList) {
        super(stringUtils);
        this.serviceTypeCategoryInfoList = serviceTypeCategoryInfoList;
    }

    @Override
    public List<ServiceTypeInfo> searchValue(String value) {
        List<ServiceTypeInfo> serviceTypeInfoList = new ArrayList<>();

        for (ServiceTypeCategoryInfo serviceInfo : this.serviceTypeCategoryInfoList) {
            // Computed once per category, so a category hit adds all its services without testing
            // each name: the query "dent" against category "Dentaire" returns every service in it.
            boolean searchInCategory = compare(serviceInfo.getCategoryName(), value);

            for (ServiceTypeInfo serviceTypeInfo : serviceInfo.getServiceTypeList()) {
                if (searchInCategory || compare(serviceTypeInfo.getServiceName(), value)) {
                    serviceTypeInfoList.add(serviceTypeInfo);
                }
            }
        }
        // Results follow category order, then service order; a service listed under two matching
        // categories appears twice.
        return serviceTypeInfoList;
    }
}
