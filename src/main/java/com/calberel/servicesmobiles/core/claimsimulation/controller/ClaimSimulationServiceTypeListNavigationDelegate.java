/*
 * Receives the medication navigation chosen by the service type list controller.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface ClaimSimulationServiceTypeListNavigationDelegate {
    void navigateToMedicationDinLookUp();

    void navigateToMedicationCubicHealth(String cubicHealthURL);
}
