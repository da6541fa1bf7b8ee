// Stand-in for the maker's coffeeshop library (not served): fingerprint checks over FingerprintManagerCompat.
package com.dralanor.coffeeshop.auth.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a fingerprint check through the platform and reports it to its listeners.
 */
public class FingerprintAuthenticator {

    private final FingerprintManagerCompat fingerprintManager;
    private final List<FingerprintAuthListener> listeners;
    private CancellationSignal cancellationSignal;

    private FingerprintAuthenticator(final Context context, final List<FingerprintAuthListener> listeners) {
        this.fingerprintManager = FingerprintManagerCompat.from(context);
        this.listeners = listeners;
    }

    /**
     * True when the device has a fingerprint sensor and at least one enrolled fingerprint.
     */
    public boolean canUseFingerprint() {
        return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Starts a check; listeners hear a failure at once if the device cannot take one.
     */
    public void startListening() {
        if (!fingerprintManager.isHardwareDetected()) {
            failed(FingerprintAuthCode.FINGERPRINT_ERROR_HW_NOT_PRESENT);
            return;
        }
        if (!fingerprintManager.hasEnrolledFingerprints()) {
            failed(FingerprintAuthCode.FINGERPRINT_ERROR_START_AUTH_FAILED);
            return;
        }
        stopListening();
        cancellationSignal = new CancellationSignal();
        try {
            fingerprintManager.authenticate(null, 0, cancellationSignal, new Callback(), null);
        } catch (final RuntimeException e) {
            cancellationSignal = null;
            failed(FingerprintAuthCode.FINGERPRINT_ERROR_START_AUTH_FAILED);
            return;
        }
        for (FingerprintAuthListener listener : listeners) {
            listener.onFingerprintAuthPending();
        }
    }

    /**
     * Cancels a running check; the cancel is not reported to the listeners.
     */
    public void stopListening() {
        final CancellationSignal signal = cancellationSignal;
        cancellationSignal = null;
        if (signal != null) {
            signal.cancel();
        }
    }

    private void failed(final FingerprintAuthCode code) {
        for (FingerprintAuthListener listener : listeners) {
            listener.onFingerprintAuthFailed(code);
        }
    }

    private static FingerprintAuthCode errorCode(final int errorCode) {
        switch (errorCode) {
            case FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE:
            case FingerprintManager.FINGERPRINT_ERROR_HW_NOT_PRESENT:
                return FingerprintAuthCode.FINGERPRINT_ERROR_HW_NOT_PRESENT;
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                return FingerprintAuthCode.FINGERPRINT_ERROR_LOCKOUT;
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT:
                return FingerprintAuthCode.FINGERPRINT_ERROR_LOCKOUT_PERMANENT;
            case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                return FingerprintAuthCode.FINGERPRINT_ERROR_TIMEOUT;
            case FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS:
                return FingerprintAuthCode.FINGERPRINT_ERROR_UNABLE_TO_PROCESS;
            case FingerprintManager.FINGERPRINT_ERROR_VENDOR:
                return FingerprintAuthCode.FINGERPRINT_ERROR_VENDOR;
            case FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED:
                return FingerprintAuthCode.FINGERPRINT_ERROR_USER_CANCELED;
            default:
                return FingerprintAuthCode.FINGERPRINT_ERROR_UNKNOWN;
        }
    }

    private static FingerprintAuthCode helpCode(final int helpCode) {
        switch (helpCode) {
            case FingerprintManager.FINGERPRINT_ACQUIRED_IMAGER_DIRTY:
                return FingerprintAuthCode.FINGERPRINT_HELP_ACQUIRED_IMAGER_DIRTY;
            case FingerprintManager.FINGERPRINT_ACQUIRED_INSUFFICIENT:
                return FingerprintAuthCode.FINGERPRINT_HELP_ACQUIRED_INSUFFICIENT;
            case FingerprintManager.FINGERPRINT_ACQUIRED_PARTIAL:
                return FingerprintAuthCode.FINGERPRINT_HELP_ACQUIRED_PARTIAL;
            case FingerprintManager.FINGERPRINT_ACQUIRED_TOO_FAST:
                return FingerprintAuthCode.FINGERPRINT_HELP_ACQUIRED_TOO_FAST;
            case FingerprintManager.FINGERPRINT_ACQUIRED_TOO_SLOW:
                return FingerprintAuthCode.FINGERPRINT_HELP_ACQUIRED_TOO_SLOW;
            default:
                return FingerprintAuthCode.FINGERPRINT_ERROR_UNKNOWN;
        }
    }

    /**
     * Turns the platform's callbacks into listener calls.
     */
    private final class Callback extends FingerprintManagerCompat.AuthenticationCallback {
        @Override
        public void onAuthenticationError(final int errMsgId, final CharSequence errString) {
            if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                return;
            }
            cancellationSignal = null;
            final FingerprintAuthCode code = errorCode(errMsgId);
            if (code == FingerprintAuthCode.FINGERPRINT_ERROR_USER_CANCELED) {
                for (FingerprintAuthListener listener : listeners) {
                    listener.onFingerprintAuthUserCanceled();
                }
            } else {
                failed(code);
            }
        }

        @Override
        public void onAuthenticationHelp(final int helpMsgId, final CharSequence helpString) {
            failed(helpCode(helpMsgId));
        }

        @Override
        public void onAuthenticationSucceeded(final FingerprintManagerCompat.AuthenticationResult result) {
            cancellationSignal = null;
            for (FingerprintAuthListener listener : listeners) {
                listener.onFingerprintAuthSucceeded(result);
            }
        }

        @Override
        public void onAuthenticationFailed() {
            failed(FingerprintAuthCode.FINGERPRINT_ERROR_NOT_RECOGNIZED);
        }
    }

    /**
     * Collects the context and listeners of an authenticator.
     */
    public static class Builder {
        private final Context context;
        private final List<FingerprintAuthListener> listeners = new ArrayList<>();

        public Builder(final Context context) {
            this.context = context;
        }

        public Builder addFingerprintListener(final FingerprintAuthListener listener) {
            listeners.add(listener);
            return this;
        }

        public FingerprintAuthenticator build() {
            return new FingerprintAuthenticator(context, new ArrayList<>(listeners));
        }
    }
}
