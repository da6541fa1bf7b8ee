/*
 * Navigation callback that FormRedirectionPopupViewModel's OK action invokes to redirect.
 */
package com.calberel.servicesmobiles.core.viewmodel.popup;

public interface FormRedirectionPopupViewModelNavigationDelegate extends PopupViewModelNavigationDelegate {
    void redirect();
}
