/*
 * Lists remote configuration parameters, each with a string key and a default value. When each
 * constant is created, its default is classified by runtime type into a ParameterType.
 * getKeyDefaultValueMap collects every key and default into one map, and getParameterType lets
 * callers branch on the kind of value a key holds.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.controller.notification.NotificationEventName;
import com.calberel.servicesmobiles.core.controller.notification.NotificationPromptMoment;

import java.util.HashMap;
import java.util.Map;

public enum  RemoteConfigParameterKey {


    // Activation : notifications
    ENABLE_NOTIFICATION_TITLE("enable_notification_title", LocalizedString.NOTIFICATIONS_ALERT_TITLE_VARIANT_1),
    ENABLE_NOTIFICATION_TEXT("enable_notification_text",LocalizedString.NOTIFICATIONS_ALERT_TEXT_VARIANT_1),
    ENABLE_NOTIFICATION_ACCEPT_BUTTON("enable_notification_accept_button_text", LocalizedString.NOTIFICATIONS_ALERT_ACTIVATE_VARIANT_1),
    ENABLE_NOTIFICATION_IGNORE_BUTTON("enable_notification_ignore_button_text", LocalizedString.NOTIFICATIONS_ALERT_NO_THANKS_VARIANT_1),
    /**
     * Its default is a NotificationPromptMoment, so the constructor gives it
     * NOTIFICATION_PROMPT_MOMENT. The text and button constants above get LOCALIZED_STRING from
     * their LocalizedString defaults.
     */
    ENABLE_NOTIFICATION_MOMENT("enable_notification_popup_moment", NotificationPromptMoment.AFTER_LOGIN),
    ENABLE_NOTIFICATION_ACCEPT_EVENT_NAME("enable_notification_accept_event_name", NotificationEventName.ACCEPT_NOTIFICATIONS_AFTER_LOGIN_VARIANT_1),
    ENABLE_NOTIFICATION_IGNORE_EVENT_NAME("enable_notification_ignore_event_name", NotificationEventName.IGNORE_NOTIFICATIONS_AFTER_LOGIN_VARIANT_1);




    private final String key;
    private final Object defaultValue;
    private final ParameterType parameterType;

    /**
     * The type is fixed once from the default's runtime class. A null default matches no
     * instanceof test and gets OTHER.
     */
    RemoteConfigParameterKey(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        if (defaultValue instanceof String) {
            parameterType = ParameterType.STRING;
        } else if (defaultValue instanceof Boolean) {
            parameterType = ParameterType.BOOLEAN;
        } else if (defaultValue instanceof Double) {
            parameterType = ParameterType.DOUBLE;
        } else if (defaultValue instanceof Integer) {
            parameterType = ParameterType.INT;
        } else if (defaultValue instanceof Long) {
            parameterType = ParameterType.LONG;
        } else if (defaultValue instanceof LocalizedString) {
            parameterType = ParameterType.LOCALIZED_STRING;
        } else if (defaultValue instanceof NotificationPromptMoment) {
            parameterType = ParameterType.NOTIFICATION_PROMPT_MOMENT;
        } else if (defaultValue instanceof NotificationEventName) {
            parameterType = ParameterType.NOTIFICATION_EVENT_NAME;
        } else {
            parameterType = ParameterType.OTHER;
        }
    }

    /**
     * Builds a fresh HashMap on each call. Its values are the default objects themselves, such as
     * a LocalizedString, not their text. Two constants sharing a key would leave only the later
     * one's default.
     */
    public static Map<String, Object> getKeyDefaultValueMap() {
        final Map<String, Object> result = new HashMap<>();
        for (RemoteConfigParameterKey parameter : values()) {
            result.put(parameter.key, parameter.defaultValue);
        }
        return result;
    }

    public String getKey() {
        return key;
    }

    public ParameterType getParameterType() {
        return parameterType;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public enum ParameterType {
        STRING,
        BOOLEAN,
        INT,
        DOUBLE,
        LONG,
        LOCALIZED_STRING,
        NOTIFICATION_PROMPT_MOMENT,
        NOTIFICATION_EVENT_NAME,
        OTHER
    }

}
