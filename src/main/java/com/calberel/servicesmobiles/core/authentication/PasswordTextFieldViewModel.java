/*
 * Adds a show/hide toggle for the characters of a password field to the text-field contract: the
 * side where the toggle image sits, one image for each visibility state, and the action that flips
 * visibility.
 */
package com.calberel.servicesmobiles.core.authentication;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModel;

public interface PasswordTextFieldViewModel extends TextFieldViewModel {
    //region Enums
    enum ToggleImageSide {
        LEFT,
        RIGHT,
        NONE
    }

    //endregion

    //region View Model Field Accessors
    ToggleImageSide toggleImageSide();

    ImageResource makeCharactersVisibleImage();

    ImageResource makeCharactersHiddenImage();

    Action toggleCharactersVisibility();
    //endregion
}
