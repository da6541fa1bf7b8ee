/*
 * Describes an audit section as a component with title, message and error labels, a button and a
 * progress bar, each getter marked @Nonnull. isHidden, which the Base class overrides, comes from
 * the ComponentViewModel side of the hierarchy.
 */
package com.calberel.servicesmobiles.core.viewmodel.claimdashboard;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.progressbar.ProgressBarViewModel;

import javax.annotation.Nonnull;

public interface ClaimDashboardSectionAuditViewModel extends ComponentViewModel {

    @Nonnull
    LabelViewModel getTitleLabel();

    @Nonnull
    LabelViewModel getMessageLabel();

    @Nonnull
    LabelViewModel getErrorLabel();

    @Nonnull
    ButtonViewModel getButtonViewModel();

    @Nonnull
    ProgressBarViewModel getProgressBarViewModel();
}
