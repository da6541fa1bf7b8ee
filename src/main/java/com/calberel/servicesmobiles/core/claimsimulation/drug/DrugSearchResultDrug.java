/*
 * Read-only view of one drug match: boxed id, din and name.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

public interface DrugSearchResultDrug {

    Long drugId();

    String din();

    String name();
}
