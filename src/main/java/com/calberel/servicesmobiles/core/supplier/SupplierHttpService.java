/*
 * Declares six asynchronous supplier queries, each returning a SCRATCHOperation that yields a list
 * of SupplierInfo. They come in pairs, a plain list and a photo list, for three lookups. The first
 * uses unit and contract number with a provider sequence number. The second uses unit and contract
 * with a last name and first letter. The third uses contract, phone and registered number.
 */
package com.calberel.servicesmobiles.core.supplier;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;

import java.util.List;

public interface SupplierHttpService {
    SCRATCHOperation<List<SupplierInfo>> fetchRecentSupplierList(String unitNumber, int contractNumber, long providerSequenceNumber);
    SCRATCHOperation<List<SupplierInfo>> fetchRecentSupplierPhotoList(String unitNumber, int contractNumber, long providerSequenceNumber);
    SCRATCHOperation<List<SupplierInfo>> fetchRecentSupplierListWithLastNameAndFirstLetter(String unitNumber, int contractNumber, String lastName, String firstLetter);
    SCRATCHOperation<List<SupplierInfo>> fetchRecentSupplierPhotoListWithLastNameAndFirstLetter(String unitNumber, int contractNumber, String lastName, String firstLetter);
    SCRATCHOperation<List<SupplierInfo>> fetchRecentSupplierListWithPhoneNumber(int contractNumber, String phoneNumber, String registeredNumber);
    SCRATCHOperation<List<SupplierInfo>> fetchRecentSupplierPhotoListWithPhoneNumber(int contractNumber, String phoneNumber, String registeredNumber);
}
