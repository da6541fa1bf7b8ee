/*
 * Callback through which authentication screens ask their host to show the session-expired dialog
 * with a close action.
 */
package com.calberel.servicesmobiles.core.authentication;

import com.dralanor.scratch.viewmodel.components.control.action.Action;

public interface AuthenticationNavigationDelegate {
    void presentSessionExpiredDialog(Action closeAction);
}
