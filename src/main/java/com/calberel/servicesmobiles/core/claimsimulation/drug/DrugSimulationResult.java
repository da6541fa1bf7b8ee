/*
 * Read-only view of one drug simulation result, with seven accessors marked Nonnull and five
 * marked Nullable. DrugSimulationResultImpl implements it, and its validateNonnull checks exactly
 * the seven Nonnull values.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface DrugSimulationResult {

    @Nonnull
    Long requestId();
    @Nonnull
    String din();
    @Nonnull
    String drugName();
    @Nonnull
    String eligibilityString();
    @Nullable
    String message();
    @Nullable
    Boolean needsAuthorization();
    @Nullable
    String authorizationTitle();
    @Nullable
    String authorizationMessage();
    @Nullable
    Boolean replacedByGeneric();
    @Nonnull
    Long planMemberId();
    @Nonnull
    String participantNumber();
    @Nonnull
    Date submissionDate();
}
