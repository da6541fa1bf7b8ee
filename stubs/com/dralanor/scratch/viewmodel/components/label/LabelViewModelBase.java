// Stand-in for the maker's SCRATCH framework (not served): the Label view model.
package com.dralanor.scratch.viewmodel.components.label;

import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.ObservableViewModel;

/**
 * View model of a text shown to the user; it keeps its values in observable fields.
 */
public class LabelViewModelBase extends ObservableViewModel implements LabelViewModel {
    @Override
    public String getText() {
        return getField(LabelViewModelMeta.text);
    }

    @Override
    public Boolean isHidden() {
        return getField(LabelViewModelMeta.isHidden);
    }

    public void setText(String text) {
        updateField(LabelViewModelMeta.text, text);
    }

    public void setIsHidden(Boolean isHidden) {
        updateField(LabelViewModelMeta.isHidden, isHidden);
    }

    /**
     * Defaults: isHidden false.
     */
    @Override
    public void applyDefaults(FieldsTransaction transaction) {
        putDefault(transaction, LabelViewModelMeta.isHidden, false);
    }

    /**
     * Sets the defaults on the fields left null.
     */
    public LabelViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends ObservableViewModel.Builder<LabelViewModelBase, Builder> {
        Builder() {
            super(new LabelViewModelBase());
        }

        public Builder text(String text) {
            return put(LabelViewModelMeta.text, text);
        }

        public Builder isHidden(Boolean isHidden) {
            return put(LabelViewModelMeta.isHidden, isHidden);
        }
    }
}
