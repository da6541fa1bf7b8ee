/*
 * Declares two asynchronous operations on notification authorization: reading the current status,
 * and asking for authorization, which resolves with a Boolean result.
 */
package com.calberel.servicesmobiles.core.controller.notification;

import com.dralanor.scratch.core.event.SCRATCHPromise;

import javax.annotation.Nonnull;

public interface NotificationAuthorizationController {
    @Nonnull
    SCRATCHPromise<NotificationAuthorizationStatus> getNotificationAuthorizationStatus();

    @Nonnull
    SCRATCHPromise<Boolean> requestNotificationsAuthorization();
}
