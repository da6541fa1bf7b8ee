/*
 * Holds what every wizard step controller shares: an observable that says whether back navigation
 * is allowed, and a message built from operation errors.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

public interface ClaimSimulationWizardStepController {
    SCRATCHObservable<Boolean> canNavigateBack();
    String getMadErrorMessage(List<SCRATCHOperationError> errors);
}
