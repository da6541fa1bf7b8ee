/*
 * Declares the drug search step of the claim-simulation wizard. searchDrug starts a query, and
 * callers observe the result list, the echoed query text and whether the instructions are shown;
 * clearSearch and cancelSearch end a search.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchResultDrugEndDecorator;

import java.util.List;

import javax.annotation.Nonnull;

public interface ClaimSimulationDrugSearchController extends ClaimSimulationWizardStepController {
    @Nonnull
    SCRATCHObservable<SCRATCHStateData<List<DrugSearchResultDrugEndDecorator>>> getSearchResult();

    @Nonnull
    SCRATCHObservable<String> getSearchQuery();

    @Nonnull
    SCRATCHObservable<Boolean> getInstructionsVisibility();

    void searchDrug(String transactionId, String query);

    void clearSearch();

    void cancelSearch();

    /**
     * Callers can check a query here first, because the implementation shown throws from
     * searchDrug when this returns false.
     */
    boolean isValidSearch(String searchText);
}
