// Stand-in for the maker's SCRATCH framework (not served): the ProgressBar view model.
package com.dralanor.scratch.viewmodel.components.progressbar;

import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.ObservableViewModel;

/**
 * View model of a progress indicator; it keeps its values in observable fields.
 */
public class ProgressBarViewModelBase extends ObservableViewModel implements ProgressBarViewModel {
    @Override
    public Boolean isHidden() {
        return getField(ProgressBarViewModelMeta.isHidden);
    }

    public void setIsHidden(Boolean isHidden) {
        updateField(ProgressBarViewModelMeta.isHidden, isHidden);
    }

    /**
     * Defaults: isHidden false.
     */
    @Override
    public void applyDefaults(FieldsTransaction transaction) {
        putDefault(transaction, ProgressBarViewModelMeta.isHidden, false);
    }

    /**
     * Sets the defaults on the fields left null.
     */
    public ProgressBarViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends ObservableViewModel.Builder<ProgressBarViewModelBase, Builder> {
        Builder() {
            super(new ProgressBarViewModelBase());
        }

        public Builder isHidden(Boolean isHidden) {
            return put(ProgressBarViewModelMeta.isHidden, isHidden);
        }
    }
}
