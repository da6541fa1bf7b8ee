/*
 * Declares the service type step of the claim simulation wizard. It offers an observable state
 * holding decorated service types, a fetch by language code, a text filter, a navigation delegate
 * and a medication selection action.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationServiceTypeMedicineDecorator;

import java.util.List;

import javax.annotation.Nullable;

public interface ClaimSimulationServiceTypeListController extends ClaimSimulationWizardStepController {
    SCRATCHObservable<SCRATCHStateData<List<ClaimSimulationServiceTypeMedicineDecorator>>> serviceTypesState();

    void fetchList(String languageCode);

    void setFilter(String filter);

    /**
     * A null delegate is accepted, so callers can detach it.
     */
    void setNavigationDelegate(@Nullable ClaimSimulationServiceTypeListNavigationDelegate navigationDelegate);

    void onSelectMedication();
}
