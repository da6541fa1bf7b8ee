// Stand-in for the maker's SCRATCH framework (not served): fields of the Button view model.
package com.dralanor.scratch.viewmodel.components.control.button;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The fields of ButtonViewModelBase.
 */
public class ButtonViewModelMeta extends SCRATCHBaseModelMeta<ButtonViewModelBase> {
    public static final PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    public static final PropertyField<Action> tap = new PropertyField<>("tap", "getTap", "setTap", Action.class);
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            title, tap, isEnabled, isHidden));

    public ButtonViewModelMeta(ButtonViewModelBase model, boolean isMutable, boolean nonnullCheckIsEnable) {
        super(model, isMutable, nonnullCheckIsEnable, propertyFields);
    }
}
