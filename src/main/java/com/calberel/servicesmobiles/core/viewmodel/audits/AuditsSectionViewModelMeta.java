/*
 * Declares the three properties of a section view model (title label, item list, hidden flag) with
 * their getter and setter names and classes. The constructor passes the fixed, unmodifiable list
 * of them to SCRATCHBaseModelMeta together with the model and the strict and checkNonnull flags.
 */
package com.calberel.servicesmobiles.core.viewmodel.audits;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AuditsSectionViewModelMeta extends SCRATCHBaseModelMeta<AuditsSectionViewModelBase> {
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "getTitleLabel", "setTitleLabel", LabelViewModel.class);
    /**
     * A class literal cannot carry type arguments, so the value class recorded here is the raw
     * List.
     */
    public static final PropertyField<List<AuditsItemViewModel>> items = new PropertyField<>("items", "getItems", "setItems", List.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            titleLabel,
            items,
            isHidden
    ));

    public AuditsSectionViewModelMeta(AuditsSectionViewModelBase model, boolean strict, boolean checkNonnull) {
        super(model, strict, checkNonnull, propertyFields);
    }
}
