// Stand-in for the maker's SCRATCH framework (not served): the Switch view model.
package com.dralanor.scratch.viewmodel.components.control.toggleswitch;

import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.ObservableViewModel;

/**
 * View model of an on/off switch; it keeps its values in observable fields.
 */
public class SwitchViewModelBase extends ObservableViewModel implements SwitchViewModel {
    @Override
    public Boolean isEnabled() {
        return getField(SwitchViewModelMeta.isEnabled);
    }

    @Override
    public Boolean isHidden() {
        return getField(SwitchViewModelMeta.isHidden);
    }

    public void setIsEnabled(Boolean isEnabled) {
        updateField(SwitchViewModelMeta.isEnabled, isEnabled);
    }

    public void setIsHidden(Boolean isHidden) {
        updateField(SwitchViewModelMeta.isHidden, isHidden);
    }

    /**
     * Defaults: isHidden false, isEnabled true.
     */
    @Override
    public void applyDefaults(FieldsTransaction transaction) {
        putDefault(transaction, SwitchViewModelMeta.isHidden, false);
        putDefault(transaction, SwitchViewModelMeta.isEnabled, true);
    }

    /**
     * Sets the defaults on the fields left null.
     */
    public SwitchViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends ObservableViewModel.Builder<SwitchViewModelBase, Builder> {
        Builder() {
            super(new SwitchViewModelBase());
        }

        public Builder isEnabled(Boolean isEnabled) {
            return put(SwitchViewModelMeta.isEnabled, isEnabled);
        }

        public Builder isHidden(Boolean isHidden) {
            return put(SwitchViewModelMeta.isHidden, isHidden);
        }
    }
}
