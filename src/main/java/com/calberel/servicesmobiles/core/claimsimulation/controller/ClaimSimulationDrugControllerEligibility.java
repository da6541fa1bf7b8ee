/*
 * Maps each drug eligibility outcome to the two-character code that the drug controller compares
 * against a simulation result's eligibility string.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

public enum ClaimSimulationDrugControllerEligibility {
    AUTHORIZATION_REQUIRED("01"),
    AUTHORIZATION_REQUIRED_APPROVED_PHARMACY("02"),
    COVERED("03"),
    COVERED_APPROVED_PHARMACY("04"),
    NOT_COVERED("05"),
    UNKNOWN("06");

    private String text;

    ClaimSimulationDrugControllerEligibility(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
