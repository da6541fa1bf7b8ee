/*
 * Persists login data across two stores. The username and the automatic-authentication flag go to
 * the plain key-value storage, while the password goes to the encrypted storage. Readers such as
 * BiometricControllerImpl use these values through the CredentialStorage interface.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;

public class CredentialStorageImpl implements CredentialStorage {

    private final static String USERNAME_KEY = "credentials.password";
    private final static String PASSWORD_KEY = "credentials.password";
    private final static String SHOULD_AUTOMATICALLY_AUTHENTICATE_KEY = "credentials.shouldAutomaticallyAuthenticate";
    private final static String DEFAULT_USERNAME_VALUE = "";
    private final SCRATCHKeyValueStorage keyValueStorage;
    private final SCRATCHEncryptedStorage encryptedStorage;

    public CredentialStorageImpl(
            SCRATCHKeyValueStorage keyValueStorage,
            SCRATCHEncryptedStorage encryptedStorage) {
        this.keyValueStorage = keyValueStorage;
        this.encryptedStorage = encryptedStorage;
    }

    @Override
    public void persistCredentials(String username, String password) {
        // The two writes go to different stores; clearSavedPassword later removes only the
        // encrypted entry and leaves the username in place.
        keyValueStorage.putString(USERNAME_KEY, username);
        encryptedStorage.putString(PASSWORD_KEY, password);
    }

    @Override
    public String getSavedUsername() {
        // Falls back to DEFAULT_USERNAME_VALUE when nothing was saved under the key.
        return keyValueStorage.getString(USERNAME_KEY, DEFAULT_USERNAME_VALUE);
    }

    @Override
    public String getSavedPassword() {
        // No default is passed here, so what a missing password returns depends on the encrypted
        // storage. BiometricControllerImpl checks the result with isNotBlank.
        return encryptedStorage.getString(PASSWORD_KEY);
    }

    @Override
    public void clearSavedPassword() {
        encryptedStorage.remove(PASSWORD_KEY);
    }

    @Override
    public void setShouldAutomaticallyAuthenticate(boolean shouldAutomaticallyAuthenticate) {
        keyValueStorage.putBoolean(SHOULD_AUTOMATICALLY_AUTHENTICATE_KEY, shouldAutomaticallyAuthenticate);
    }

    @Override
    public boolean shouldAutomaticallyAuthenticate() {
        // Reads false until setShouldAutomaticallyAuthenticate has stored a value.
        return keyValueStorage.getBoolean(SHOULD_AUTOMATICALLY_AUTHENTICATE_KEY, false);
    }
}
