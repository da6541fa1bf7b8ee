// Stand-in for the maker's SCRATCH framework (not served): fields of the ProgressBar view model.
package com.dralanor.scratch.viewmodel.components.progressbar;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The fields of ProgressBarViewModelBase.
 */
public class ProgressBarViewModelMeta extends SCRATCHBaseModelMeta<ProgressBarViewModelBase> {
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            isHidden));

    public ProgressBarViewModelMeta(ProgressBarViewModelBase model, boolean isMutable, boolean nonnullCheckIsEnable) {
        super(model, isMutable, nonnullCheckIsEnable, propertyFields);
    }
}
