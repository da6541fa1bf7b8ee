// Stand-in for the maker's SCRATCH framework (not served): fields of the TextField view model.
package com.dralanor.scratch.viewmodel.components.control.textfield;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.color.Color;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The fields of TextFieldViewModelBase.
 */
public class TextFieldViewModelMeta extends SCRATCHBaseModelMeta<TextFieldViewModelBase> {
    public static final PropertyField<String> text = new PropertyField<>("text", "getText", "setText", String.class);
    public static final PropertyField<Color> textColor = new PropertyField<>("textColor", "getTextColor", "setTextColor", Color.class);
    public static final PropertyField<String> placeholderText = new PropertyField<>("placeholderText", "getPlaceholderText", "setPlaceholderText", String.class);
    public static final PropertyField<ImageResource> endImage = new PropertyField<>("endImage", "getEndImage", "setEndImage", ImageResource.class);
    public static final PropertyField<ImageResource> startImage = new PropertyField<>("startImage", "getStartImage", "setStartImage", ImageResource.class);
    public static final PropertyField<Integer> maximumLength = new PropertyField<>("maximumLength", "getMaximumLength", "setMaximumLength", Integer.class);
    public static final PropertyField<TextFieldInputType> inputType = new PropertyField<>("inputType", "getInputType", "setInputType", TextFieldInputType.class);
    public static final PropertyField<ReturnKeyType> returnKeyType = new PropertyField<>("returnKeyType", "getReturnKeyType", "setReturnKeyType", ReturnKeyType.class);
    public static final PropertyField<Action> returnKeyTapped = new PropertyField<>("returnKeyTapped", "getReturnKeyTapped", "setReturnKeyTapped", Action.class);
    public static final PropertyField<Action> focusGained = new PropertyField<>("focusGained", "getFocusGained", "setFocusGained", Action.class);
    public static final PropertyField<Action> focusLost = new PropertyField<>("focusLost", "getFocusLost", "setFocusLost", Action.class);
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            text, textColor, placeholderText, endImage, startImage, maximumLength, inputType, returnKeyType, returnKeyTapped, focusGained, focusLost, isEnabled, isHidden));

    public TextFieldViewModelMeta(TextFieldViewModelBase model, boolean isMutable, boolean nonnullCheckIsEnable) {
        super(model, isMutable, nonnullCheckIsEnable, propertyFields);
    }
}
