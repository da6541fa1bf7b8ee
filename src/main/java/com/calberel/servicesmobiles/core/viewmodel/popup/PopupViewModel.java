/*
 * Declares the popup screen contract: an icon, three labels and two buttons, each behind an
 * abstract getter annotated nonnull. It also holds package-private helpers that subclasses use to
 * build those components and to close the popup through its navigation delegate.
 */
package com.calberel.servicesmobiles.core.viewmodel.popup;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.viewmodel.ScreenNavigationViewModel;
import com.calberel.servicesmobiles.core.viewmodel.ScreenViewModel;

import javax.annotation.Nonnull;

public abstract class PopupViewModel extends ScreenNavigationViewModel<PopupViewModelNavigationDelegate> implements ScreenViewModel {

    /**
     * Builds a fresh label on each call, so callers replace the whole field value instead of
     * editing a shared label.
     */
    LabelViewModel buildLabelWithText(final String text) {
        return LabelViewModelBase.builder()
                .text(text)
                .build();
    }

    /**
     * Given a null resource, this returns null instead of building an image view model.
     */
    ImageViewModel buildIconWithImage(final ImageResource imageResource) {
        if (imageResource == null) {
            return null;
        } else {
            return ImageViewModelBase.builder()
                    .imageResource(imageResource)
                    .build();
        }
    }

    /**
     * Does nothing while no navigation delegate is set, so a close request made then has no
     * effect.
     */
    void close() {
        final PopupViewModelNavigationDelegate navigationDelegate = getNavigationDelegate();
        if (navigationDelegate != null) {
            navigationDelegate.close();
        }
    }

    @Nonnull
    public abstract ImageViewModel getIconImage();

    @Nonnull
    public abstract LabelViewModel getTitleLabel();

    @Nonnull
    public abstract LabelViewModel getTextLabel();

    @Nonnull
    public abstract LabelViewModel getSubtextLabel();

    @Nonnull
    public abstract ButtonViewModel getFirstButton();

    @Nonnull
    public abstract ButtonViewModel getSecondButton();
}
