/*
 * Popup with a localized title and text, the help-info icon and an empty subtitle. It offers OK,
 * which asks the navigation delegate to redirect, and Back, which closes it. Labels and buttons
 * are built inside the BasePopupViewModel constructor, so the button builders depend only on the
 * inherited localizedStringSource.
 */
package com.calberel.servicesmobiles.core.viewmodel.popup;

import com.dralanor.circumflex.LocalizedStringKey;
import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.resources.ImageResources;

import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class FormRedirectionPopupViewModel extends BasePopupViewModel {

    public FormRedirectionPopupViewModel(LocalizedStringSource localizedStringSource, LocalizedString title, LocalizedStringKey text) {
        // The title (a LocalizedString) and the text (a LocalizedStringKey) are both resolved
        // before reaching the base, and the subtitle is the empty string.
        super(localizedStringSource, localizedStringSource.get(title), localizedStringSource.get(text), "", ImageResources.HELP_INFO);
    }

    @Override
    LabelViewModel buildTitleLabelWithText(String title) {
        return LabelViewModelBase.builder()
                .text(title)
                .build();
    }

    @Override
    public ButtonViewModelBase buildFirstButton() {
        return ButtonViewModelBase.builder()
                .title(localizedStringSource.get(LocalizedString.GENERIC_OK))
                .tap(new FormRedirectionPopupViewModel.RedirectAction(this))
                .build();
    }

    @Override
    public ButtonViewModelBase buildSecondButton() {
        return ButtonViewModelBase.builder()
                .title(localizedStringSource.get(LocalizedString.BOUTON_RETOUR))
                .tap(new FormRedirectionPopupViewModel.CancelAction(this))
                .build();
    }

    /**
     * The navigation delegate, when set, must implement
     * FormRedirectionPopupViewModelNavigationDelegate, or the cast throws ClassCastException. With
     * no delegate the tap does nothing, and unlike Back this path does not call close.
     */
    void redirect() {
        FormRedirectionPopupViewModelNavigationDelegate delegate =
                (FormRedirectionPopupViewModelNavigationDelegate)getNavigationDelegate();
        if (delegate != null) {
            delegate.redirect();
        }
    }

    private static class CancelAction extends ActionImpl<FormRedirectionPopupViewModel> {
        CancelAction(FormRedirectionPopupViewModel viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(FormRedirectionPopupViewModel viewModel) {
            viewModel.close();
        }
    }

    private static class RedirectAction extends ActionImpl<FormRedirectionPopupViewModel> {
        RedirectAction(FormRedirectionPopupViewModel viewModel) {
            super(viewModel);
        }

        @Override
        protected void perform(FormRedirectionPopupViewModel viewModel) {
            viewModel.redirect();
        }
    }
}
