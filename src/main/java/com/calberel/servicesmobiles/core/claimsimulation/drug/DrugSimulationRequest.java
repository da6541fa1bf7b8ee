/*
 * Declares the four identifiers a drug simulation request carries, each one promised non-null.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

import javax.annotation.Nonnull;

/**
 * Drug simulation request
 */
public interface DrugSimulationRequest {
    @Nonnull
    Long drugId();
    
    @Nonnull
    String din();
    
    @Nonnull
    Long planMemberId();
    
    @Nonnull
    String dependentIdentifier();
}
