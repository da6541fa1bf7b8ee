// Stand-in for the maker's coffeeshop library (not served): receives the outcome of a fingerprint check.
package com.dralanor.coffeeshop.auth.fingerprint;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Receives the steps and outcome of a fingerprint check.
 */
public interface FingerprintAuthListener {
    void onFingerprintAuthFailed(FingerprintAuthCode fingerprintAuthCode);

    void onFingerprintAuthSucceeded(FingerprintManagerCompat.AuthenticationResult result);

    /**
     * Listening started, or a touch was not usable and the check goes on.
     */
    void onFingerprintAuthPending();

    void onFingerprintAuthUserCanceled();
}
