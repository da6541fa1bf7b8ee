/*
 * Defines the typed field keys that MoreItemViewModelBase uses to read and write its values. Each
 * PropertyField pairs a field name with its getter name, its setter name and its value class.
 * propertyFields gathers all six keys in a fixed order. That list is passed to
 * SCRATCHBaseModelMeta together with the model and its transactional and read-only flags.
 */
package com.calberel.servicesmobiles.core.viewmodel.more;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MoreItemViewModelMeta extends SCRATCHBaseModelMeta<MoreItemViewModelBase> {
    public static final PropertyField<LabelViewModel> titleLabel =
        new PropertyField<LabelViewModel>(
            "titleLabel",
            "getTitleLabel",
            "setTitleLabel",
            LabelViewModel.class
        );

    public static final PropertyField<LabelViewModel> detailsLabel =
        new PropertyField<LabelViewModel>(
                "detailsLabel",
                "getDetailsLabel",
                "setDetailsLabel",
                LabelViewModel.class
        );

    public static final PropertyField<ImageViewModel> iconImage =
        new PropertyField<ImageViewModel>(
                "iconImage",
                "getIconImage",
                "setIconImage",
                ImageViewModel.class
        );

    public static final PropertyField<SwitchViewModel> switchViewModel =
        new PropertyField<SwitchViewModel>(
                "switchViewModel",
                "getSwitchViewModel",
                "setSwitchViewModel",
                SwitchViewModel.class
        );

    public static final PropertyField<Action> tap =
        new PropertyField<Action>(
                "tap",
                "getTap",
                "setTap",
                Action.class
        );

    /**
     * The getter name is "isHidden", not "getIsHidden", to match the Boolean getter in
     * MoreItemViewModelBase. A mismatch here would name a method that does not exist on the model.
     */
    public static final PropertyField<Boolean> isHidden =
        new PropertyField<Boolean>(
            "isHidden",
            "isHidden",
            "setIsHidden",
            Boolean.class
        );

    /**
     * Built from a fixed array and wrapped as unmodifiable, so callers cannot add or remove
     * fields. The order is titleLabel, detailsLabel, iconImage, switchViewModel, tap, isHidden.
     */
    public static final List<? extends PropertyField> propertyFields =
            Collections.unmodifiableList(
                    Arrays.asList(new PropertyField[]{
                            MoreItemViewModelMeta.titleLabel,
                            MoreItemViewModelMeta.detailsLabel,
                            MoreItemViewModelMeta.iconImage,
                            MoreItemViewModelMeta.switchViewModel,
                            MoreItemViewModelMeta.tap,
                            MoreItemViewModelMeta.isHidden
                    })
            );

    /**
     * Passes the same shared propertyFields list to the superclass for every instance.
     * transactional and readOnly are passed through unchanged.
     */
    public MoreItemViewModelMeta(MoreItemViewModelBase fields, boolean transactional, boolean readOnly) {
        super(fields, transactional, readOnly, propertyFields);
    }
}
