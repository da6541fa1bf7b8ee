// Stand-in for the maker's SCRATCH framework (not served): the Button view model.
package com.dralanor.scratch.viewmodel.components.control.button;

import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.ObservableViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

/**
 * View model of a button: its title, and the action its tap performs; it keeps its values in observable fields.
 */
public class ButtonViewModelBase extends ObservableViewModel implements ButtonViewModel {
    @Override
    public String getTitle() {
        return getField(ButtonViewModelMeta.title);
    }

    @Override
    public Action getTap() {
        return getField(ButtonViewModelMeta.tap);
    }

    @Override
    public Boolean isEnabled() {
        return getField(ButtonViewModelMeta.isEnabled);
    }

    @Override
    public Boolean isHidden() {
        return getField(ButtonViewModelMeta.isHidden);
    }

    public void setTitle(String title) {
        updateField(ButtonViewModelMeta.title, title);
    }

    public void setTap(Action tap) {
        updateField(ButtonViewModelMeta.tap, tap);
    }

    public void setIsEnabled(Boolean isEnabled) {
        updateField(ButtonViewModelMeta.isEnabled, isEnabled);
    }

    public void setIsHidden(Boolean isHidden) {
        updateField(ButtonViewModelMeta.isHidden, isHidden);
    }

    /**
     * Defaults: isHidden false, isEnabled true.
     */
    @Override
    public void applyDefaults(FieldsTransaction transaction) {
        putDefault(transaction, ButtonViewModelMeta.isHidden, false);
        putDefault(transaction, ButtonViewModelMeta.isEnabled, true);
    }

    /**
     * Sets the defaults on the fields left null.
     */
    public ButtonViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends ObservableViewModel.Builder<ButtonViewModelBase, Builder> {
        Builder() {
            super(new ButtonViewModelBase());
        }

        public Builder title(String title) {
            return put(ButtonViewModelMeta.title, title);
        }

        public Builder tap(Action tap) {
            return put(ButtonViewModelMeta.tap, tap);
        }

        public Builder isEnabled(Boolean isEnabled) {
            return put(ButtonViewModelMeta.isEnabled, isEnabled);
        }

        public Builder isHidden(Boolean isHidden) {
            return put(ButtonViewModelMeta.isHidden, isHidden);
        }
    }
}
