/*
 * Describes the audits view model's five properties for the model framework. Each PropertyField
 * pairs a property name with its getter and setter names and its value class. The combined list is
 * passed to the base meta together with the immutable and proxy flags given to the constructor.
 */
package com.calberel.servicesmobiles.core.viewmodel.audits;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AuditsViewModelMeta extends SCRATCHBaseModelMeta<AuditsViewModelBase> {
    public static final PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    public static final PropertyField<LabelViewModel> subtitleLabel = new PropertyField<>("subtitleLabel", "getSubtitleLabel", "setSubtitleLabel", LabelViewModel.class);
    public static final PropertyField<Boolean> isLoading = new PropertyField<>("isLoading", "getIsLoading", "setIsLoading", Boolean.class);
    /**
     * List properties register the raw List class, so their element types are not carried in the
     * field's class.
     */
    public static final PropertyField<List<AuditsSectionViewModel>> sections = new PropertyField<>("sections", "getSections", "setSections", List.class);
    public static final PropertyField<List<AuditsItemViewModel>> items = new PropertyField<>("items", "getItems", "setItems", List.class);

    /**
     * Fixed order of title, subtitle, loading flag, sections and items, wrapped as unmodifiable so
     * callers cannot change it.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(title, subtitleLabel, isLoading, sections, items));

    public AuditsViewModelMeta(AuditsViewModelBase model, boolean isImmutable, boolean isProxy) {
        super(model, isImmutable, isProxy, propertyFields);
    }
}
