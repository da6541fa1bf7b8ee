// Stand-in for the maker's SCRATCH framework (not served): fields of the Label view model.
package com.dralanor.scratch.viewmodel.components.label;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The fields of LabelViewModelBase.
 */
public class LabelViewModelMeta extends SCRATCHBaseModelMeta<LabelViewModelBase> {
    public static final PropertyField<String> text = new PropertyField<>("text", "getText", "setText", String.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            text, isHidden));

    public LabelViewModelMeta(LabelViewModelBase model, boolean isMutable, boolean nonnullCheckIsEnable) {
        super(model, isMutable, nonnullCheckIsEnable, propertyFields);
    }
}
