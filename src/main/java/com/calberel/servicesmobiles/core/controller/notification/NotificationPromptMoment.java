/*
 * Moments at which a notification prompt may be offered, each carrying a string returned by key();
 * the controller compares the constants themselves, not these strings.
 */
package com.calberel.servicesmobiles.core.controller.notification;

public enum NotificationPromptMoment {
    AFTER_LOGIN("after_login"),
    AFTER_CLAIM("after_claim");

    private final String key;

    NotificationPromptMoment(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
