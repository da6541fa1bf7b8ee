/*
 * Declares an audits list item as a component with an id, header and title labels, a plan-member
 * label, footer and top-separator visibility flags, and a tap action, each annotated as never
 * null.
 */
package com.calberel.servicesmobiles.core.viewmodel.audits;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface AuditsItemViewModel extends ComponentViewModel {
    @Nonnull
    Long getId();

    @Nonnull
    LabelViewModel getHeaderTitleLabel();

    @Nonnull
    LabelViewModel getTitleLabel();

    @Nonnull
    LabelViewModel getPlanMember();

    @Nonnull
    Boolean isFooterHidden();

    @Nonnull
    Boolean isTopSeparatorHidden();

    @Nonnull
    Action getTapAction();
}
