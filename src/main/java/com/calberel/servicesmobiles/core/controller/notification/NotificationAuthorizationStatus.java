/*
 * Three authorization states; the decision in NotificationControllerImpl can only return true for
 * NOT_DETERMINED.
 */
package com.calberel.servicesmobiles.core.controller.notification;

public enum NotificationAuthorizationStatus {
    NOT_DETERMINED, AUTHORIZED, DENIED
}
