/*
 * Abstract popup that sets every popup field in one transaction during construction, from a title,
 * text, subtitle and icon resource, while subclasses supply the two buttons.
 */
package com.calberel.servicesmobiles.core.viewmodel.popup;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.resources.ImageResources;

public abstract class BasePopupViewModel extends PopupViewModelBase {
    protected final LocalizedStringSource localizedStringSource;

    public BasePopupViewModel(LocalizedStringSource localizedStringSource, String titleString, String textString, String subTitleText, ImageResources imageResources) {
        // Assigned before startTransaction because the abstract button builders run inside this
        // constructor, before any subclass field is initialized. Overrides can therefore rely only
        // on fields the base has already set, such as this one.
        this.localizedStringSource = localizedStringSource;

        startTransaction()
                .iconImage(buildIconWithImage(imageResources))
                .titleLabel(buildTitleLabelWithText(titleString))
                .textLabel(buildLabelWithText(textString))
                .subtextLabel(buildSubtextLabelWithText(subTitleText))
                .firstButton(buildFirstButton())
                .secondButton(buildSecondButton())
                .apply();

    }

    LabelViewModel buildSubtextLabelWithText(String subTitleText) {
        return LabelViewModelBase.builder()
                .text(subTitleText)
                .build();
    }

    /**
     * Package-private, so subclasses in this package can override it, and any override is also
     * called from this constructor.
     */
    LabelViewModel buildTitleLabelWithText(String formattedString) {
        return LabelViewModelBase.builder()
                .text(formattedString)
                .build();
    }
    public abstract ButtonViewModelBase buildFirstButton();
    public abstract ButtonViewModelBase buildSecondButton();
}
