/*
 * Stands in for notification permission handling with promises that are already resolved, so
 * callers get their answer without waiting and never see a refusal.
 */
package com.calberel.appservicesmobiles.android.notification

import com.dralanor.scratch.core.event.SCRATCHPromise
import com.calberel.servicesmobiles.core.controller.notification.NotificationAuthorizationController
import com.calberel.servicesmobiles.core.controller.notification.NotificationAuthorizationStatus

/**
 * Always reports notifications as authorized.
 */
class NotificationAuthorizationControllerImpl : NotificationAuthorizationController {

    override fun requestNotificationsAuthorization(): SCRATCHPromise<Boolean> {
        // Resolves with true at once; no system prompt is shown here.
        return SCRATCHPromise.resolved(true)
    }

    override fun getNotificationAuthorizationStatus(): SCRATCHPromise<NotificationAuthorizationStatus> {
        // The status is the fixed AUTHORIZED value, whatever the device settings are.
        return SCRATCHPromise.resolved(NotificationAuthorizationStatus.AUTHORIZED)
    }
}
