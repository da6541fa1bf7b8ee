/*
 * Help popup showing the help-info icon, a title and body text, with a single OK button that
 * closes it, while the subtext label and second button are supplied hidden. Everything is staged
 * and committed in one transaction in the constructor.
 */
package com.calberel.servicesmobiles.core.viewmodel.popup;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.resources.ImageResources;

import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class HelpPopupViewModel extends PopupViewModelBase {

    private final LocalizedStringSource localizedStringSource;

    public HelpPopupViewModel(LocalizedStringSource localizedStringSource, String title, String text) {
        // Assigned before the transaction because buildCloseButton, called inside it, reads this
        // field for the OK title.
        this.localizedStringSource = localizedStringSource;

        startTransaction()
                .iconImage(ImageViewModelBase.builder().imageResource(ImageResources.HELP_INFO).build())
                .titleLabel(buildTitleLabelWithText(title))
                .textLabel(buildLabelWithText(text))
                .subtextLabel(LabelViewModelBase.builder().isHidden(true).build())
                .firstButton(buildCloseButton())
                .secondButton(ButtonViewModelBase.builder().isHidden(true).build())
                .apply();

    }

    LabelViewModel buildTitleLabelWithText(String formattedString) {
        return LabelViewModelBase.builder()
                .text(formattedString)
                .build();
    }

    /**
     * The OK button's only action is close, through CancelAction despite that class's name.
     */
    ButtonViewModelBase buildCloseButton() {
        return ButtonViewModelBase.builder()
                .title(localizedStringSource.get(LocalizedString.GENERIC_OK))
                .tap(new CancelAction(this))
                .build();
    }

    private static class CancelAction extends ActionImpl<HelpPopupViewModel> {
        CancelAction(HelpPopupViewModel viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(HelpPopupViewModel viewModel) {
            viewModel.close();
        }
    }
}
