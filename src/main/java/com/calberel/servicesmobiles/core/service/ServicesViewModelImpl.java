/*
 * Builds the services screen model with a dismissible announcement. Its message, button titles and
 * link come from a LocalizedStringSource, and its hidden state persists in key-value storage. The
 * constructor stores both dependencies, then creates the announcement and commits it in one
 * transaction. Tapping the action button sends the localized link to the navigation delegate.
 * Tapping dismiss stores true under COVID_ANNOUNCEMENT_SHOWN and hides the announcement, so later
 * instances read that flag back and start hidden.
 */
package com.calberel.servicesmobiles.core.service;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModelBase;

import javax.annotation.ParametersAreNonnullByDefault;

class ServicesViewModelImpl extends ServicesViewModelBase {

    /**
     * Storage key: absent or false means show the announcement, true means it was dismissed.
     */
    static final String COVID_ANNOUNCEMENT_SHOWN = "covid_announcement.shown";

    private final LocalizedStringSource localizedStringSource;
    private final SCRATCHKeyValueStorage keyValueStorage;
    /**
     * Kept so that dismissAnnounce() changes isHidden on the same announcement that was committed
     * to the field.
     */
    private AnnouncementViewModelBase announcementViewModel;

    ServicesViewModelImpl(LocalizedStringSource localizedStringSource, SCRATCHKeyValueStorage keyValueStorage) {
        this.localizedStringSource = localizedStringSource;
        this.keyValueStorage = keyValueStorage;

        // Must run after both assignments, because createAnnouncement reads both the string source
        // and the storage.
        setupViewModel();
    }

    private void setupViewModel() {
        announcementViewModel = createAnnouncement(localizedStringSource);
        startTransaction()
                .announcement(announcementViewModel)
                .apply();
    }

    private AnnouncementViewModelBase createAnnouncement(LocalizedStringSource localizedStringSource) {
        LabelViewModelBase message = LabelViewModelBase.builder().text(localizedStringSource.get(LocalizedString.ANNOUNCEMENT_COVID19_MESSAGE)).build();

        // The link string is resolved once here and held by LinkAction, so it stays fixed for this
        // instance.
        ButtonViewModelBase action = ButtonViewModelBase.builder()
                .title(localizedStringSource.get(LocalizedString.ANNOUNCEMENT_COVID19_ACTION))
                .tap(new LinkAction(this, localizedStringSource.get(LocalizedString.ANNOUNCEMENT_COVID19_LINK)))
                .build();

        ButtonViewModelBase dismiss = ButtonViewModelBase.builder()
                .title(localizedStringSource.get(LocalizedString.ANNOUNCEMENT_COVID19_DISMISS))
                .tap(new DismissAction(this))
                .build();

        // Defaults to false, so with empty storage the announcement starts visible.
        boolean isHidden = this.keyValueStorage.getBoolean(COVID_ANNOUNCEMENT_SHOWN, false);

        return AnnouncementViewModelBase.builder()
                .messageLabel(message)
                .actionButton(action)
                .dismissButton(dismiss)
                .isHidden(isHidden)
                .build();
    }

    private void navigateToLink(String link) {
        ServicesNavigationDelegate navigationDelegate = getNavigationDelegate();
        // With no delegate set, the tap does nothing.
        if (navigationDelegate != null) {
            navigationDelegate.navigateToLink(link);
        }
    }

    private void dismissAnnounce() {
        // Persisting the flag lets the next instance start hidden; the transaction below hides the
        // current one.
        this.keyValueStorage.putBoolean(COVID_ANNOUNCEMENT_SHOWN, true);

        this.announcementViewModel.startTransaction()
                .isHidden(true)
                .apply();
    }

    /**
     * These static nested actions get the model through ActionImpl's perform argument rather than
     * capturing an outer reference.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class DismissAction extends ActionImpl<ServicesViewModelImpl> {

        DismissAction(ServicesViewModelImpl instance) {
            super(instance);
        }

        @Override
        protected void perform(ServicesViewModelImpl instance) {
            instance.dismissAnnounce();
        }
    }

    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class LinkAction extends ActionImpl<ServicesViewModelImpl> {

        /**
         * Fixed at construction to the localized link string.
         */
        private final String url;

        LinkAction(ServicesViewModelImpl instance, String link) {
            super(instance);
            this.url = link;
        }

        @Override
        protected void perform(ServicesViewModelImpl instance) {
            instance.navigateToLink(this.url);
        }
    }

}
