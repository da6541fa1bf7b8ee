/*
 * Contract through which the host activity hears how the biometric dialog ended.
 */
package com.calberel.appservicesmobiles.android.biometric

interface BiometricActivity {
    fun onBiometricDialogResult(result: Result)

    enum class Result {
        CANCELED, SUCCESS
    }
}
