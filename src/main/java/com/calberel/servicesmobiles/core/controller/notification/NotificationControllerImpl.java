/*
 * Decides whether to offer a notification prompt at a moment the caller names, by joining two
 * asynchronous inputs: the current authorization status from the authorization controller and the
 * first value of a remote config parameter that names the enabled moment. The pair goes through an
 * inner function that also reads a persisted flag from key-value storage, and the first Boolean it
 * yields resolves the returned promise. neverAskAgain sets that flag, after which every decision
 * is false. Authorization requests go straight to the authorization controller.
 */
package com.calberel.servicesmobiles.core.controller.notification;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombinePair;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;
import com.calberel.servicesmobiles.core.service.RemoteConfigService;
import com.calberel.servicesmobiles.core.service.entity.RemoteConfigParameterKey;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class NotificationControllerImpl implements NotificationController {
    /**
     * Storage key of the "already asked" flag; while absent it is read as false.
     */
    private static final String USER_ALREADY_ASKED_FOR_NOTIFICATIONS_KEY = "user_already_asked_for_notifications";

    private final NotificationAuthorizationController notificationAuthorizationController;
    private final SCRATCHKeyValueStorage keyValueStorage;
    private final RemoteConfigService remoteConfigService;

    /**
     * Package-private, so it is built from within this package, as
     * NotificationControllerImpl_ItchProvider does with these three dependencies in this order.
     */
    NotificationControllerImpl(NotificationAuthorizationController pushNotificationsAuthorizationController, SCRATCHKeyValueStorage keyValueStorage, RemoteConfigService remoteConfigService) {
        this.notificationAuthorizationController = pushNotificationsAuthorizationController;
        this.keyValueStorage = keyValueStorage;
        this.remoteConfigService = remoteConfigService;
    }

    @Nonnull
    @Override
    public SCRATCHPromise<Boolean> shouldAskForNotificationsAuthorization(NotificationPromptMoment notificationPromptMoment) {
        SCRATCHPromise<NotificationAuthorizationStatus> pushNotificationAuthorizationStatusPromise = notificationAuthorizationController.getNotificationAuthorizationStatus();
        SCRATCHObservable<NotificationPromptMoment> pushNotificationMomentObservable = remoteConfigService.getConfigObservable(RemoteConfigParameterKey.ENABLE_NOTIFICATION_MOMENT);
        // first() limits the config observable to one value, so a later config change does not
        // produce a second decision for this call.
        SCRATCHObservableCombinePair<NotificationAuthorizationStatus, NotificationPromptMoment> combine = new SCRATCHObservableCombinePair<>(pushNotificationAuthorizationStatusPromise, pushNotificationMomentObservable.first());
        // The function captures the requested moment; the flag is read when the pair reaches it,
        // not when this method is called, so a neverAskAgain call in between still counts.
        SCRATCHObservable<Boolean> shouldAskForNotification = combine.map(new NotificationAuthorizationStatusFunction(keyValueStorage, notificationPromptMoment));

        // first() takes a single Boolean from the mapped stream, so the promise resolves once.
        return SCRATCHPromise.fromSingle(shouldAskForNotification.first());
    }

    @Nonnull
    @Override
    public SCRATCHPromise<Boolean> requestNotificationsAuthorization() {
        return notificationAuthorizationController.requestNotificationsAuthorization();
    }

    @Override
    public void neverAskAgain() {
        // Once this is stored, the decision function reads true and returns false for every moment
        // and status.
        keyValueStorage.putBoolean(USER_ALREADY_ASKED_FOR_NOTIFICATIONS_KEY, true);
    }

    /**
     * Maps the pair (authorization status, configured moment) to the prompt decision, using the
     * storage reference passed in from the outer instance.
     */
    private class NotificationAuthorizationStatusFunction implements SCRATCHFunction<SCRATCHObservableCombinePair.PairValue<NotificationAuthorizationStatus, NotificationPromptMoment>, Boolean> {
        private final SCRATCHKeyValueStorage keyValueStorage;
        private final NotificationPromptMoment currentMoment;

        NotificationAuthorizationStatusFunction(SCRATCHKeyValueStorage keyValueStorage, NotificationPromptMoment currentMoment) {
            this.keyValueStorage = keyValueStorage;
            this.currentMoment = currentMoment;
        }

        @Override
        public Boolean apply(SCRATCHObservableCombinePair.PairValue<NotificationAuthorizationStatus, NotificationPromptMoment> value) {
            NotificationAuthorizationStatus pushNotificationAuthorizationStatus = value.first();
            NotificationPromptMoment moment = value.second();
            // Defaults to false when the key has never been written.
            boolean isUserAlreadyAsked = keyValueStorage.getBoolean(USER_ALREADY_ASKED_FOR_NOTIFICATIONS_KEY, false);

            boolean isPushNotificationStatusUndetermined = pushNotificationAuthorizationStatus == NotificationAuthorizationStatus.NOT_DETERMINED;

            // All three must hold. Example: status NOT_DETERMINED, flag unset, config AFTER_LOGIN
            // and requested AFTER_CLAIM gives false because the moments differ. AUTHORIZED or
            // DENIED gives false whatever the moment, and a null configured moment never equals
            // the requested one.
            return isPushNotificationStatusUndetermined && !isUserAlreadyAsked && moment == currentMoment;
        }
    }
}
