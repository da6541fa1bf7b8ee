/*
 * Builds and keeps up to date the model of a "more" menu screen: a welcome label, a first-name
 * label, a list of sections of tappable items, and a contact button. The constructor first
 * publishes a loading state with no sections. It then subscribes to the controller's observable,
 * and each emitted MoreViewData rebuilds every section from scratch in updateView and publishes
 * them with loading cleared. Each tappable item carries a small static Action that reaches back to
 * the view model through a weak reference. Through the view model's navigation delegate, that
 * action navigates, opens a dialog, or ends the session. Attaching the view model asks the
 * controller to refresh the cards.
 */
package com.calberel.servicesmobiles.core.viewmodel.more;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.lang.SCRATCHRunnableWithWeakParent;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.control.toggleswitch.SwitchViewModelBase;
import com.dralanor.scratch.viewmodel.components.dialog.DialogViewModelBase;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.application.ApplicationInfo;
import com.calberel.servicesmobiles.core.card.entity.CarCardViewData;
import com.calberel.servicesmobiles.core.card.entity.CardType;
import com.calberel.servicesmobiles.core.card.entity.CardViewData;
import com.calberel.servicesmobiles.core.card.entity.HealthCardViewData;
import com.calberel.servicesmobiles.core.controller.MoreController;
import com.calberel.servicesmobiles.core.resources.ImageResources;
import com.calberel.servicesmobiles.core.service.MoreViewData;
import com.calberel.servicesmobiles.core.session.SessionState;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Package-private; the provider class in the same package builds instances by resolving the five
 * constructor dependencies from its scope.
 */
class MoreViewModelImpl extends MoreViewModelBase {

    /**
     * Read by the nested actions as well as by the builders, so every label text, including the
     * dialogs' texts, comes from this source.
     */
    private final LocalizedStringSource localizedStringSource;
    private final MoreController moreController;
    /**
     * Consulted only at tap time by the actions that open a URL, never while items are built.
     */
    private final SCRATCHConnectivityService connectivityService;
    private final ApplicationInfo applicationInfo;
    private final SessionState sessionState;
    private LabelViewModelBase welcomeLabel;
    /**
     * Built without text; updateView sets the text in place from each MoreViewData's first name,
     * so this same label object stays in the view model for its whole life.
     */
    private LabelViewModelBase firstNameLabel;
    /**
     * Replaced by a new list on every update rather than mutated, so a list already handed to an
     * earlier transaction is not changed afterwards.
     */
    private List<MoreSectionViewModel> sections;
    private ButtonViewModelBase contactButton;

    MoreViewModelImpl(LocalizedStringSource localizedStringSource, MoreController moreController, SessionState sessionState,
                      ApplicationInfo applicationInfo, SCRATCHConnectivityService connectivityService) {
        this.localizedStringSource = localizedStringSource;
        this.sessionState = sessionState;
        this.applicationInfo = applicationInfo;
        this.moreController = moreController;
        this.connectivityService = connectivityService;

        // The welcome text is fixed here; of the two labels only the first-name label changes
        // later.
        welcomeLabel = LabelViewModelBase.builder()
                .isHidden(false)
                .text(localizedStringSource.get(LocalizedString.MORE_WELCOME_LABEL))
                .build();

        firstNameLabel = LabelViewModelBase.builder()
                .isHidden(false)
                .build();

        sections = new ArrayList<>();
        contactButton = ButtonViewModelBase.builder()
                .title(localizedStringSource.get(LocalizedString.MORE_CONTACT_BUTTON_TITLE))
                .tap(new ContactAction(this))
                .build();

        // Initial state: labels and button in place, an empty section list, and isLoading true
        // until the first MoreViewData arrives.
        startTransaction()
                .welcomeLabel(welcomeLabel)
                .firstNameLabel(firstNameLabel)
                .sections(sections)
                .contactButton(contactButton)
                .isLoading(true)
                .apply();

        // The view model is passed to subscribe and comes back as the consumer's second argument,
        // which the callback routes to updateView; every emission rebuilds all sections. The
        // subscription is registered with the base class's subscription manager.
        moreController.getMoreViewDataObservable().subscribe(
                subscriptionManager(),
                this,
                new SCRATCHConsumer2<MoreViewData, MoreViewModelImpl>() {
                    @Override
                    public void accept(MoreViewData moreViewData, MoreViewModelImpl viewModel) {
                        viewModel.updateView(moreViewData);
                    }
                });

        // AttachRunnable is a static nested class, so it holds no implicit reference to this
        // instance; the view model reaches it only through the constructor argument.
        setAttachRunnable(new AttachRunnable(this));
    }

