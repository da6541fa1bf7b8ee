/*
 * Eight event names, one for each mix of accept or ignore, after login or after claim, and variant
 * 1 or 2. Each constant carries the lowercase string returned by key().
 */
package com.calberel.servicesmobiles.core.controller.notification;

public enum NotificationEventName {

    ACCEPT_NOTIFICATIONS_AFTER_LOGIN_VARIANT_1("accept_notifications_after_login_var_1"),
    IGNORE_NOTIFICATIONS_AFTER_LOGIN_VARIANT_1("ignore_notifications_after_login_var_1"),
    ACCEPT_NOTIFICATIONS_AFTER_LOGIN_VARIANT_2("accept_notifications_after_login_var_2"),
    IGNORE_NOTIFICATIONS_AFTER_LOGIN_VARIANT_2("ignore_notifications_after_login_var_2"),
    ACCEPT_NOTIFICATIONS_AFTER_CLAIM_VARIANT_1("accept_notifications_after_claim_var_1"),
    IGNORE_NOTIFICATIONS_AFTER_CLAIM_VARIANT_1("ignore_notifications_after_claim_var_1"),
    ACCEPT_NOTIFICATIONS_AFTER_CLAIM_VARIANT_2("accept_notifications_after_claim_var_2"),
    IGNORE_NOTIFICATIONS_AFTER_CLAIM_VARIANT_2("ignore_notifications_after_claim_var_2");

    private final String key;


    NotificationEventName(String key) {
        this.key = key;
    }

    /**
     * Gives the string form only; nothing in this enum maps a string back to a constant.
     */
    public String key() {
        return key;
    }

}
