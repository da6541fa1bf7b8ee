/*
 * Turns a claim simulation result into form items, either the main result view or its contract
 * limitations, after configure has set the dependent name.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationResult;
import com.calberel.servicesmobiles.core.fields.FormItem;

import java.util.List;

public interface ClaimSimulationResultFormBuilder {
    void configure(String dependentName);

    List<FormItem> createResultFormItems(ClaimSimulationResult result);

    List<FormItem> createContractLimitationsItems(ClaimSimulationResult result);
}
