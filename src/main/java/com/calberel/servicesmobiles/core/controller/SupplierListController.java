/*
 * Declares the supplier lookups used while building a claim. Every query reports asynchronously,
 * with a list of SupplierInfo on success and a String on failure, through the two callbacks it
 * receives.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;
import com.calberel.servicesmobiles.core.utils.StringUtils;

import java.util.List;

public interface SupplierListController {
    void fetchRecentSuppliers(String authSessionId, ServiceTypeInfo serviceTypeInfo, String idSaas, SCRATCHObservable.Callback<List<SupplierInfo>> handler, SCRATCHObservable.Callback<String> errHandler);
    /**
     * The authSessionId position differs between methods: here it comes second, after
     * serviceTypeInfo, while fetchRecentSuppliers takes it first.
     */
    void searchRecentSuppliersWithPhoneNumber(ServiceTypeInfo serviceTypeInfo, String authSessionId, String phoneNumber, int fetchLimit, String idSaas, SCRATCHObservable.Callback<List<SupplierInfo>> callback, SCRATCHObservable.Callback<String> errorCallback);
    /**
     * Name searches also take a StringUtils instance, which is passed in by the caller rather than
     * held by the controller.
     */
    void searchRecentSuppliersWithCompleteName(ServiceTypeInfo serviceTypeInfo, String authSessionId, StringUtils stringUtils, String name, int fetchLimit, String idSaas, SCRATCHObservable.Callback<List<SupplierInfo>> callback, SCRATCHObservable.Callback<String> errorCallback);
    void resetChosenSupplier();
}
