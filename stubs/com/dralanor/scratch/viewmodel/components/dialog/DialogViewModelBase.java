// Stand-in for the maker's SCRATCH framework (not served): the Dialog view model.
package com.dralanor.scratch.viewmodel.components.dialog;

import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.ObservableViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

/**
 * View model of a dialog: title, message, and confirm and cancel buttons; it keeps its values in observable fields.
 */
public class DialogViewModelBase extends ObservableViewModel implements DialogViewModel {
    @Override
    public LabelViewModel titleLabel() {
        return getField(DialogViewModelMeta.titleLabel);
    }

    @Override
    public LabelViewModel messageLabel() {
        return getField(DialogViewModelMeta.messageLabel);
    }

    @Override
    public ButtonViewModel confirmButton() {
        return getField(DialogViewModelMeta.confirmButton);
    }

    @Override
    public ButtonViewModel cancelButton() {
        return getField(DialogViewModelMeta.cancelButton);
    }

    public void setTitleLabel(LabelViewModel titleLabel) {
        updateField(DialogViewModelMeta.titleLabel, titleLabel);
    }

    public void setMessageLabel(LabelViewModel messageLabel) {
        updateField(DialogViewModelMeta.messageLabel, messageLabel);
    }

    public void setConfirmButton(ButtonViewModel confirmButton) {
        updateField(DialogViewModelMeta.confirmButton, confirmButton);
    }

    public void setCancelButton(ButtonViewModel cancelButton) {
        updateField(DialogViewModelMeta.cancelButton, cancelButton);
    }

    /**
     * Sets the defaults on the fields left null.
     */
    public DialogViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends ObservableViewModel.Builder<DialogViewModelBase, Builder> {
        Builder() {
            super(new DialogViewModelBase());
        }

        public Builder titleLabel(LabelViewModel titleLabel) {
            return put(DialogViewModelMeta.titleLabel, titleLabel);
        }

        public Builder messageLabel(LabelViewModel messageLabel) {
            return put(DialogViewModelMeta.messageLabel, messageLabel);
        }

        public Builder confirmButton(ButtonViewModel confirmButton) {
            return put(DialogViewModelMeta.confirmButton, confirmButton);
        }

        public Builder cancelButton(ButtonViewModel cancelButton) {
            return put(DialogViewModelMeta.cancelButton, cancelButton);
        }
    }
}
