/*
 * Defines the two typed keys under which ContactUsViewModelBase stores its fields and gives them,
 * in order, to the base meta class.
 */
package com.calberel.servicesmobiles.core.viewmodel.contactus;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ContactUsViewModelMeta extends SCRATCHBaseModelMeta<ContactUsViewModelBase> {
    /**
     * Each key pairs a field name with the names of its getter and setter in
     * ContactUsViewModelBase and the value's class.
     */
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<LabelViewModel>("titleLabel", "getTitleLabel", "setTitleLabel", LabelViewModel.class);
    /**
     * The class token is the raw List, since Java has no class literal for a parameterized type.
     */
    public static final PropertyField<List<ContactUsSectionViewModel>> sections = new PropertyField<List<ContactUsSectionViewModel>>("sections", "getSections", "setSections", List.class);
    /**
     * Wrapped unmodifiable, so this shared static list cannot be changed by any caller.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(titleLabel, sections));

    /**
     * Passes both flags through unchanged, together with the fixed property list.
     */
    public ContactUsViewModelMeta(ContactUsViewModelBase model, boolean filterUpdateFieldsDuringTransaction, boolean duplicateList) {
        super(model, filterUpdateFieldsDuringTransaction, duplicateList, propertyFields);
    }
}