    // Refreshes the cards each time the view model is attached
    private static class AttachRunnable extends SCRATCHRunnableWithWeakParent<MoreViewModelImpl> {

        AttachRunnable(MoreViewModelImpl parent) {
            super(parent);
        }

        @Override
        protected void run(MoreViewModelImpl parent) {
            parent.moreController.refreshCards();
        }
    }

    /**
     * Runs under the instance lock so two emissions cannot interleave their rebuild of the
     * sections field. Sections go in a fixed order: account; then cards only when the card list is
     * not empty; then optional links only when the dialogue item is enabled; then about. For
     * example, no cards with the dialogue flag off yields two sections, account then about, while
     * one card with the flag on yields four.
     */
    private synchronized void updateView(MoreViewData moreViewData) {
        firstNameLabel.setText(moreViewData.getFirstName());

        sections = new ArrayList<>();
        sections.add(buildAccountSection(moreViewData));

        if (SCRATCHCollectionUtils.isNotEmpty(moreViewData.getCards())) {
            sections.add(buildCardsSection(moreViewData));
        }

        if (shouldShowOptionalLinksSection(moreViewData)) {
            sections.add(buildOptionalLinksSection(moreViewData));
        }

        sections.add(buildAboutSection(moreViewData));

        // Only sections and the loading flag change here; the labels and button set in the
        // constructor stay the same objects.
        startTransaction()
                .sections(sections)
                .isLoading(false)
                .apply();
    }

