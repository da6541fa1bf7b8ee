/*
 * Delay in milliseconds the biometric dialog waits after success before reporting it.
 */
@file:JvmName("BiometricDialogFragmentKt")

package com.calberel.appservicesmobiles.android.biometric

internal const val SUCCESS_CALLBACK_DELAY_IN_MS = 1000L
