/*
 * Read-only contract for one summary answer row: a title, a value and a detail label, each
 * declared @Nonnull, on top of ComponentViewModel.
 */
package com.calberel.servicesmobiles.core.viewmodel.photoclaim;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface PhotoClaimSummaryAnswerViewModel extends ComponentViewModel {

    @Nonnull
    LabelViewModel getTitleLabel();

    @Nonnull
    LabelViewModel getValueLabel();

    @Nonnull
    LabelViewModel getDetailLabel();

}
