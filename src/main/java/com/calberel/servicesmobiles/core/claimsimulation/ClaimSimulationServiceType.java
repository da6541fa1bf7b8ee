/*
 * Serializable, accessor-only contract for a service type: its id, title, code and excluded
 * provinces.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import java.io.Serializable;
import java.util.List;

public interface ClaimSimulationServiceType extends Serializable {
    String id();

    String title();

    String code();

    List<String> excludedProvinces();
}
