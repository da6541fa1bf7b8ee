package com.calberel.appservicesmobiles.android.views;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchResultDrugEndDecorator;

import java.util.Objects;

/**
 * Two entries are the same item when they have the same element type and drug id; their contents
 * are the same when the decorators are equal.
 */
public class DrugResultDiffItemCallback extends DiffUtil.ItemCallback<DrugSearchResultDrugEndDecorator> {
    @Override
    public boolean areItemsTheSame(@NonNull DrugSearchResultDrugEndDecorator oldItem,
                                   @NonNull DrugSearchResultDrugEndDecorator newItem) {
        return oldItem.getElementType() == newItem.getElementType() && Objects.equals(oldItem.drugId(), newItem.drugId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull DrugSearchResultDrugEndDecorator oldItem,
                                      @NonNull DrugSearchResultDrugEndDecorator newItem) {
        return oldItem.getElementType() == newItem.getElementType() && oldItem.equals(newItem);
    }
}
