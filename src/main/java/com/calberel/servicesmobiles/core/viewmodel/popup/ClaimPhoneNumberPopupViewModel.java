/*
 * Popup for a phone-number interaction. The caller's title becomes the main text, the title and
 * subtext labels are hidden, and the icon is looked up from the interaction's icon name. When
 * shouldCall is set, the buttons are Call, which hands the interaction to the InteractionHandler
 * and then closes, and Cancel. Otherwise a single OK closes the popup and the second button is
 * hidden. Fields are assigned before the transaction because the button builders read them.
 */
package com.calberel.servicesmobiles.core.viewmodel.popup;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.controller.InteractionHandler;
import com.calberel.servicesmobiles.core.resources.ClaimDashboardImageResources;
import com.calberel.servicesmobiles.core.service.entity.Interaction;

import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class ClaimPhoneNumberPopupViewModel extends PopupViewModelBase {
    private final LocalizedStringSource localizedStringSource;
    private final InteractionHandler interactionHandler;
    private final Interaction phoneNumberInteraction;

    public ClaimPhoneNumberPopupViewModel(LocalizedStringSource localizedStringSource, InteractionHandler interactionHandler, Interaction interaction, String titleString, boolean shouldCall) {
        this.localizedStringSource = localizedStringSource;
        this.interactionHandler = interactionHandler;
        this.phoneNumberInteraction = interaction;
        // A null icon name skips fromString and passes null to buildIconWithImage.
        ClaimDashboardImageResources imageResources = interaction.icon() == null ? null : ClaimDashboardImageResources.fromString(interaction.icon());

        TransactionBuilder builder = startTransaction()
                .iconImage(buildIconWithImage(imageResources))
                .textLabel(buildLabelWithText(titleString))
                .titleLabel(LabelViewModelBase.builder().isHidden(true).build())
                .subtextLabel(LabelViewModelBase.builder().isHidden(true).build());

        // Example: shouldCall true yields Call then Cancel, and false yields OK plus a hidden
        // placeholder second button.
        if (shouldCall) {
            builder.firstButton(buildCallButton())
                    .secondButton(buildCancelButton());
        } else {
            builder.firstButton(buildOkButton())
                    .secondButton(ButtonViewModelBase.builder().isHidden(true).build());
        }

        // Nothing is committed until here, after the branch has staged both buttons.
        builder.apply();
    }

    private ButtonViewModel buildCallButton() {
        return ButtonViewModelBase.builder()
                .title(localizedStringSource.get(LocalizedString.GENERIC_CALL))
                .tap(new CallAction(this, interactionHandler, phoneNumberInteraction))
                .build();
    }

    private ButtonViewModel buildCancelButton() {
        return ButtonViewModelBase.builder()
                .title(localizedStringSource.get(LocalizedString.GENERIC_CANCEL))
                .tap(new CancelAction(this))
                .build();
    }

    /**
     * Reuses CancelAction, so OK and Cancel behave alike: both only close.
     */
    private ButtonViewModel buildOkButton() {
        return ButtonViewModelBase.builder()
                .title(localizedStringSource.get(LocalizedString.GENERIC_OK))
                .tap(new CancelAction(this))
                .build();
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class CallAction extends ActionImpl<ClaimPhoneNumberPopupViewModel> {
        private final InteractionHandler interactionHandler;
        private final Interaction phoneNumberInteraction;

        CallAction(ClaimPhoneNumberPopupViewModel viewModel, InteractionHandler interactionHandler, Interaction phoneNumberInteraction) {
            super(viewModel);
            this.interactionHandler = interactionHandler;
            this.phoneNumberInteraction = phoneNumberInteraction;
        }

        @Override
        protected void perform(ClaimPhoneNumberPopupViewModel viewModel) {
            // close is reached only after handle returns, and if handle throws, the popup is not
            // closed.
            interactionHandler.handle(phoneNumberInteraction);
            viewModel.close();
        }
    }

    private static class CancelAction extends ActionImpl<ClaimPhoneNumberPopupViewModel> {
        CancelAction(ClaimPhoneNumberPopupViewModel viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(ClaimPhoneNumberPopupViewModel viewModel) {
            viewModel.close();
        }
    }

}
