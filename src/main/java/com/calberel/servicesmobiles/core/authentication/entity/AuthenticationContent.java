/*
 * Serializable read-only contract exposing menus, session info, and a Route of ACCOUNT_MIGRATION
 * or MAIN.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.calberel.servicesmobiles.core.service.entity.Menus;

import java.io.Serializable;

public interface AuthenticationContent extends Serializable {

    Menus menus();
    SessionInfo sessionInfo();
    Route route();

    enum Route{
        ACCOUNT_MIGRATION,
        MAIN
    }
}
