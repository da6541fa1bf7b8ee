/*
 * Declares checks and actions for deciding how browser URLs are handled, when a logout is
 * intercepted, and for refreshing session data from a cookie value.
 */
package com.calberel.servicesmobiles.core.webbrowser;

import javax.annotation.Nonnull;

public interface WebBrowserController {

    boolean shouldShowProgress(String url);

    boolean shouldOverrideUrlHandling(String url);

    void handleUrlOverride(String url);

    void refreshSessionInfo(@Nonnull String cookieValue);

    boolean isBaseDomain(@Nonnull String baseDomain);

    boolean isUrlInvalidatingMellon(String url);
}
