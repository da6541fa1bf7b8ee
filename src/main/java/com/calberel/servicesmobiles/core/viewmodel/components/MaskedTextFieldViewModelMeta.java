/*
 * Declares one typed property descriptor per field of the masked text field view model and gathers
 * them, in declaration order, into a single static list. Each descriptor ties a field key to a
 * getter name, a setter name and a value type. The constructor hands that shared list, together
 * with the model and two flags, to the base meta class.
 */
package com.calberel.servicesmobiles.core.viewmodel.components;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.color.Color;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.textfield.ReturnKeyType;
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldInputType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Field descriptors for MaskedTextFieldViewModelBase. Each gives the field key, getter name, setter name
 * and value type; the method names must match the base class exactly.
 */
public class MaskedTextFieldViewModelMeta extends SCRATCHBaseModelMeta<MaskedTextFieldViewModelBase> {
    /**
     * Unlike the other fields, the getter name here is "mask" with no get prefix. It still has to
     * name the base class method as it is spelled there.
     */
    public static final PropertyField<String> mask = new PropertyField<String>("mask", "mask", "setMask", String.class);
    public static final PropertyField<String> text = new PropertyField<String>("text", "getText", "setText", String.class);
    public static final PropertyField<Color> textColor = new PropertyField<Color>("textColor", "getTextColor", "setTextColor", Color.class);
    public static final PropertyField<String> placeholderText = new PropertyField<String>("placeholderText", "getPlaceholderText", "setPlaceholderText", String.class);
    public static final PropertyField<ImageResource> endImage = new PropertyField<ImageResource>("endImage", "getEndImage", "setEndImage", ImageResource.class);
    public static final PropertyField<ImageResource> startImage = new PropertyField<ImageResource>("startImage", "getStartImage", "setStartImage", ImageResource.class);
    public static final PropertyField<Integer> maximumLength = new PropertyField<Integer>("maximumLength", "getMaximumLength", "setMaximumLength", Integer.class);
    public static final PropertyField<TextFieldInputType> inputType = new PropertyField<TextFieldInputType>("inputType", "getInputType", "setInputType", TextFieldInputType.class);
    public static final PropertyField<ReturnKeyType> returnKeyType = new PropertyField<ReturnKeyType>("returnKeyType", "getReturnKeyType", "setReturnKeyType", ReturnKeyType.class);
    /**
     * The three Action-typed fields hold callbacks, yet they are described exactly like plain
     * value fields.
     */
    public static final PropertyField<Action> returnKeyTapped = new PropertyField<Action>("returnKeyTapped", "getReturnKeyTapped", "setReturnKeyTapped", Action.class);
    public static final PropertyField<Action> focusGained = new PropertyField<Action>("focusGained", "getFocusGained", "setFocusGained", Action.class);
    public static final PropertyField<Action> focusLost = new PropertyField<Action>("focusLost", "getFocusLost", "setFocusLost", Action.class);
    /**
     * Boolean fields use their is-prefixed name as the getter and a setIs setter, so the getter
     * name is the same as the key.
     */
    public static final PropertyField<Boolean> isEnabled = new PropertyField<Boolean>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<Boolean>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * Only descriptors in this list reach the base class, so a new field needs both its constant
     * and an entry here. The list is unmodifiable and static, and every instance shares it.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(mask, text, textColor, placeholderText, endImage, startImage, maximumLength, inputType, returnKeyType, returnKeyTapped, focusGained, focusLost, isEnabled, isHidden));

    /**
     * Both flags are forwarded unchanged to the base class; this class adds no logic of its own.
     */
    public MaskedTextFieldViewModelMeta(MaskedTextFieldViewModelBase model, boolean discardNonSpecifiedFields, boolean discardNonAvailableFields) {
        super(model, discardNonSpecifiedFields, discardNonAvailableFields, propertyFields);
    }
}
