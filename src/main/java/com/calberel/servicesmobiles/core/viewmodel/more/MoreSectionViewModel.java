/*
 * Describes what a view reads from a section: a header-hidden flag, a header image, a title label
 * and its list of MoreItemViewModel entries. None of these is declared nullable.
 */
package com.calberel.servicesmobiles.core.viewmodel.more;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public interface MoreSectionViewModel extends ComponentViewModel {
    @Nonnull
    Boolean getIsHeaderHidden();

    @Nonnull
    ImageViewModel getHeaderImage();

    @Nonnull
    LabelViewModel getTitleLabel();

    @Nonnull
    List<MoreItemViewModel> getItems();
}
