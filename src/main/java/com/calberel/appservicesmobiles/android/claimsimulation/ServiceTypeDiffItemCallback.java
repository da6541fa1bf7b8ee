package com.calberel.appservicesmobiles.android.claimsimulation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationServiceTypeMedicineDecorator;

import java.util.Objects;

/**
 * Two entries are the same item when they have the same element type and service type id; their
 * contents are the same when the decorators are equal.
 */
public class ServiceTypeDiffItemCallback extends DiffUtil.ItemCallback<ClaimSimulationServiceTypeMedicineDecorator> {
    @Override
    public boolean areItemsTheSame(@NonNull ClaimSimulationServiceTypeMedicineDecorator oldItem,
                                   @NonNull ClaimSimulationServiceTypeMedicineDecorator newItem) {
        return oldItem.getElementType() == newItem.getElementType() && Objects.equals(oldItem.id(), newItem.id());
    }

    @Override
    public boolean areContentsTheSame(@NonNull ClaimSimulationServiceTypeMedicineDecorator oldItem,
                                      @NonNull ClaimSimulationServiceTypeMedicineDecorator newItem) {
        return oldItem.getElementType() == newItem.getElementType() && oldItem.equals(newItem);
    }
}
