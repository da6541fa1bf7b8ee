/*
 * Describes the three section-header properties as PropertyField constants. Each constant pairs a
 * field name with its getter name, setter name and value type. SectionHeaderViewModelBase uses
 * these constants as keys for its delegate fields. propertyFields holds all three in a read-only
 * list, which the constructor passes to SCRATCHBaseModelMeta.
 */
package com.calberel.servicesmobiles.core.viewmodel.components;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SectionHeaderViewModelMeta extends SCRATCHBaseModelMeta<SectionHeaderViewModelBase> {
    public final static PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "getTitleLabel", "setTitleLabel", LabelViewModel.class);
    public final static PropertyField<LabelViewModel> noticeLabel = new PropertyField<>("noticeLabel", "getNoticeLabel", "setNoticeLabel", LabelViewModel.class);
    /**
     * The getter name is "isHidden" rather than "getIsHidden", matching the Boolean accessor
     * declared on the view model.
     */
    public final static PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * The list is unmodifiable, so adding a property means adding both a constant above and an
     * entry here.
     */
    public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
    		titleLabel,
    		noticeLabel,
    		isHidden
    ));

    public SectionHeaderViewModelMeta(SectionHeaderViewModelBase object, boolean childOfOtherObject, boolean immutable) {
        super(object, childOfOtherObject, immutable, propertyFields);
    }
}
