/*
 * Connects the fingerprint authenticator to one shared state observable. start() creates a
 * listening authenticator and marks the state pending, and its callbacks then push pending,
 * success or an error into that observable. Failures become SCRATCHError values whose code is the
 * FingerprintAuthCode ordinal and whose message comes from the injected string source. stop()
 * stops listening and drops the authenticator. The observable lives as long as the provider, so
 * subscribers keep the same source across start and stop cycles.
 */
package com.calberel.appservicesmobiles.android.biometric

import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.dralanor.circumflex.LocalizedStringSource
import com.dralanor.coffeeshop.auth.fingerprint.FingerprintAuthCode
import com.dralanor.coffeeshop.auth.fingerprint.FingerprintAuthListener
import com.dralanor.coffeeshop.auth.fingerprint.FingerprintAuthenticator
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl
import com.dralanor.scratch.core.operation.SCRATCHError
import com.dralanor.scratch.core.operation.SCRATCHNoContent
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.servicesmobiles.core.LocalizedString
import com.calberel.servicesmobiles.core.controller.BiometricProvider

@ItchInjectable
class AndroidBiometricProvider(val context: Context) : BiometricProvider, FingerprintAuthListener {
    /**
     * Non-null only between start() and stop().
     */
    private var fingerprintAuthenticator: FingerprintAuthenticator? = null

    /**
     * Set by the injection in init and read on every failure to build the message.
     */
    lateinit var localizedStringSource: LocalizedStringSource

    private val stateObservable = SCRATCHObservableStateImpl<SCRATCHNoContent>()

    init {
        AndroidScope.get().inject(this)
    }

    override fun hasBiometricSensor(): Boolean {
        // Builds a throwaway authenticator with no listener only to ask whether fingerprint can be
        // used; it never starts listening.
        val fingerprintAuthenticator = FingerprintAuthenticator.Builder(context)
                .build()

        return fingerprintAuthenticator.canUseFingerprint()
    }

    override fun start() {
        fingerprintAuthenticator = FingerprintAuthenticator.Builder(context)
                .addFingerprintListener(this)
                .build()
                .also { it.startListening() }

        // Pending is pushed after listening starts, so each start first reports the waiting state.
        stateObservable.notifyPending()
    }

    override fun stop() {
        fingerprintAuthenticator?.stopListening()
        // Null after stop, so a second stop() does nothing.
        fingerprintAuthenticator = null
    }

    override fun biometricStateObservable(): SCRATCHObservableStateImpl<SCRATCHNoContent> = stateObservable

    override fun onFingerprintAuthFailed(fingerprintAuthCode: FingerprintAuthCode?) {
        val scratchError = SCRATCHError(getErrorCode(fingerprintAuthCode), getLocalizedErrorMessage(fingerprintAuthCode))
        stateObservable.notifyError(scratchError)
    }

    override fun onFingerprintAuthSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
        stateObservable.notifySuccess(SCRATCHNoContent.sharedInstance())
    }

    override fun onFingerprintAuthPending() {
        stateObservable.notifyPending()
    }

    /**
     * User cancellation pushes nothing, so the observable keeps its last state.
     */
    override fun onFingerprintAuthUserCanceled() = Unit

    private fun getErrorCode(errorCode: FingerprintAuthCode?): Int {
        // A null code falls back to FINGERPRINT_ERROR_UNKNOWN. Callers compare against the
        // ordinal, as the dialog does with FINGERPRINT_ERROR_USER_CANCELED, so reordering the enum
        // changes every code.
        return (errorCode ?: FingerprintAuthCode.FINGERPRINT_ERROR_UNKNOWN).ordinal
    }

    private fun getLocalizedErrorMessage(errorCode: FingerprintAuthCode?): String {
        return localizedStringSource.get(getMessageKey(errorCode))
    }

    /**
     * Both error codes and acquisition-help codes map to a message. Null and any unlisted code,
     * such as user cancellation, get the unknown-error text.
     */
    private fun getMessageKey(errorCode: FingerprintAuthCode?): LocalizedString {
        return when (errorCode) {
            FingerprintAuthCode.FINGERPRINT_ERROR_NOT_RECOGNIZED -> LocalizedString.BIOMETRIC_DIALOG_UNLOCK_FAILED_NOT_RECOGNIZED
            FingerprintAuthCode.FINGERPRINT_ERROR_START_AUTH_FAILED -> LocalizedString.BIOMETRIC_DIALOG_UNLOCK_FAILED_AUTH_START_FAILED
            FingerprintAuthCode.FINGERPRINT_ERROR_HW_NOT_PRESENT -> LocalizedString.BIOMETRIC_DIALOG_UNLOCK_FAILED_HW_UNAVAILABLE
            FingerprintAuthCode.FINGERPRINT_ERROR_LOCKOUT -> LocalizedString.BIOMETRIC_DIALOG_UNLOCK_FAILED_LOCKOUT
            FingerprintAuthCode.FINGERPRINT_ERROR_LOCKOUT_PERMANENT -> LocalizedString.BIOMETRIC_DIALOG_UNLOCK_FAILED_LOCKOUT_PERMANENT
            FingerprintAuthCode.FINGERPRINT_ERROR_TIMEOUT -> LocalizedString.BIOMETRIC_DIALOG_UNLOCK_FAILED_TIMEOUT
            FingerprintAuthCode.FINGERPRINT_ERROR_UNABLE_TO_PROCESS -> LocalizedString.BIOMETRIC_DIALOG_UNLOCK_FAILED_UNABLE_TO_PROCESS
            FingerprintAuthCode.FINGERPRINT_ERROR_VENDOR -> LocalizedString.BIOMETRIC_DIALOG_UNLOCK_FAILED_VENDOR
            FingerprintAuthCode.FINGERPRINT_HELP_ACQUIRED_IMAGER_DIRTY -> LocalizedString.BIOMETRIC_DIALOG_UNLOCK_FAILED_IMAGER_DIRTY
            FingerprintAuthCode.FINGERPRINT_HELP_ACQUIRED_INSUFFICIENT -> LocalizedString.BIOMETRIC_DIALOG_UNLOCK_FAILED_INSUFFICIENT
            FingerprintAuthCode.FINGERPRINT_HELP_ACQUIRED_PARTIAL -> LocalizedString.BIOMETRIC_DIALOG_UNLOCK_FAILED_PARTIAL
            FingerprintAuthCode.FINGERPRINT_HELP_ACQUIRED_TOO_FAST -> LocalizedString.BIOMETRIC_DIALOG_UNLOCK_FAILED_TOO_FAST
            FingerprintAuthCode.FINGERPRINT_HELP_ACQUIRED_TOO_SLOW -> LocalizedString.BIOMETRIC_DIALOG_UNLOCK_FAILED_TOO_SLOW
            else -> LocalizedString.BIOMETRIC_DIALOG_UNLOCK_FAILED_UNKNOWN_ERROR
        }
    }
}
