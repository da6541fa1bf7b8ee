/*
 * Names the steps of the claim simulation wizard.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

public enum ClaimSimulationStep {
    SERVICE_TYPE,
    FORM,
    RESULTS,
    LIMITATIONS,
    DONE,
    DRUG_SEARCH,
    DRUG_CLAIM_RESULT
}
