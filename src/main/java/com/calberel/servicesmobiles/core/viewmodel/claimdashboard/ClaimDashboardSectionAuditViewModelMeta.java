/*
 * Declares the typed keys for the six ClaimDashboardSectionAuditViewModelBase fields, each built
 * from a field name, getter name, setter name and value class. It gathers them into one ordered
 * list and passes it, with the caller's strict and equalsIgnoreClass flags, to
 * SCRATCHBaseModelMeta. The Base class reads and writes every field through these keys, and its
 * Builder, TransactionBuilder and applyDefaults put values under the same keys.
 */
package com.calberel.servicesmobiles.core.viewmodel.claimdashboard;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.progressbar.ProgressBarViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ClaimDashboardSectionAuditViewModelMeta extends SCRATCHBaseModelMeta<ClaimDashboardSectionAuditViewModelBase> {
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "getTitleLabel", "setTitleLabel", LabelViewModel.class); 

    public static final PropertyField<LabelViewModel> messageLabel = new PropertyField<>("messageLabel", "getMessageLabel", "setMessageLabel", LabelViewModel.class); 

    public static final PropertyField<LabelViewModel> errorLabel = new PropertyField<>("errorLabel", "getErrorLabel", "setErrorLabel", LabelViewModel.class); 

    public static final PropertyField<ButtonViewModel> buttonViewModel = new PropertyField<>("buttonViewModel", "getButtonViewModel", "setButtonViewModel", ButtonViewModel.class); 

    public static final PropertyField<ProgressBarViewModel> progressBarViewModel = new PropertyField<>("progressBarViewModel", "getProgressBarViewModel", "setProgressBarViewModel", ProgressBarViewModel.class); 

    /**
     * The getter string is "isHidden", not "getIsHidden", matching the method name in
     * ClaimDashboardSectionAuditViewModelBase.
     */
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * Unmodifiable list in declaration order, ending with isHidden; it is the same order
     * validateNonnull() uses when naming missing fields.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(titleLabel, messageLabel, errorLabel, buttonViewModel, progressBarViewModel, isHidden));

    /**
     * Only forwards the model, its two flags and the static propertyFields list to the base class.
     */
    public ClaimDashboardSectionAuditViewModelMeta(ClaimDashboardSectionAuditViewModelBase model, boolean strict, boolean equalsIgnoreClass) {
        super(model, strict, equalsIgnoreClass, propertyFields);
    }
}
