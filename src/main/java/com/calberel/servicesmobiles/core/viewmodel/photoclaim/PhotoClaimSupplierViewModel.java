/*
 * Interface for a component view model that supplies two labels, one for the supplier's name and
 * one for the supplier's details, each declared non-null.
 */
package com.calberel.servicesmobiles.core.viewmodel.photoclaim;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface PhotoClaimSupplierViewModel extends ComponentViewModel {
    @Nonnull
    LabelViewModel getSupplierNameLabel();

    @Nonnull
    LabelViewModel getSupplierInfoLabel();
}
