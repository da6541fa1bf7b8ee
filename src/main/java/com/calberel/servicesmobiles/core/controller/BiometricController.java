/*
 * Reports whether a biometric scan can be used.
 */
package com.calberel.servicesmobiles.core.controller;

public interface BiometricController {

    boolean canUseBiometricScan();
}
