/*
 * Defines the six popup properties as PropertyField constants, each giving a name, getter and
 * setter method names and a value type. It also lists them in a fixed order for the base model
 * meta.
 */
package com.calberel.servicesmobiles.core.viewmodel.popup;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PopupViewModelMeta extends SCRATCHBaseModelMeta<PopupViewModelBase> {
    /**
     * Each constant is also the key that PopupViewModelBase uses to get, set and put that
     * property, so a new property needs both a constant here and matching accessors there.
     */
    public static final PropertyField<ImageViewModel> iconImage = new PropertyField("iconImage", "getIconImage", "setIconImage", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField("titleLabel", "getTitleLabel", "setTitleLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> textLabel = new PropertyField("textLabel", "getTextLabel", "setTextLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> subtextLabel = new PropertyField("subtextLabel", "getSubtextLabel", "setSubtextLabel", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> firstButton = new PropertyField("firstButton", "getFirstButton", "setFirstButton", ButtonViewModel.class);
    public static final PropertyField<ButtonViewModel> secondButton = new PropertyField("secondButton", "getSecondButton", "setSecondButton", ButtonViewModel.class);
    /**
     * The list follows declaration order, from iconImage to secondButton, and callers cannot
     * modify it. A new property must be added here as well as declared above.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(new PropertyField[]{iconImage, titleLabel, textLabel, subtextLabel, firstButton, secondButton}));

    /**
     * Hands the model, the two nonnull-by-default flags and the shared field list to the base
     * meta.
     */
    public PopupViewModelMeta(final PopupViewModelBase model, final boolean isFieldsAreNonnullByDefault, final boolean isParametersAreNonnullByDefault) {
        super(model, isFieldsAreNonnullByDefault, isParametersAreNonnullByDefault, propertyFields);
    }
}
