/*
 * Sets up a password field with a toggle action that switches the input type between PASSWORD and
 * DEFAULT. Each switch shows one of two images, placing it in the end slot when the toggle side is
 * RIGHT and in the start slot when it is LEFT. No image is shown for any other toggle side.
 */
package com.calberel.servicesmobiles.core.authentication;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldInputType;

class PasswordTextFieldViewModelImpl extends PasswordTextFieldViewModelBase {

    PasswordTextFieldViewModelImpl(ImageResource makeCharactersVisibleImage, ImageResource makeCharactersHiddenImage, ToggleImageSide toggleImageSide) {
        super();

        Action toggleCharactersVisibility = createToggleCharactersVisibilityAction();

        // All five values are committed in one transaction, and toggleImageSide has to be set
        // before changeStateImage reads it on the next line.
        startTransaction()
                .inputType(TextFieldInputType.PASSWORD)
                .makeCharactersHiddenImage(makeCharactersHiddenImage)
                .makeCharactersVisibleImage(makeCharactersVisibleImage)
                .toggleCharactersVisibility(toggleCharactersVisibility)
                .toggleImageSide(toggleImageSide)
                .apply();

        // Characters start masked under PASSWORD, so the image offered first is the one for making
        // them visible.
        changeStateImage(makeCharactersVisibleImage);
    }

    private Action createToggleCharactersVisibilityAction() {
        return new PasswordTextFieldViewModelImpl.ToggleCharactersVisibilityAction(this);
    }

    private void changeStateImage(ImageResource image) {
        // A toggle side other than RIGHT or LEFT, such as the default NONE or null, matches
        // neither branch and leaves both images unchanged.
        if (toggleImageSide() == ToggleImageSide.RIGHT) {
            startTransaction()
                    .endImage(image)
                    .apply();
        } else if (toggleImageSide() == ToggleImageSide.LEFT) {
            startTransaction()
                    .startImage(image)
                    .apply();
        }
    }

    private class ToggleCharactersVisibilityAction extends ActionImpl<PasswordTextFieldViewModelImpl> {

        ToggleCharactersVisibilityAction(PasswordTextFieldViewModelImpl viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(PasswordTextFieldViewModelImpl textField) {
            // Any input type other than PASSWORD counts as revealed; for example, PASSWORD turns
            // into DEFAULT and shows the hidden image, and DEFAULT turns back into PASSWORD and
            // shows the visible image.
            if (textField.getInputType() == TextFieldInputType.PASSWORD) {
                textField
                        .startTransaction()
                        .inputType(TextFieldInputType.DEFAULT)
                        .apply();

                textField.changeStateImage(textField.makeCharactersHiddenImage());
            } else {
                textField
                        .startTransaction()
                        .inputType(TextFieldInputType.PASSWORD)
                        .apply();

                textField.changeStateImage(textField.makeCharactersVisibleImage());
            }
        }
    }
}
