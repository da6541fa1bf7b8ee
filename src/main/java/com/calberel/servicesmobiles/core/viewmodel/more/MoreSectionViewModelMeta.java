/*
 * Declares the five properties of a more-section view model as PropertyField descriptors. Each
 * descriptor pairs a field name with getter and setter names and a value class. The fixed list of
 * all five is handed to the SCRATCHBaseModelMeta superclass whenever a meta object is created for
 * a MoreSectionViewModelBase.
 */
package com.calberel.servicesmobiles.core.viewmodel.more;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MoreSectionViewModelMeta extends SCRATCHBaseModelMeta<MoreSectionViewModelBase> {
    public static final PropertyField<Boolean> isHeaderHidden = new PropertyField<Boolean>("isHeaderHidden", "getIsHeaderHidden", "setIsHeaderHidden", Boolean.class);
    public static final PropertyField<ImageViewModel> headerImage = new PropertyField<ImageViewModel>("headerImage", "getHeaderImage", "setHeaderImage", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<LabelViewModel>("titleLabel", "getTitleLabel", "setTitleLabel", LabelViewModel.class);
    /**
     * List.class is typed as the raw Class<List>, so it is cast through Class<?> to reach the
     * parameterized type; the unchecked warning is suppressed because the element type cannot be
     * checked at runtime.
     */
    @SuppressWarnings("unchecked")
    public static final PropertyField<List<MoreItemViewModel>> items = new PropertyField<List<MoreItemViewModel>>("items", "getItems", "setItems", (Class<List<MoreItemViewModel>>)(Class<?>)List.class);
    /**
     * Unlike the other four fields, this one names its getter "isHidden" rather than a
     * get-prefixed form.
     */
    public static final PropertyField<Boolean> isHidden = new PropertyField<Boolean>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * Read-only list of every descriptor above, passed to the superclass by each constructor call.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            isHeaderHidden,
            headerImage,
            titleLabel,
            items,
            isHidden
    ));

    public MoreSectionViewModelMeta(MoreSectionViewModelBase object, boolean initToDefault, boolean ignoreAssert) {
        super(object, initToDefault, ignoreAssert, propertyFields);
    }
}
