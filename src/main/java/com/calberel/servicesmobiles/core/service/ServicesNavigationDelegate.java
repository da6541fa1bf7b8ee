/*
 * Receives the URL that the services model's link action asks to open.
 */
package com.calberel.servicesmobiles.core.service;

public interface ServicesNavigationDelegate {
    void navigateToLink(String url);
}
