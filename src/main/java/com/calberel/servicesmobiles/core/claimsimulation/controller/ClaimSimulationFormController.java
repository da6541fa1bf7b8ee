/*
 * Declares the form step of the claim-simulation wizard by combining the wizard-step and base form
 * contracts. configure supplies a service type and five string values, formItems exposes the
 * form's fields, and submitRequest exposes the state of a ClaimSimulationResult.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationResult;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationServiceType;
import com.calberel.servicesmobiles.core.controller.forms.BaseFormController;
import com.calberel.servicesmobiles.core.fields.FormItem;

import java.util.List;

public interface ClaimSimulationFormController extends ClaimSimulationWizardStepController, BaseFormController {
    void configure(ClaimSimulationServiceType serviceType, String agentCode, String adherentCode, String providerAssignment, String conventionCode, String documentId);

    SCRATCHObservable<List<FormItem>> formItems();

    SCRATCHObservable<SCRATCHStateData<ClaimSimulationResult>> submitRequest();

}
