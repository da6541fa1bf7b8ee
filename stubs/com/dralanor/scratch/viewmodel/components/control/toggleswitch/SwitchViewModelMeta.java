// Stand-in for the maker's SCRATCH framework (not served): fields of the Switch view model.
package com.dralanor.scratch.viewmodel.components.control.toggleswitch;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The fields of SwitchViewModelBase.
 */
public class SwitchViewModelMeta extends SCRATCHBaseModelMeta<SwitchViewModelBase> {
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            isEnabled, isHidden));

    public SwitchViewModelMeta(SwitchViewModelBase model, boolean isMutable, boolean nonnullCheckIsEnable) {
        super(model, isMutable, nonnullCheckIsEnable, propertyFields);
    }
}