    /**
     * Items in order are view profile, then the dependents entry only when the data asks for it,
     * then log out, so this section holds two or three items.
     */
    private MoreSectionViewModelBase buildAccountSection(MoreViewData moreViewData) {
        List<MoreItemViewModel> itemViewModels = new ArrayList<>();
        itemViewModels.add(buildProfileItem(moreViewData.getViewProfileURL()));

        if (moreViewData.shouldShowDependentItem()) {
            itemViewModels.add(buildDependentItem());
        }

        itemViewModels.add(buildLogoutItem());

        LabelViewModelBase title = LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.MORE_ACCOUNT_LABEL))
                .build();

        ImageViewModelBase image = ImageViewModelBase.builder()
                .imageResource(ImageResources.MORE_ACCOUNT)
                .build();

        // The header is shown, with the account title and image, unlike the optional links and
        // about sections.
        return MoreSectionViewModelBase.builder()
                .isHeaderHidden(false)
                .titleLabel(title)
                .headerImage(image)
                .items(itemViewModels)
                .build();
    }

    private MoreItemViewModelBase buildBiometryItem() {
        LabelViewModelBase titleLabel = LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.MORE_BIOMETRY_LABEL))
                .build();

        LabelViewModelBase detailsLabel = LabelViewModelBase.builder()
                .isHidden(true)
                .build();

        ImageViewModelBase iconImage = ImageViewModelBase.builder()
                .isHidden(true)
                .build();

        SwitchViewModelBase biometrySwitch = SwitchViewModelBase.builder()
                .isEnabled(true)
                .build();

        return MoreItemViewModelBase.builder()
                .titleLabel(titleLabel)
                .detailsLabel(detailsLabel)
                .iconImage(iconImage)
                .switchViewModel(biometrySwitch)
                .build();
    }

    /**
     * The URL is captured by ProfileAction when the item is built; a null URL leaves the row
     * visible, but a tap then does nothing.
     */
    private MoreItemViewModelBase buildProfileItem(String viewProfileURL) {
        LabelViewModelBase titleLabel = LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.MORE_VIEW_PROFILE_LABEL))
                .build();

        LabelViewModelBase detailsLabel = LabelViewModelBase.builder()
                .isHidden(true)
                .build();

        ImageViewModelBase iconImage = ImageViewModelBase.builder()
                .imageResource(ImageResources.MORE_VIEW_PROFILE)
                .build();

        // Every item supplies a switch view model; here it is hidden because the row is a plain
        // link.
        SwitchViewModelBase biometrySwitch = SwitchViewModelBase.builder()
                .isHidden(true)
                .build();

        return MoreItemViewModelBase.builder()
                .titleLabel(titleLabel)
                .detailsLabel(detailsLabel)
                .iconImage(iconImage)
                .switchViewModel(biometrySwitch)
                .tap(new ProfileAction(this, viewProfileURL))
                .build();
    }

    /**
     * Shows a disclosure icon and opens the dependents screen on tap, with no URL and no
     * connectivity check.
     */
    private MoreItemViewModelBase buildDependentItem() {
        LabelViewModelBase titleLabel = LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.MORE_DEPENDENT_LABEL))
                .build();

        LabelViewModelBase detailsLabel = LabelViewModelBase.builder()
                .isHidden(true)
                .build();

        ImageViewModelBase iconImage = ImageViewModelBase.builder()
                .imageResource(ImageResources.MORE_DISCLOSURE)
                .build();

        SwitchViewModelBase biometrySwitch = SwitchViewModelBase.builder()
                .isHidden(true)
                .build();

        return MoreItemViewModelBase.builder()
                .titleLabel(titleLabel)
                .detailsLabel(detailsLabel)
                .iconImage(iconImage)
                .switchViewModel(biometrySwitch)
                .tap(new DependentAction(this))
                .build();
    }

    /**
     * A tap does not end the session directly; LogoutAction first shows a confirmation dialog.
     */
    private MoreItemViewModelBase buildLogoutItem() {
        LabelViewModelBase titleLabel = LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.MORE_LOGOUT_LABEL))
                .build();

        LabelViewModelBase detailsLabel = LabelViewModelBase.builder()
                .isHidden(true)
                .build();

        ImageViewModelBase iconImage = ImageViewModelBase.builder()
                .imageResource(ImageResources.MORE_LOGOUT)
                .build();

        SwitchViewModelBase biometrySwitch = SwitchViewModelBase.builder()
                .isHidden(true)
                .build();

        return MoreItemViewModelBase.builder()
                .titleLabel(titleLabel)
                .detailsLabel(detailsLabel)
                .iconImage(iconImage)
                .switchViewModel(biometrySwitch)
                .tap(new LogoutAction(this, this.sessionState))
                .build();
    }

    //endregion Build Account Section

    //region Build Cards Section

    private MoreSectionViewModelBase buildCardsSection(MoreViewData moreViewData) {
        // Called only when the card list is non-empty. A HEALTH card passes its getZ6Field value
        // as the certificate number, and every other type is cast to CarCardViewData and passes
        // its policy number. Each item records its loop index i, which is its position in the same
        // list handed to CardAction.
        List<MoreItemViewModel> itemViewModels = new ArrayList<>();
        List<CardViewData> cardViewDataList = moreViewData.getCards();

        for (int i = 0; i < cardViewDataList.size(); i++) {
            CardViewData cardViewData = cardViewDataList.get(i);

            MoreItemViewModel item;
            if (cardViewData.getType() == CardType.HEALTH) {
                HealthCardViewData healthCardViewData = (HealthCardViewData) cardViewData;
                item = buildHealthCard(cardViewDataList, healthCardViewData.getZ6Field(), i);
            } else {
                CarCardViewData carCardViewData = (CarCardViewData) cardViewData;
                item = buildCarCard(cardViewDataList, carCardViewData.getPolicyNumber(), i);
            }

            itemViewModels.add(item);
        }

        // Picks the singular or plural heading by item count: exactly one card gives
        // MORE_CARDS_LABEL_ONE, and two or more give MORE_CARDS_LABEL_MANY. Zero cannot occur
        // because this section is only built for a non-empty list.
        LabelViewModelBase title = LabelViewModelBase.builder()
                .text(localizedStringSource.get(itemViewModels.size() == 1 ? LocalizedString.MORE_CARDS_LABEL_ONE : LocalizedString.MORE_CARDS_LABEL_MANY))
                .build();

        ImageViewModelBase image = ImageViewModelBase.builder()
                .imageResource(ImageResources.MORE_CARDS)
                .build();

        return MoreSectionViewModelBase.builder()
                .isHeaderHidden(false)
                .titleLabel(title)
                .headerImage(image)
                .items(itemViewModels)
                .build();
    }

    /**
     * The details line formats the certificate number into the localized health-certificate text
     * and leaves its case as it is.
     */
    private MoreItemViewModelBase buildHealthCard(List<CardViewData> cardViewDataList, String certificateNumber, int cardIndex) {
        LabelViewModelBase titleLabel = LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.MORE_GROUP_HEALTH_INSURANCE_LABEL))
                .build();

        ImageViewModelBase iconImage = ImageViewModelBase.builder()
                .imageResource(ImageResources.MORE_DISCLOSURE)
                .build();

        LabelViewModelBase detailsLabel = LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.MORE_GROUP_INSURANCE_HEALTH_CERTIFICATE_LABEL, certificateNumber))
                .build();

        SwitchViewModelBase switchViewModel = SwitchViewModelBase.builder()
                .isHidden(true)
                .build();

        // The tap action receives the whole card list and this card's index, so the destination
        // gets every card together with which one was tapped.
        return MoreItemViewModelBase.builder()
                .titleLabel(titleLabel)
                .iconImage(iconImage)
                .detailsLabel(detailsLabel)
                .switchViewModel(switchViewModel)
                .tap(new CardAction(this, cardViewDataList, cardIndex))
                .build();
    }

    private MoreItemViewModelBase buildCarCard(List<CardViewData> cardViewDataList, String certificateNumber, int cardIndex) {
        LabelViewModelBase titleLabel = LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.MORE_GROUP_CAR_INSURANCE_LABEL))
                .build();

        ImageViewModelBase iconImage = ImageViewModelBase.builder()
                .imageResource(ImageResources.MORE_DISCLOSURE)
                .build();

        // Unlike the health card, the whole formatted text is upper-cased, localized words
        // included; for example, a formatted "policy ab12" would become "POLICY AB12".
        String upperCertificateNumber = localizedStringSource.get(LocalizedString.MORE_GROUP_INSURANCE_CAR_CERTIFICATE_LABEL, certificateNumber).toUpperCase();
        LabelViewModelBase detailsLabel = LabelViewModelBase.builder()
                .text(upperCertificateNumber)
                .build();

        SwitchViewModelBase switchViewModel = SwitchViewModelBase.builder()
                .isHidden(true)
                .build();

        return MoreItemViewModelBase.builder()
                .titleLabel(titleLabel)
                .iconImage(iconImage)
                .detailsLabel(detailsLabel)
                .switchViewModel(switchViewModel)
                .tap(new CardAction(this, cardViewDataList, cardIndex))
                .build();
    }

    //endregion Build Cards Section

    //region Build Optional Links Section

    private boolean shouldShowOptionalLinksSection(MoreViewData moreViewData) {
        // Depends on the dialogue flag alone, which is the only item buildOptionalLinksSection can
        // add, so this section is built only when it holds that item and is never empty.
        return moreViewData.shouldShowDialogueItem();
    }

    /**
     * The header title and image are hidden, so the items appear without a heading.
     */
    private MoreSectionViewModel buildOptionalLinksSection(MoreViewData moreViewData) {
        List<MoreItemViewModel> itemViewModels = new ArrayList<>();

        if (moreViewData.shouldShowDialogueItem()) {
            itemViewModels.add(buildDialogueItem(moreViewData));
        }

        LabelViewModelBase title = LabelViewModelBase.builder()
                .isHidden(true)
                .build();

        ImageViewModelBase image = ImageViewModelBase.builder()
                .isHidden(true)
                .build();

        return MoreSectionViewModelBase.builder()
                .isHeaderHidden(true)
                .titleLabel(title)
                .headerImage(image)
                .items(itemViewModels)
                .build();
    }

    private MoreItemViewModel buildDialogueItem(MoreViewData moreViewData) {
        LabelViewModelBase titleLabel = LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.MORE_DIALOGUE_LABEL))
                .build();

        ImageViewModelBase iconImage = ImageViewModelBase.builder()
                .imageResource(ImageResources.MORE_DISCLOSURE)
                .build();

        LabelViewModelBase detailsLabel = LabelViewModelBase.builder()
                .isHidden(true)
                .build();

        SwitchViewModelBase switchViewModel = SwitchViewModelBase.builder()
                .isHidden(true)
                .build();

        // DialogueAction captures the dialogue URL; a tap with no connection shows the no-internet
        // dialog instead of navigating.
        return MoreItemViewModelBase.builder()
                .titleLabel(titleLabel)
                .iconImage(iconImage)
                .detailsLabel(detailsLabel)
                .switchViewModel(switchViewModel)
                .tap(new DialogueAction(this, moreViewData.getDialogueURL()))
                .build();
    }

    //endregion Build Optional Links Section

    //region Build About Section

    private MoreSectionViewModelBase buildAboutSection(MoreViewData moreViewData) {
        // Always holds terms, privacy and version, in that order, under a hidden header.
        List<MoreItemViewModel> itemViewModels = new ArrayList<>();
        itemViewModels.add(buildTermsItem(moreViewData.getTermsURL()));
        itemViewModels.add(buildPrivacyItem(moreViewData.getPrivacyURL()));
        itemViewModels.add(buildVersionItem());

        LabelViewModelBase title = LabelViewModelBase.builder()
                .isHidden(true)
                .build();

        ImageViewModelBase image = ImageViewModelBase.builder()
                .isHidden(true)
                .build();

        return MoreSectionViewModelBase.builder()
                .isHeaderHidden(true)
                .titleLabel(title)
                .headerImage(image)
                .items(itemViewModels)
                .build();
    }

    private MoreItemViewModelBase buildTermsItem(String termsURL) {
        LabelViewModelBase titleLabel = LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.MORE_TERMS_LABEL))
                .build();

        ImageViewModelBase iconImage = ImageViewModelBase.builder()
                .imageResource(ImageResources.MORE_DISCLOSURE)
                .build();

        LabelViewModelBase detailsLabel = LabelViewModelBase.builder()
                .isHidden(true)
                .build();

        SwitchViewModelBase switchViewModel = SwitchViewModelBase.builder()
                .isHidden(true)
                .build();

        // TermsAction captures the URL now, so the page opened is the one from the MoreViewData
        // that built this item.
        return MoreItemViewModelBase.builder()
                .titleLabel(titleLabel)
                .iconImage(iconImage)
                .detailsLabel(detailsLabel)
                .switchViewModel(switchViewModel)
                .tap(new TermsAction(this, termsURL))
                .build();
    }

    private MoreItemViewModelBase buildPrivacyItem(String privacyURL) {
        LabelViewModelBase titleLabel = LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.MORE_PRIVACY_LABEL))
                .build();

        LabelViewModelBase detailsLabel = LabelViewModelBase.builder()
                .isHidden(true)
                .build();

        ImageViewModelBase iconImage = ImageViewModelBase.builder()
                .imageResource(ImageResources.MORE_DISCLOSURE)
                .build();

        SwitchViewModelBase switchViewModel = SwitchViewModelBase.builder()
                .isHidden(true)
                .build();

        return MoreItemViewModelBase.builder()
                .titleLabel(titleLabel)
                .detailsLabel(detailsLabel)
                .iconImage(iconImage)
                .switchViewModel(switchViewModel)
                .tap(new PrivacyAction(this, privacyURL))
                .build();
    }

    /**
     * This item has no tap action and no icon; its title formats the application version into the
     * localized version text.
     */
    private MoreItemViewModel buildVersionItem() {
        LabelViewModelBase titleLabel = LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.MORE_VERSION_NAME, applicationInfo.getVersion()))
                .build();

        LabelViewModelBase detailsLabel = LabelViewModelBase.builder()
                .isHidden(true)
                .build();

        ImageViewModelBase iconImage = ImageViewModelBase.builder()
                .isHidden(true)
                .build();

        SwitchViewModelBase switchViewModel = SwitchViewModelBase.builder()
                .isHidden(true)
                .build();

        return MoreItemViewModelBase.builder()
                .titleLabel(titleLabel)
                .detailsLabel(detailsLabel)
                .iconImage(iconImage)
                .switchViewModel(switchViewModel)
                .build();
    }
    //endregion Build About Section

    //region Actions

    private static class ContactAction implements Action {

        /**
         * The view model is held only weakly, so the button's action does not keep it reachable;
         * each action in this file follows the same pattern.
         */
        private final SCRATCHWeakReference<MoreViewModelImpl> viewModelReference;

        ContactAction(MoreViewModelImpl viewModel) {
            viewModelReference = new SCRATCHWeakReference<>(viewModel);
        }

        @Override
        public void perform() {
            // Checks the view model, then its navigationDelegate field, then the delegate that
            // field yields, and does nothing if any is null. Contact navigation does no
            // connectivity check.
            MoreViewModelImpl viewModel = viewModelReference.get();
            if (viewModel != null && viewModel.navigationDelegate != null) {
                MoreNavigationDelegate navigationDelegate = viewModel.navigationDelegate.get();
                if (navigationDelegate != null) {
                    navigationDelegate.navigateToContactUs();
                }
            }
        }
    }

    /**
     * Asks for confirmation before logging out. perform builds a dialog whose confirm button calls
     * endSession(false) and whose cancel button has no tap action.
     */
    private static class LogoutAction implements Action {

        private final SCRATCHWeakReference<MoreViewModelImpl> viewModelReference;
        /**
         * Kept on the action itself, so the confirm step reaches the session through this
         * LogoutAction and not through the view model.
         */
        private final SessionState sessionState;

        LogoutAction(MoreViewModelImpl viewModel, SessionState sessionState) {
            viewModelReference = new SCRATCHWeakReference<>(viewModel);
            this.sessionState = sessionState;
        }

        @Override
        public void perform() {
            MoreViewModelImpl viewModel = viewModelReference.get();
            // The dialog is only built when the delegate field is set, and it is then shown only
            // if the delegate that field refers to is present.
            if (viewModel != null && viewModel.navigationDelegate != null) {
                LabelViewModelBase titleLabel = LabelViewModelBase.builder()
                        .text(viewModel.localizedStringSource.get(LocalizedString.MORE_LOGOUT_DIALOG_TITLE))
                        .build();

                LabelViewModelBase messageLabel = LabelViewModelBase.builder()
                        .text(viewModel.localizedStringSource.get(LocalizedString.MORE_LOGOUT_DIALOG_MESSAGE))
                        .build();

                ButtonViewModelBase confirmButton = ButtonViewModelBase.builder()
                        .title(viewModel.localizedStringSource.get(LocalizedString.MORE_LOGOUT_DIALOG_CONFIRM_BUTTON))
                        .tap(getConfirmedLogoutAction())
                        .build();

                ButtonViewModelBase cancelButton = ButtonViewModelBase.builder()
                        .title(viewModel.localizedStringSource.get(LocalizedString.GENERIC_CANCEL))
                        .build();

                DialogViewModelBase logOutDialog = DialogViewModelBase.builder()
                        .titleLabel(titleLabel)
                        .messageLabel(messageLabel)
                        .confirmButton(confirmButton)
                        .cancelButton(cancelButton)
                        .build();

                MoreNavigationDelegate navigationDelegate = viewModel.navigationDelegate.get();
                if (navigationDelegate != null) {
                    navigationDelegate.presentDialog(logOutDialog);
                }
            }
        }

        /**
         * Builds a new Action for each dialog; ActionImpl hands this LogoutAction back as the
         * perform argument, and that call ends the session.
         */
        private Action getConfirmedLogoutAction() {
            return new ActionImpl<LogoutAction>(this) {
                @Override
                protected void perform(@Nonnull LogoutAction action) {
                    action.sessionState.endSession(false);
                }
            };
        }
    }

    /**
     * Opens the card screen for the whole captured list at the captured index; it does no
     * connectivity check.
     */
    private static class CardAction implements Action {

        private final SCRATCHWeakReference<MoreViewModelImpl> viewModelReference;
        private final List<CardViewData> cardViewDataList;
        private final int index;

        CardAction(MoreViewModelImpl viewModel, List<CardViewData> cardViewDataList, int index) {
            viewModelReference = new SCRATCHWeakReference<>(viewModel);
            this.cardViewDataList = cardViewDataList;
            this.index = index;
        }

        @Override
        public void perform() {
            MoreViewModelImpl viewModel = viewModelReference.get();
            // Also skips navigation when the captured list is null; the index is passed on exactly
            // as recorded in buildCardsSection.
            if (viewModel != null && viewModel.navigationDelegate != null && cardViewDataList != null) {
                MoreNavigationDelegate navigationDelegate = viewModel.navigationDelegate.get();
                if (navigationDelegate != null) {
                    navigationDelegate.navigateToCards(cardViewDataList, index);
                }
            }
        }
    }

    /**
     * Opens the privacy URL unless the connection type is NO_INTERNET, in which case it shows the
     * view model's no-internet dialog. A null URL, a collected view model, or a missing delegate
     * makes the tap do nothing.
     */
    private static class PrivacyAction implements Action {

        private final SCRATCHWeakReference<MoreViewModelImpl> viewModelReference;
        private final String url;

        PrivacyAction(MoreViewModelImpl viewModel, String url) {
            viewModelReference = new SCRATCHWeakReference<>(viewModel);
            this.url = url;
        }

        @Override
        public void perform() {
            MoreViewModelImpl viewModel = viewModelReference.get();
            if (viewModel != null && viewModel.navigationDelegate != null && url != null) {
                MoreNavigationDelegate navigationDelegate = viewModel.navigationDelegate.get();
                if (navigationDelegate != null) {
                    // Connectivity is read when the user taps, not when the item was built, so the
                    // state at the moment of the tap decides between the dialog and navigation.
                    if (viewModel.connectivityService.getConnectionType().equals(SCRATCHConnectivityService.ConnectionType.NO_INTERNET)) {
                        viewModel.presentNoInternetDialog();
                    } else {
                        navigationDelegate.navigateToPrivacyPage(url);
                    }
                }
            }
        }
    }

    /**
     * Same checks and order as PrivacyAction, but navigates to the terms page.
     */
    private static class TermsAction implements Action {

        private final SCRATCHWeakReference<MoreViewModelImpl> viewModelReference;
        private final String url;

        TermsAction(MoreViewModelImpl viewModel, String url) {
            viewModelReference = new SCRATCHWeakReference<>(viewModel);
            this.url = url;
        }

        @Override
        public void perform() {
            MoreViewModelImpl viewModel = viewModelReference.get();
            if (viewModel != null && viewModel.navigationDelegate != null && url != null) {
                MoreNavigationDelegate navigationDelegate = viewModel.navigationDelegate.get();
                if (navigationDelegate != null) {
                    if (viewModel.connectivityService.getConnectionType().equals(SCRATCHConnectivityService.ConnectionType.NO_INTERNET)) {
                        viewModel.presentNoInternetDialog();
                    } else {
                        navigationDelegate.navigateToTermsPage(url);
                    }
                }
            }
        }
    }

    /**
     * Same checks and order as PrivacyAction, but navigates to the dialogue page with the URL
     * taken from MoreViewData.
     */
    private static class DialogueAction implements Action {

        private final SCRATCHWeakReference<MoreViewModelImpl> viewModelReference;
        private final String url;

        DialogueAction(MoreViewModelImpl viewModel, String url) {
            viewModelReference = new SCRATCHWeakReference<>(viewModel);
            this.url = url;
        }

        @Override
        public void perform() {
            MoreViewModelImpl viewModel = viewModelReference.get();
            if (viewModel != null && viewModel.navigationDelegate != null && url != null) {
                MoreNavigationDelegate navigationDelegate = viewModel.navigationDelegate.get();
                if (navigationDelegate != null) {
                    if (viewModel.connectivityService.getConnectionType().equals(SCRATCHConnectivityService.ConnectionType.NO_INTERNET)) {
                        viewModel.presentNoInternetDialog();
                    } else {
                        navigationDelegate.navigateToDialoguePage(url);
                    }
                }
            }
        }
    }

    /**
     * Unlike the URL actions, it carries no URL and skips the connectivity check, so it navigates
     * whenever the view model and delegate are present.
     */
    private static class DependentAction implements Action {

        private final SCRATCHWeakReference<MoreViewModelImpl> viewModelReference;

        DependentAction(MoreViewModelImpl viewModel) {
            viewModelReference = new SCRATCHWeakReference<>(viewModel);
        }

        @Override
        public void perform() {
            MoreViewModelImpl viewModel = viewModelReference.get();
            if (viewModel != null && viewModel.navigationDelegate != null) {
                MoreNavigationDelegate navigationDelegate = viewModel.navigationDelegate.get();
                if (navigationDelegate != null) {
                    navigationDelegate.navigateToDependents();
                }
            }
        }
    }

    /**
     * Same checks and order as PrivacyAction, but opens the profile URL given to buildProfileItem.
     */
    private static class ProfileAction implements Action {

        private final SCRATCHWeakReference<MoreViewModelImpl> viewModelReference;
        private final String url;

        ProfileAction(MoreViewModelImpl viewModel, String url) {
            viewModelReference = new SCRATCHWeakReference<>(viewModel);
            this.url = url;
        }

        @Override
        public void perform() {
            MoreViewModelImpl viewModel = viewModelReference.get();
            if (viewModel != null && viewModel.navigationDelegate != null && url != null) {
                MoreNavigationDelegate navigationDelegate = viewModel.navigationDelegate.get();
                if (navigationDelegate != null) {
                    if (viewModel.connectivityService.getConnectionType().equals(SCRATCHConnectivityService.ConnectionType.NO_INTERNET)) {
                        viewModel.presentNoInternetDialog();
                    } else {
                        navigationDelegate.navigateToViewProfile(url);
                    }
                }
            }
        }
    }

    //endregion Actions

    private void presentNoInternetDialog() {
        // Called only from actions that have already found navigationDelegate non-null. The dialog
        // has an empty title, the MAD00019 localized message, an OK confirm button with no tap
        // action, and a cancel button with neither title nor action.
        LabelViewModelBase titleLabel = LabelViewModelBase.builder()
                .build();

        LabelViewModelBase messageLabel = LabelViewModelBase.builder()
                .text(localizedStringSource.get(LocalizedString.MAD00019))
                .build();

        ButtonViewModelBase confirmButton = ButtonViewModelBase.builder()
                .title(localizedStringSource.get(LocalizedString.GENERIC_OK))
                .build();

        ButtonViewModelBase cancelButton = ButtonViewModelBase.builder().build();

        DialogViewModelBase noInternetDialog = DialogViewModelBase.builder()
                .titleLabel(titleLabel)
                .messageLabel(messageLabel)
                .confirmButton(confirmButton)
                .cancelButton(cancelButton)
                .build();

        // If the delegate is no longer present, the dialog is dropped without being shown.
        MoreNavigationDelegate navigationDelegate = this.navigationDelegate.get();
        if (navigationDelegate != null) {
            navigationDelegate.presentDialog(noInternetDialog);
        }
    }
}
