/*
 * Decides whether a biometric scan can be offered by combining the saved credentials from
 * CredentialStorage with the sensor check of BiometricProvider. The answer is recomputed on every
 * call, and nothing is cached between calls.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.servicesmobiles.core.controller.BiometricController;
import com.calberel.servicesmobiles.core.controller.BiometricProvider;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;

public class BiometricControllerImpl implements BiometricController {

    private final CredentialStorage credentialStorage;
    private final BiometricProvider biometricProvider;

    /**
     * Package-private, so only code in this package, such as the provider class, can construct it.
     */
    BiometricControllerImpl(CredentialStorage credentialStorage,
                            BiometricProvider biometricProvider) {
        this.credentialStorage = credentialStorage;
        this.biometricProvider = biometricProvider;
    }

    @Override
    public boolean canUseBiometricScan() {

        String savedUsername = credentialStorage.getSavedUsername();
        String savedPassword = credentialStorage.getSavedPassword();

        boolean hasBiometricSensor = biometricProvider.hasBiometricSensor();

        // True only when the password and the username are both non-blank and a sensor exists. All
        // three values are read before the test, so each source is queried on every call.
        return SCRATCHStringUtils.isNotBlank(savedPassword) && SCRATCHStringUtils.isNotBlank(savedUsername) && hasBiometricSensor;
    }
}
