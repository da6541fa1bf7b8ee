/*
 * Builds a notification-permission popup. It starts with localized default texts and buttons, then
 * swaps in remotely configured title, text and button titles as their first non-null values
 * arrive. The constructor fills the icon, title, text and both buttons in one transaction, then
 * subscribes to four remote config keys through the view model's subscription manager. Each of the
 * two event-name subscriptions opens a second subscription for the matching button title. Tapping
 * the first button requests authorization and closes the popup once that request succeeds or
 * fails. Tapping the second tells the controller never to ask again and closes at once, and each
 * tap logs an analytics event tagged with the button's event name.
 */
package com.calberel.servicesmobiles.core.viewmodel.popup;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.event.SCRATCHConsumer;
import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableTransformer;
import com.dralanor.scratch.core.filter.SCRATCHFilters;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.controller.notification.NotificationController;
import com.calberel.servicesmobiles.core.controller.notification.NotificationEventName;
import com.calberel.servicesmobiles.core.resources.ImageResources;
import com.calberel.servicesmobiles.core.service.RemoteConfigService;
import com.calberel.servicesmobiles.core.service.entity.RemoteConfigParameterKey;

import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class NotificationsAlertViewModel extends PopupViewModelBase {
    /**
     * The static actions and callbacks read notificationController and remoteConfigService through
     * the view model they are handed, while analytics is passed straight into each action.
     */
    private final Analytics analytics;
    private final NotificationController notificationController;
    private final RemoteConfigService remoteConfigService;

    public NotificationsAlertViewModel(final LocalizedStringSource localizedStringSource,
                                       final NotificationController notificationController,
                                       final RemoteConfigService remoteConfigService,
                                       final Analytics analytics) {
        this.notificationController = notificationController;
        this.analytics = analytics;
        this.remoteConfigService = remoteConfigService;

        // The localized defaults give the popup a title, text and two working buttons before any
        // remote value arrives. The default event names are the config keys' own default values
        // cast to NotificationEventName, so that cast throws ClassCastException if a default is of
        // another type.
        startTransaction()
                .iconImage(this.buildIconWithImage(ImageResources.NOTIFICATIONS_ALERT_ICON))
                .titleLabel(buildLabelWithText(localizedStringSource.get(LocalizedString.NOTIFICATIONS_ALERT_TITLE_VARIANT_1)))
                .textLabel(buildLabelWithText(localizedStringSource.get(LocalizedString.NOTIFICATIONS_ALERT_TEXT_VARIANT_1)))
                .firstButton(buildActivateButton(localizedStringSource.get(LocalizedString.NOTIFICATIONS_ALERT_ACTIVATE_VARIANT_1), (NotificationEventName) RemoteConfigParameterKey.ENABLE_NOTIFICATION_ACCEPT_EVENT_NAME.getDefaultValue()))
                .secondButton(buildNoThanksButton(localizedStringSource.get(LocalizedString.NOTIFICATIONS_ALERT_NO_THANKS_VARIANT_1), (NotificationEventName) RemoteConfigParameterKey.ENABLE_NOTIFICATION_IGNORE_EVENT_NAME.getDefaultValue())).apply();

        // Each subscription takes only the first non-null value, so later config changes never
        // reach the popup. The callbacks are static and receive the view model as an argument
        // instead of capturing it.
        remoteConfigService.getConfigObservable(RemoteConfigParameterKey.ENABLE_NOTIFICATION_TITLE)
                .compose(new FirstAndNotNullTransformer<>())
                .subscribe(subscriptionManager(), this, new TitleRemoteConfigCallback());
        // Title and text are replaced independently. Each callback writes only its own label in
        // its own transaction and leaves the buttons untouched.
        remoteConfigService.getConfigObservable(RemoteConfigParameterKey.ENABLE_NOTIFICATION_TEXT)
                .compose(new FirstAndNotNullTransformer<>())
                .subscribe(subscriptionManager(), this, new TextRemoteConfigCallback());
        // A remote button title is fetched only after its event name arrives, so a remote title is
        // always paired with the remote event name. Until a non-null event name arrives, the button
        // keeps its default title and default event name.
        remoteConfigService.getConfigObservable(RemoteConfigParameterKey.ENABLE_NOTIFICATION_ACCEPT_EVENT_NAME)
                .compose(new FirstAndNotNullTransformer<>())
                .subscribe(subscriptionManager(), this, new AcceptEventNameRemoteConfigCallback());
        // The accept and ignore chains run independently, so one button can show a remote title
        // while the other still shows its default.
        remoteConfigService.getConfigObservable(RemoteConfigParameterKey.ENABLE_NOTIFICATION_IGNORE_EVENT_NAME)
                .compose(new FirstAndNotNullTransformer<>())
                .subscribe(subscriptionManager(), this, new NoThanksEventNameRemoteConfigCallback());
    }

    /**
     * Each call builds a new button whose tap action carries the given event name. Callers replace
     * the whole firstButton field instead of changing a button, so a button's title and event name
     * always change together.
     */
    private ButtonViewModel buildActivateButton(final String title, final NotificationEventName eventName) {
        return ButtonViewModelBase.builder()
                .title(title)
                .tap(new ActivateNotificationsAction(this, analytics, eventName))
                .build();
    }

    /**
     * Counterpart of buildActivateButton for the second button; its action records the ignore
     * choice instead of requesting authorization.
     */
    private ButtonViewModel buildNoThanksButton(final String title, final NotificationEventName eventName) {
        return ButtonViewModelBase.builder()
                .title(title)
                .tap(new IgnoreNotificationsAction(this, analytics, eventName))
                .build();
    }

    /**
     * The popup closes only after the authorization request finishes. Success and error use the
     * same consumer, so it closes whatever the outcome, and the result value is discarded.
     */
    private void requestNotificationsAuthorization() {
        notificationController.requestNotificationsAuthorization()
                .onSuccess(new IgnoreValueAndCloseConsumer<>())
                .onError(new IgnoreValueAndCloseConsumer<>());
    }

    /**
     * Non-static so it can call the enclosing view model's close(). The type parameter lets one
     * class serve as both the success and the error consumer.
     */
    @ParametersAreNonnullByDefault
    private class IgnoreValueAndCloseConsumer<T> implements SCRATCHConsumer<T> {
        @Override
        public void accept(final T checkPushPermissionResultEntities) {
            NotificationsAlertViewModel.this.close();
        }
    }

    /**
     * Created once the ignore event name is known and holds that name, so a button built from the
     * remote title keeps it. Replaces only the second button, in its own transaction.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class NoThanksRemoteConfigCallback implements SCRATCHConsumer2<String, NotificationsAlertViewModel> {
        private final NotificationEventName eventName;

        NoThanksRemoteConfigCallback(final NotificationEventName eventName) {
            this.eventName = eventName;
        }

        @Override
        public void accept(final String title, final NotificationsAlertViewModel notificationsAlertViewModel) {
            final ButtonViewModel buttonViewModel = notificationsAlertViewModel.buildNoThanksButton(title, eventName);
            notificationsAlertViewModel.startTransaction()
                    .secondButton(buttonViewModel)
                    .apply();
        }
    }

    /**
     * Runs on the first non-null ignore event name and only then subscribes to the ignore button
     * title, passing the name along. The inner subscription is registered with the same
     * subscription manager as the constructor's.
     */
    private static class NoThanksEventNameRemoteConfigCallback implements SCRATCHConsumer2<NotificationEventName, NotificationsAlertViewModel> {
        @Override
        public void accept(final NotificationEventName eventName,
                           final NotificationsAlertViewModel notificationsAlertViewModel) {
            notificationsAlertViewModel.remoteConfigService.getConfigObservable(RemoteConfigParameterKey.ENABLE_NOTIFICATION_IGNORE_BUTTON)
                    .compose(new FirstAndNotNullTransformer<>())
                    .subscribe(
                            notificationsAlertViewModel.subscriptionManager(),
                            notificationsAlertViewModel,
                            new NoThanksRemoteConfigCallback(eventName)
                    );
        }
    }

    /**
     * Holds the accept event name received earlier, so the button built from the remote title
     * keeps it. Replaces only the first button.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class AcceptButtonRemoteConfigCallback implements SCRATCHConsumer2<String, NotificationsAlertViewModel> {
        private final NotificationEventName eventName;

        AcceptButtonRemoteConfigCallback(final NotificationEventName eventName) {
            this.eventName = eventName;
        }

        @Override
        public void accept(final String title, final NotificationsAlertViewModel notificationsAlertViewModel) {
            final ButtonViewModel buttonViewModel = notificationsAlertViewModel.buildActivateButton(title, eventName);
            notificationsAlertViewModel.startTransaction()
                    .firstButton(buttonViewModel)
                    .apply();
        }
    }

    /**
     * Runs on the first non-null accept event name, then subscribes to the accept button title
     * with that name, using the view model's subscription manager.
     */
    private static class AcceptEventNameRemoteConfigCallback implements SCRATCHConsumer2<NotificationEventName, NotificationsAlertViewModel> {
        @Override
        public void accept(final NotificationEventName eventName,
                           final NotificationsAlertViewModel notificationsAlertViewModel) {
            notificationsAlertViewModel.remoteConfigService.getConfigObservable(RemoteConfigParameterKey.ENABLE_NOTIFICATION_ACCEPT_BUTTON)
                    .compose(new FirstAndNotNullTransformer<>())
                    .subscribe(
                            notificationsAlertViewModel.subscriptionManager(),
                            notificationsAlertViewModel,
                            new AcceptButtonRemoteConfigCallback(eventName)
                    );
        }
    }

    /**
     * Wraps the remote string in a new label and writes only the textLabel field.
     */
    private static class TextRemoteConfigCallback implements SCRATCHConsumer2<String, NotificationsAlertViewModel> {
        @Override
        public void accept(final String text, final NotificationsAlertViewModel notificationsAlertViewModel) {
            final LabelViewModel labelViewModel = notificationsAlertViewModel.buildLabelWithText(text);
            notificationsAlertViewModel.startTransaction()
                    .textLabel(labelViewModel)
                    .apply();
        }
    }

    /**
     * Same steps as the text callback, but the new label goes into titleLabel.
     */
    private static class TitleRemoteConfigCallback implements SCRATCHConsumer2<String, NotificationsAlertViewModel> {
        @Override
        public void accept(final String text, final NotificationsAlertViewModel notificationsAlertViewModel) {
            final LabelViewModel labelViewModel = notificationsAlertViewModel.buildLabelWithText(text);
            notificationsAlertViewModel.startTransaction()
                    .titleLabel(labelViewModel)
                    .apply();
        }
    }

    /**
     * The null filter runs before first(), so null values are skipped and the first non-null
     * value is delivered. For example, the emissions null then "A" deliver "A".
     */
    private static class FirstAndNotNullTransformer<T> implements SCRATCHObservableTransformer<T, T> {
        @Override
        public SCRATCHObservable<T> apply(final SCRATCHObservable<T> source) {
            // Because first() follows the filter, the result delivers at most one value. If the
            // source never emits a non-null value, the callback never runs and the default stays.
            return source.filter(SCRATCHFilters.<T>isNotNull())
                    .first();
        }
    }

    /**
     * Invoked by a tap on the second button, perform works on the view model it receives instead
     * of one captured by the action.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class IgnoreNotificationsAction extends ActionImpl<NotificationsAlertViewModel> {
        private final Analytics analytics;
        private final NotificationEventName eventName;

        IgnoreNotificationsAction(final NotificationsAlertViewModel notificationsAlertViewModel,
                                  final Analytics analytics,
                                  final NotificationEventName eventName) {
            super(notificationsAlertViewModel);
            this.analytics = analytics;
            this.eventName = eventName;
        }

        @Override
        protected void perform(final NotificationsAlertViewModel viewModel) {
            // Closing comes before logging and does not depend on any result from the controller
            // call.
            viewModel.notificationController.neverAskAgain();
            viewModel.close();
            analytics.logIgnoreNotifications(eventName);
        }
    }

    /**
     * Invoked by a tap on the first button, this action does not close the popup itself; closing
     * is left to the authorization request.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class ActivateNotificationsAction extends ActionImpl<NotificationsAlertViewModel> {
        private final Analytics analytics;
        private final NotificationEventName eventName;

        ActivateNotificationsAction(final NotificationsAlertViewModel notificationsAlertViewModel,
                                    final Analytics analytics,
                                    final NotificationEventName eventName) {
            super(notificationsAlertViewModel);
            this.analytics = analytics;
            this.eventName = eventName;
        }

        @Override
        protected void perform(final NotificationsAlertViewModel viewModel) {
            // The accept event is logged as soon as the request has started, before the popup
            // closes on its result.
            viewModel.requestNotificationsAuthorization();
            analytics.logAcceptNotifications(eventName);
        }
    }
}
