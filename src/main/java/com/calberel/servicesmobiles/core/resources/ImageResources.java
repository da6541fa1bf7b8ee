/*
 * Lists image resources identified only by their constant names, with no separate resource string,
 * unlike ClaimDashboardImageResources.
 */
package com.calberel.servicesmobiles.core.resources;

import com.dralanor.scratch.viewmodel.ImageResource;

public enum ImageResources implements ImageResource {
    DOLLAR_SIGN_ICON,
    HEALTH_ACCOUNT_ICON,
    MORE_ACCOUNT,
    MORE_CARDS,
    MORE_DISCLOSURE,
    MORE_LOGOUT,
    MORE_VIEW_PROFILE,
    PASSWORD_DONT_SHOW,
    PASSWORD_SHOW,
    NOTIFICATIONS_ALERT_ICON,
    HELP_INFO
}
