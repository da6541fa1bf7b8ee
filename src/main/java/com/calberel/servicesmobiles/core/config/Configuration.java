/*
 * Declares the app settings a configuration supplies: the menu entries, the authentication
 * provider and two identity-provider URLs.
 */
package com.calberel.servicesmobiles.core.config;

import com.calberel.servicesmobiles.core.config.entity.MenuElement;

import java.util.List;

public interface Configuration {

    List<MenuElement> getMenu();
    String getAuthenticationProvider();
    String getIdpAuthenticationURL();
    String getIdpECPEndpointURL();


}
