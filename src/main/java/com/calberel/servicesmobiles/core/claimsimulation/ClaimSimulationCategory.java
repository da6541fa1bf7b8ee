/*
 * Read-only view of a claim-simulation category: a title and its service types.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import java.util.List;

public interface ClaimSimulationCategory {

    String title();

    List<ClaimSimulationServiceType> categories();
}
