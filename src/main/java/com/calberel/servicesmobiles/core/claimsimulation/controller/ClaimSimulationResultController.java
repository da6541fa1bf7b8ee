/*
 * Contract for the result step of the claim simulation wizard. It publishes the simulation result
 * and the form items to display. It is configured either to show the main result for a named
 * dependent or to show the contract limitations of a result.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationResult;
import com.calberel.servicesmobiles.core.controller.forms.BaseFormController;
import com.calberel.servicesmobiles.core.fields.FormItem;

import java.util.List;

public interface ClaimSimulationResultController extends ClaimSimulationWizardStepController, BaseFormController {
    SCRATCHObservable<ClaimSimulationResult> result();

    SCRATCHObservable<List<FormItem>> formItems();

    void configureForSimulationResult(ClaimSimulationResult result, String dependentName);

    void configureForSimulationLimitations(ClaimSimulationResult result);
}
