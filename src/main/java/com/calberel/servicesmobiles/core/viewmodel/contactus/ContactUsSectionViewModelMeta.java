/*
 * Declares the four contact-section properties as PropertyField constants. Each constant ties a
 * field name to its getter name, setter name and value type. ContactUsSectionViewModelBase reads
 * and writes its delegate fields through these keys. propertyFields gathers all four in a
 * read-only list, which the constructor passes to SCRATCHBaseModelMeta along with the object and
 * its two flags.
 */
package com.calberel.servicesmobiles.core.viewmodel.contactus;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ContactUsSectionViewModelMeta extends SCRATCHBaseModelMeta<ContactUsSectionViewModelBase> {
    public final static PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "getTitleLabel", "setTitleLabel", LabelViewModel.class);
    public final static PropertyField<LabelViewModel> subtitleLabel = new PropertyField<>("subtitleLabel", "getSubtitleLabel", "setSubtitleLabel", LabelViewModel.class);
    public final static PropertyField<ButtonViewModel> phoneButton = new PropertyField<>("phoneButton", "getPhoneButton", "setPhoneButton", ButtonViewModel.class);
    /**
     * The getter name is "isHidden", not "getIsHidden", because the accessor is a Boolean
     * predicate named isHidden.
     */
    public final static PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * The list is unmodifiable, so a new property needs both a new constant above and an entry
     * here.
     */
    public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
    		titleLabel,
    		subtitleLabel,
    		phoneButton,
    		isHidden
    ));

    public ContactUsSectionViewModelMeta(ContactUsSectionViewModelBase object, boolean childOfOtherObject, boolean immutable) {
        super(object, childOfOtherObject, immutable, propertyFields);
    }
}
