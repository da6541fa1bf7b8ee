/*
 * Declares the eight properties of an audit item view model as PropertyField descriptors, each
 * pairing a property name with its getter name, setter name and value class. The constructor
 * passes the model, the strict and checkNonnull flags and the shared descriptor list to
 * SCRATCHBaseModelMeta, so every instance describes the same fields in the same order.
 */
package com.calberel.servicesmobiles.core.viewmodel.audits;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AuditsItemViewModelMeta extends SCRATCHBaseModelMeta<AuditsItemViewModelBase> {
    public static final PropertyField<Long> id = new PropertyField<>("id", "getId", "setId", Long.class);
    public static final PropertyField<LabelViewModel> headerTitleLabel = new PropertyField<>("headerTitleLabel", "getHeaderTitleLabel", "setHeaderTitleLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "getTitleLabel", "setTitleLabel", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> planMember = new PropertyField<>("planMember", "getPlanMember", "setPlanMember", LabelViewModel.class);
    /**
     * For Boolean properties the getter name is the is-form, which here equals the property name
     * itself, unlike the get-prefixed getter names of the other fields.
     */
    public static final PropertyField<Boolean> isFooterHidden = new PropertyField<>("isFooterHidden", "isFooterHidden", "setIsFooterHidden", Boolean.class);
    public static final PropertyField<Boolean> isTopSeparatorHidden = new PropertyField<>("isTopSeparatorHidden", "isTopSeparatorHidden", "setIsTopSeparatorHidden", Boolean.class);
    public static final PropertyField<Action> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", Action.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    /**
     * The order follows the declarations above, and the list is unmodifiable, so callers sharing
     * this static list cannot add or remove fields.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            id,
            headerTitleLabel,
            titleLabel,
            planMember,
            isFooterHidden,
            isTopSeparatorHidden,
            tapAction,
            isHidden
    ));

    public AuditsItemViewModelMeta(AuditsItemViewModelBase model, boolean strict, boolean checkNonnull) {
        super(model, strict, checkNonnull, propertyFields);
    }
}
