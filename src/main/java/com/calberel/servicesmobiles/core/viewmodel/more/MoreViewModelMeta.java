/*
 * Describes the five observable properties of the More screen's view model as PropertyField
 * descriptors, each pairing a property name with its getter and setter names and its value class.
 * The fixed list of these descriptors is passed to the base meta class together with the
 * immutability and nullability flags.
 */
package com.calberel.servicesmobiles.core.viewmodel.more;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MoreViewModelMeta extends SCRATCHBaseModelMeta<MoreViewModelBase> {
    public static final PropertyField<Boolean> isLoading = new PropertyField<Boolean>("isLoading", "getIsLoading", "setIsLoading", Boolean.class);
    public static final PropertyField<LabelViewModel> welcomeLabel = new PropertyField<LabelViewModel>("welcomeLabel", "getWelcomeLabel", "setWelcomeLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> firstNameLabel = new PropertyField<LabelViewModel>("firstNameLabel", "getFirstNameLabel", "setFirstNameLabel", LabelViewModel.class);
    /**
     * Passes the raw List.class because generics are erased, so the MoreViewModelSection element
     * type is not carried at runtime.
     */
    public static final PropertyField<List<MoreSectionViewModel>> sections = new PropertyField<List<MoreSectionViewModel>>("sections", "getSections", "setSections", List.class);
    public static final PropertyField<ButtonViewModel> contactButton = new PropertyField<ButtonViewModel>("contactButton", "getContactButton", "setContactButton", ButtonViewModel.class);

    /**
     * The shared static list is unmodifiable, so adding a property means both declaring a new
     * field and adding it here.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(isLoading, welcomeLabel, firstNameLabel, sections, contactButton));

    public MoreViewModelMeta(MoreViewModelBase model, boolean isImmutable, boolean isNullable) {
        super(model, isImmutable, isNullable, propertyFields);
    }
}
