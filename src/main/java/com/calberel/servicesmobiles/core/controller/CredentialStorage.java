/*
 * Declares storage for a saved username and password, plus a flag that decides whether
 * authentication should run automatically.
 */
package com.calberel.servicesmobiles.core.controller;

public interface CredentialStorage {
    void persistCredentials(String username, String password);
    String getSavedUsername();
    String getSavedPassword();
    void clearSavedPassword();
    boolean shouldAutomaticallyAuthenticate();
    void setShouldAutomaticallyAuthenticate(boolean automaticallyAuthenticate);
}
