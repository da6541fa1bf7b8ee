/*
 * Describes the dashboard view model's two properties, titleLabel and sections, by property name,
 * getter name and setter name. It hands them to the base meta as one fixed list, together with the
 * model and its two transaction flags.
 */
package com.calberel.servicesmobiles.core.viewmodel.claimdashboard;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ClaimDashboardViewModelMeta extends SCRATCHBaseModelMeta<ClaimDashboardViewModelBase> {

    public static final PropertyField<LabelViewModel> titleLabel = new PropertyField<>("titleLabel", "getTitleLabel", "setTitleLabel", LabelViewModel.class);
    /**
     * Uses the raw List.class because a generic list type has no class literal of its own.
     */
    public static final PropertyField<List<ClaimDashboardSectionViewModel>> sections = new PropertyField<>("sections", "getSections", "setSections", List.class);

    /**
     * Read-only list, ordered title first and then sections, shared by every meta instance.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(titleLabel, sections));

    public ClaimDashboardViewModelMeta(ClaimDashboardViewModelBase model, boolean inUpdateTransaction, boolean updating) {
        super(model, inUpdateTransaction, updating, propertyFields);
    }
}
