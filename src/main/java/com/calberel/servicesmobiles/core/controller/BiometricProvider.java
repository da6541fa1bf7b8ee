/*
 * Abstracts a biometric sensor: whether one is present, an observable of its state, and start and
 * stop calls.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

public interface BiometricProvider {
    boolean hasBiometricSensor();

    SCRATCHObservableStateImpl<SCRATCHNoContent> biometricStateObservable();

    void start();

    void stop();
}
