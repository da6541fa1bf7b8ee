/*
 * Describes the four properties of AnnouncementViewModelBase as PropertyField constants. Each
 * constant pairs a field name with its getter name, setter name and value type.
 * AnnouncementViewModelBase uses these constants as keys into its SimpleViewModel delegate.
 * propertyFields gathers them into a fixed, read-only list that is passed to the
 * SCRATCHBaseModelMeta superclass.
 */
package com.calberel.servicesmobiles.core.viewmodel.announcement;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AnnouncementViewModelMeta extends SCRATCHBaseModelMeta<AnnouncementViewModelBase> {
    public static final PropertyField<LabelViewModel> messageLabel = new PropertyField<>("messageLabel", "getMessageLabel", "setMessageLabel", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> actionButton = new PropertyField<>("actionButton", "getActionButton", "setActionButton", ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> dismissButton = new PropertyField<>("dismissButton", "getDismissButton", "setDismissButton", ButtonViewModel.class);
    /**
     * The getter name given is "isHidden", not "getIsHidden", which matches the name of the
     * accessor method in AnnouncementViewModelBase.
     */
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * Wrapped as unmodifiable so the field set cannot be changed at run time. Its order,
     * messageLabel through isHidden, follows the order of the constant declarations.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
        messageLabel,
        actionButton,
        dismissButton,
        isHidden
    ));

    public AnnouncementViewModelMeta(AnnouncementViewModelBase model, boolean isNew, boolean isDeleted) {
        super(model, isNew, isDeleted, propertyFields);
    }
}
