/*
 * Declares the property descriptors for the password text field view model and hands them to
 * SCRATCHBaseModelMeta. Each static PropertyField pairs a property name with two method-name
 * strings and the value's class. All seventeen are gathered, in declaration order, into the
 * propertyFields list. The constructor passes that one shared list to the base class along with
 * the parent model and its two flags. Only descriptors placed in that list reach the base class,
 * so a new descriptor must be both declared and listed.
 */
package com.calberel.servicesmobiles.core.authentication;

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

public class PasswordTextFieldViewModelMeta extends SCRATCHBaseModelMeta<PasswordTextFieldViewModelBase> {


    /**
     * This descriptor, the next three, and isEnabled and isHidden below give a second string with
     * no get prefix, while the text-related descriptors use get-prefixed names. Every third string
     * carries the set prefix.
     */
    public static final PropertyField<Action> toggleCharactersVisibility = new PropertyField<>(
            "toggleCharactersVisibility",
            "toggleCharactersVisibility",
            "setToggleCharactersVisibility",
            Action.class);

    public static final PropertyField<ImageResource> makeCharactersVisibleImage = new PropertyField<>(
            "makeCharactersVisibleImage",
            "makeCharactersVisibleImage",
            "setMakeCharactersVisibleImage",
            ImageResource.class);

    public static final PropertyField<ImageResource> makeCharactersHiddenImage = new PropertyField<>(
            "makeCharactersHiddenImage",
            "makeCharactersHiddenImage",
            "setMakeCharactersHiddenImage",
            ImageResource.class);

    /**
     * The value type is the ToggleImageSide enum nested in PasswordTextFieldViewModel, not a type
     * on PasswordTextFieldViewModelBase, the class this meta is typed for.
     */
    public static final PropertyField<PasswordTextFieldViewModel.ToggleImageSide> toggleImageSide = new PropertyField<>(
            "toggleImageSide",
            "toggleImageSide",
            "setToggleImageSide",
            PasswordTextFieldViewModel.ToggleImageSide.class);

    public static final PropertyField<String> text = new PropertyField<>(
            "text",
            "getText",
            "setText",
            String.class);

    public static final PropertyField<Color> textColor = new PropertyField<>(
            "textColor",
            "getTextColor",
            "setTextColor",
            Color.class);

    public static final PropertyField<String> placeholderText = new PropertyField<>(
            "placeholderText",
            "getPlaceholderText",
            "setPlaceholderText",
            String.class);

    public static final PropertyField<ImageResource> endImage = new PropertyField<>(
            "endImage",
            "getEndImage",
            "setEndImage",
            ImageResource.class);

    public static final PropertyField<ImageResource> startImage = new PropertyField<>(
            "startImage",
            "getStartImage",
            "setStartImage",
            ImageResource.class);

    /**
     * The value is a boxed Integer, so the descriptor's class is Integer.class and the value can
     * be absent.
     */
    public static final PropertyField<Integer> maximumLength = new PropertyField<>(
            "maximumLength",
            "getMaximumLength",
            "setMaximumLength",
            Integer.class);

    public static final PropertyField<TextFieldInputType> inputType = new PropertyField<>(
            "inputType",
            "getInputType",
            "setInputType",
            TextFieldInputType.class);

    public static final PropertyField<ReturnKeyType> returnKeyType = new PropertyField<>(
            "returnKeyType",
            "getReturnKeyType",
            "setReturnKeyType",
            ReturnKeyType.class);

    public static final PropertyField<Action> returnKeyTapped = new PropertyField<>(
            "returnKeyTapped",
            "getReturnKeyTapped",
            "setReturnKeyTapped",
            Action.class);

    public static final PropertyField<Action> focusGained = new PropertyField<>(
            "focusGained",
            "getFocusGained",
            "setFocusGained",
            Action.class);

    public static final PropertyField<Action> focusLost = new PropertyField<>(
            "focusLost",
            "getFocusLost",
            "setFocusLost",
            Action.class);

    /**
     * For these Boolean flags the second string is the property name itself and the setter keeps
     * the is prefix, e.g. isEnabled pairs with setIsEnabled.
     */
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>(
            "isEnabled",
            "isEnabled",
            "setIsEnabled",
            Boolean.class);

    public static final PropertyField<Boolean> isHidden = new PropertyField<>(
            "isHidden",
            "isHidden",
            "setIsHidden",
            Boolean.class);

    /**
     * Arrays.asList gives a fixed-size list and the unmodifiable wrapper blocks every write, so
     * the descriptor set is fixed once the class loads. Entries can be added or removed only by
     * editing this list, and their order follows the declarations above.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            toggleCharactersVisibility,
            makeCharactersVisibleImage,
            makeCharactersHiddenImage,
            toggleImageSide,
            text,
            textColor,
            placeholderText,
            endImage,
            startImage,
            maximumLength,
            inputType,
            returnKeyType,
            returnKeyTapped,
            focusGained,
            focusLost,
            isEnabled,
            isHidden));

    /**
     * Every instance hands the base class the same static list; only the parent and the deletable
     * and immutable flags differ, and they are passed through unchanged.
     */
    public PasswordTextFieldViewModelMeta(PasswordTextFieldViewModelBase parent, boolean deletable, boolean immutable) {
        super(parent, deletable, immutable, propertyFields);
    }
}
