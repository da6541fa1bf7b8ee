// Stand-in for the maker's SCRATCH framework (not served): fields of the Dialog view model.
package com.dralanor.scratch.viewmodel.components.dialog;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The fields of DialogViewModelBase.
 */
public class DialogViewModelMeta extends SCRATCHBaseModelMeta<DialogViewModelBase> {
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "titleLabel", "setTitleLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> messageLabel = new PropertyField<>("messageLabel", "messageLabel", "setMessageLabel", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> confirmButton = new PropertyField<>("confirmButton", "confirmButton", "setConfirmButton", ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> cancelButton = new PropertyField<>("cancelButton", "cancelButton", "setCancelButton", ButtonViewModel.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            titleLabel, messageLabel, confirmButton, cancelButton));

    public DialogViewModelMeta(DialogViewModelBase model, boolean isMutable, boolean nonnullCheckIsEnable) {
        super(model, isMutable, nonnullCheckIsEnable, propertyFields);
    }
}
