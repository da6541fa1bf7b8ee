/*
 * Fills the supplier view model from a PhotoClaim at construction, and stages and commits all
 * three fields in one transaction. The section is hidden when the claim has no supplier info. The
 * labels show the formatted name and formatted address, or empty text when there is no supplier
 * info.
 */
package com.calberel.servicesmobiles.core.viewmodel.photoclaim;

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.claim.entity.PhotoClaim;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;

public class PhotoClaimSupplierViewModelImpl extends PhotoClaimSupplierViewModelBase {

    private final PhotoClaim photoClaim;

    public PhotoClaimSupplierViewModelImpl(PhotoClaim photoClaim) {
        this.photoClaim = photoClaim;
        setupViewModel();
    }

    private void setupViewModel() {
        // Example: a claim with null supplier info gives isHidden true and two labels with text
        // "", so the labels are still set while hidden. photoClaim must be non-null, since it is
        // dereferenced here.
        Boolean isHidden = photoClaim.getSupplierInfo() == null;
        LabelViewModel name = createLabelViewModel(getProviderName());
        LabelViewModel info = createLabelViewModel(getProviderInfo());
        startTransaction()
                .isHidden(isHidden)
                .supplierNameLabel(name)
                .supplierInfoLabel(info)
                .apply();
    }

    private LabelViewModel createLabelViewModel(String text) {
        return LabelViewModelBase.builder()
                .text(text)
                .build();
    }

    private String getProviderName() {
        SupplierInfo supplierInfo = photoClaim.getSupplierInfo();
        return supplierInfo != null ? supplierInfo.getFormattedName() : "";
    }

    private String getProviderInfo() {
        SupplierInfo supplierInfo = photoClaim.getSupplierInfo();
        return supplierInfo != null ? supplierInfo.getFormattedAddress() : "";
    }
}
