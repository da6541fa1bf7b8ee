/*
 * Describes what a view reads from one item: a title label, a details label, an icon image, a
 * switch and a tap action. Only the tap action is allowed to be null.
 */
package com.calberel.servicesmobiles.core.viewmodel.more;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface MoreItemViewModel extends ComponentViewModel {
    @Nonnull
    LabelViewModel getTitleLabel();

    @Nonnull
    LabelViewModel getDetailsLabel();

    @Nonnull
    ImageViewModel getIconImage();

    @Nonnull
    SwitchViewModel getSwitchViewModel();

    /**
     * The only getter declared nullable, so validateNonnull in the base class does not check it.
     */
    @Nullable
    Action getTap();
}
