/*
 * Read-only contract for one claim dashboard section. It exposes a header image, two title lines,
 * a list of item buttons, a button for all statements and an audit view model, each declared
 * non-null; callers only read these values here.
 */
package com.calberel.servicesmobiles.core.viewmodel.claimdashboard;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public interface ClaimDashboardSectionViewModel extends ComponentViewModel {
    @Nonnull
    ImageViewModel getHeaderImage();

    @Nonnull
    LabelViewModel getFirstLineTitleLabel();

    @Nonnull
    LabelViewModel getSecondLineTitleLabel();

    @Nonnull
    List<ButtonViewModel> getItems();

    @Nonnull
    ButtonViewModel getClaimAllStatementsButton();

    @Nonnull
    ClaimDashboardSectionAuditViewModel getAuditViewModel();

}
