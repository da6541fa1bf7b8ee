/*
 * Decides whether a notification prompt should be offered at a given moment, passes on the
 * authorization request, and records that the user must not be asked again.
 */
package com.calberel.servicesmobiles.core.controller.notification;

import com.dralanor.scratch.core.event.SCRATCHPromise;

import javax.annotation.Nonnull;

public interface NotificationController {

    @Nonnull
    SCRATCHPromise<Boolean> shouldAskForNotificationsAuthorization(NotificationPromptMoment notificationPromptMoment);

    @Nonnull SCRATCHPromise<Boolean> requestNotificationsAuthorization();

    void neverAskAgain();
}
