package com.calberel.servicesmobiles.core;

/**
 * Définition des différents états de la session mobile.
 */
public enum SessionStateType
{
    /**
     * Declaration order defines ordinal() and values(), so reordering changes both.
     */
    APP_STARTUP,
    AUTHENTICATED,
    USER_LOGOUT,
    SESSION_EXPIRED
}
