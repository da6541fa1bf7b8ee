/*
 * The single callback a popup uses to ask its navigation layer to close it.
 */
package com.calberel.servicesmobiles.core.viewmodel.popup;

public interface PopupViewModelNavigationDelegate {
    void close();
}
